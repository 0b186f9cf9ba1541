package app.ui.settings;

/**
 * Log screen content wrappers, created once when the class loads, so every use shares the same
 * instance.
 */
public abstract class LogComposableSingletons {
    public static final r0.a_2 logTitle = new r0.a_2(1646155902, SettingsScreenLambdas.logTitle, false);
    public static final r0.a_2 backIcon = new r0.a_2(1063089757, SettingsScreenLambdas.backIcon, false);
    public static final r0.a_2 copyIcon = new r0.a_2(458912300, SettingsScreenLambdas.copyIcon, false);
    public static final r0.a_2 clearIcon = new r0.a_2(-1965207915, SettingsScreenLambdas.clearIcon, false);
    public static final r0.a_2 spacer = new r0.a_2(-384272825, ButtonLambdas.spacer, false);
}
