package app.paywall;

/**
 * A one-off event the main ViewModel sends to the screen: connect (with or without an ad first)
 * or ask for VPN consent.
 */
public interface HomeEvent {
}
