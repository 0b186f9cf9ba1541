/*
 * Holds the composable lambda objects that the premium screen passes into Button, TextButton and
 * OutlinedTextField slots. Each wraps one static PremiumPromptLambda or PremiumButtonLambda
 * instance. They are created once in the static initializer, which first triggers loading of those
 * two classes, so every field is non-null by the time a screen reads it.
 */
package app.premium;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PremiumComposables {
    public static final ComposableLambdaImpl backLambda;
    public static final ComposableLambdaImpl couponApplyLambda;
    public static final ComposableLambdaImpl couponHintLambda;
    public static final ComposableLambdaImpl couponInvalidLambda;
    public static final ComposableLambdaImpl couponLinkLambda;
    public static final ComposableLambdaImpl premiumTitleLambda;
    public static final ComposableLambdaImpl subscribeButtonLambda;

    static {
        PremiumPromptLambda title = PremiumPromptLambda.titleLambda;
        // The integer is the group key Compose uses for that lambda, so each must stay fixed and
        // distinct across builds that share state. False marks the wrapper untracked, which fits a
        // block that is never replaced.
        premiumTitleLambda = new ComposableLambdaImpl(-1617186924, false, title);
        PremiumPromptLambda back = PremiumPromptLambda.backLambda;
        backLambda = new ComposableLambdaImpl(-1851615821, false, back);
        PremiumButtonLambda subscribe = PremiumButtonLambda.subscribeLambda;
        subscribeButtonLambda = new ComposableLambdaImpl(-1072144821, false, subscribe);
        PremiumButtonLambda couponLink = PremiumButtonLambda.couponLinkLambda;
        couponLinkLambda = new ComposableLambdaImpl(1827491625, false, couponLink);
        PremiumPromptLambda couponInvalid = PremiumPromptLambda.couponInvalidLambda;
        couponInvalidLambda = new ComposableLambdaImpl(-1286061862, false, couponInvalid);
        PremiumPromptLambda couponHint = PremiumPromptLambda.couponHintLambda;
        couponHintLambda = new ComposableLambdaImpl(-161520753, false, couponHint);
        PremiumButtonLambda couponApply = PremiumButtonLambda.couponApplyLambda;
        couponApplyLambda = new ComposableLambdaImpl(668139535, false, couponApply);
    }
}
