/*
 * Holds one shared ComposableLambda for each piece of the settings screen. Each one wraps a
 * stateless SettingsScreenLambdas or ButtonLambdas instance under a fixed key. The false second
 * argument turns off tracking, so the objects are created once when the class loads and callers
 * reuse the same instances.
 */
package app.ui.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda settingsTitle = ComposableLambdaKt.composableLambdaInstance(-1808172165, false, SettingsScreenLambdas.settingsTitle);
    public static final ComposableLambda backButton = ComposableLambdaKt.composableLambdaInstance(-210521220, false, SettingsScreenLambdas.backButton);
    public static final ComposableLambda empty = ComposableLambdaKt.composableLambdaInstance(-978417942, false, SettingsScreenLambdas.empty);
    /**
     * closeButton and closeButtonTwo both draw the conn_test_close label, but with different keys,
     * so they stay distinct lambdas.
     */
    public static final ComposableLambda closeButton = ComposableLambdaKt.composableLambdaInstance(-1753203863, false, ButtonLambdas.closeText);
    public static final ComposableLambda languageItem = ComposableLambdaKt.composableLambdaInstance(-839122194, false, SettingsScreenLambdas.languageItem);
    public static final ComposableLambda retryButton = ComposableLambdaKt.composableLambdaInstance(1054898501, false, ButtonLambdas.retryText);
    public static final ComposableLambda closeButtonTwo = ComposableLambdaKt.composableLambdaInstance(898228716, false, ButtonLambdas.closeTextAlt);
    /**
     * The two item-title lambdas (languageItem and connTestItem) use kinds 3 and 4 of
     * SettingsScreenLambdas, which draw medium-weight text.
     */
    public static final ComposableLambda connTestItem = ComposableLambdaKt.composableLambdaInstance(1865954289, false, SettingsScreenLambdas.connTestItem);
}
