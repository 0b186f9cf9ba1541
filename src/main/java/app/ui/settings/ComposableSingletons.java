package app.ui.settings;

/**
 * Settings screen content wrappers, each created once when the class loads. closeButton and
 * closeButtonTwo wrap different instances that render the same text.
 */
public abstract class ComposableSingletons {
    public static final r0.a_2 settingsTitle = new r0.a_2(-1808172165, SettingsScreenLambdas.settingsTitle, false);
    public static final r0.a_2 backButton = new r0.a_2(-210521220, SettingsScreenLambdas.backButton, false);
    public static final r0.a_2 empty = new r0.a_2(-978417942, SettingsScreenLambdas.empty, false);
    public static final r0.a_2 closeButton = new r0.a_2(-1753203863, ButtonLambdas.closeText, false);
    public static final r0.a_2 languageItem = new r0.a_2(-839122194, SettingsScreenLambdas.languageItem, false);
    public static final r0.a_2 retryButton = new r0.a_2(1054898501, ButtonLambdas.retryText, false);
    public static final r0.a_2 closeButtonTwo = new r0.a_2(898228716, ButtonLambdas.closeTextAlt, false);
    public static final r0.a_2 connTestItem = new r0.a_2(1865954289, SettingsScreenLambdas.connTestItem, false);
}
