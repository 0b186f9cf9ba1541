package app.paywall;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import r0.a_2;

/**
 * Holds composable lambdas keyed by fixed integers; the keys must stay distinct and stable across
 * builds so recomposition matches groups.
 */
public abstract class PaywallComposables {
    public static final a_2 premiumNudgeContent = new ComposableLambdaImpl(1766480830, false, PaywallLambda.premiumNudge);
    public static final a_2 upgradeButtonContent = new ComposableLambdaImpl(1971606278, false, TextButtonLambda.upgradeButton);
    public static final a_2 dismissButtonContent = new ComposableLambdaImpl(-596216056, false, TextButtonLambda.dismissButton);
    public static final a_2 trafficLimitTitleContent = new ComposableLambdaImpl(-112444019, false, PaywallLambda.trafficTitle);
    public static final a_2 trafficLimitBodyContent = new ComposableLambdaImpl(-1396355186, false, PaywallLambda.trafficBody);
    public static final a_2 settingsIconContent = new ComposableLambdaImpl(1679874009, false, PaywallLambda.settingsIcon);
    public static final a_2 premiumTitleContent = new ComposableLambdaImpl(1917195572, false, PaywallLambda.premiumTitle);
    public static final a_2 retryButtonContent = new ComposableLambdaImpl(1545164206, false, TextButtonLambda.retryButton);
}
