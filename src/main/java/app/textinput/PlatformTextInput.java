package app.textinput;

/**
 * The platform text-input session that TextInputSessionHolder pairs with its pending request
 * (a Compose ui text-input internal; the holder calls none of its members).
 */
public interface PlatformTextInput {
}
