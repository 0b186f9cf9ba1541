/*
 * Holds paywall composable content as static ComposableLambda instances, each built once at class
 * initialization around one of the shared PaywallLambda or TextButtonLambda singletons and a fixed
 * integer key. Every read of these fields returns the same objects, so nothing is rebuilt per
 * composition.
 */
package app.paywall;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PaywallComposables {
    /**
     * The false argument turns tracking off for these instances.
     */
    public static final ComposableLambda premiumNudgeContent = ComposableLambdaKt.composableLambdaInstance(1766480830, false, PaywallLambda.premiumNudge);
    public static final ComposableLambda upgradeButtonContent = ComposableLambdaKt.composableLambdaInstance(1971606278, false, TextButtonLambda.upgradeButton);
    public static final ComposableLambda dismissButtonContent = ComposableLambdaKt.composableLambdaInstance(-596216056, false, TextButtonLambda.dismissButton);
    public static final ComposableLambda trafficLimitTitleContent = ComposableLambdaKt.composableLambdaInstance(-112444019, false, PaywallLambda.trafficTitle);
    public static final ComposableLambda trafficLimitBodyContent = ComposableLambdaKt.composableLambdaInstance(-1396355186, false, PaywallLambda.trafficBody);
    public static final ComposableLambda settingsIconContent = ComposableLambdaKt.composableLambdaInstance(1679874009, false, PaywallLambda.settingsIcon);
    public static final ComposableLambda premiumTitleContent = ComposableLambdaKt.composableLambdaInstance(1917195572, false, PaywallLambda.premiumTitle);
    public static final ComposableLambda retryButtonContent = ComposableLambdaKt.composableLambdaInstance(1545164206, false, TextButtonLambda.retryButton);
}
