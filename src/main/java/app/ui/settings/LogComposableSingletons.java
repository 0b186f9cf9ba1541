/*
 * Shared ComposableLambda instances for the VPN log screen: the title, back icon, copy icon and
 * clear icon (SettingsScreenLambdas kinds 5 to 8), and the list spacer (ButtonLambdas kind 3).
 * Each one is created once when the class loads, with tracking off.
 */
package app.ui.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LogComposableSingletons {
    public static final ComposableLambda logTitle = ComposableLambdaKt.composableLambdaInstance(1646155902, false, SettingsScreenLambdas.logTitle);
    public static final ComposableLambda backIcon = ComposableLambdaKt.composableLambdaInstance(1063089757, false, SettingsScreenLambdas.backIcon);
    public static final ComposableLambda copyIcon = ComposableLambdaKt.composableLambdaInstance(458912300, false, SettingsScreenLambdas.copyIcon);
    public static final ComposableLambda clearIcon = ComposableLambdaKt.composableLambdaInstance(-1965207915, false, SettingsScreenLambdas.clearIcon);
    /**
     * This spacer's body casts its scope to LazyItemScope, so it only works as lazy list item
     * content.
     */
    public static final ComposableLambda spacer = ComposableLambdaKt.composableLambdaInstance(-384272825, false, ButtonLambdas.spacer);
}
