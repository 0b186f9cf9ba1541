package app.vpn;

/**
 * The application's injector: App has no injected fields, so it declares no members.
 */
public interface AppComponent {
}
