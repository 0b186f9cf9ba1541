package app.paywall;

import r0.a_2;

/**
 * Holds composable lambdas keyed by fixed integers; the keys must stay distinct and stable across
 * builds so recomposition matches groups.
 */
public abstract class PaywallComposables {
    public static final a_2 premiumNudgeContent = new a_2(1766480830, PaywallLambda.premiumNudge, false);
    public static final a_2 upgradeButtonContent = new a_2(1971606278, TextButtonLambda.upgradeButton, false);
    public static final a_2 dismissButtonContent = new a_2(-596216056, TextButtonLambda.dismissButton, false);
    public static final a_2 trafficLimitTitleContent = new a_2(-112444019, PaywallLambda.trafficTitle, false);
    public static final a_2 trafficLimitBodyContent = new a_2(-1396355186, PaywallLambda.trafficBody, false);
    public static final a_2 settingsIconContent = new a_2(1679874009, PaywallLambda.settingsIcon, false);
    public static final a_2 premiumTitleContent = new a_2(1917195572, PaywallLambda.premiumTitle, false);
    public static final a_2 retryButtonContent = new a_2(1545164206, TextButtonLambda.retryButton, false);
}
