package app.premium;

/**
 * Each wrapper pairs a body with a fixed integer key that tells the composition which group it
 * belongs to; changing a key makes the stored state under it unreachable.
 */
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
        PremiumPromptLambda premiumPromptLambda = PremiumPromptLambda.titleLambda;
        // The false argument marks these wrappers as unable to track the lambda they hold, which
        // holds because each wraps a static instance that never changes.
        premiumTitleLambda = new ComposableLambdaImpl(-1617186924, false, premiumPromptLambda);
        PremiumPromptLambda premiumPromptLambda2 = PremiumPromptLambda.backLambda;
        backLambda = new ComposableLambdaImpl(-1851615821, false, premiumPromptLambda2);
        PremiumButtonLambda premiumButtonLambda = PremiumButtonLambda.subscribeLambda;
        subscribeButtonLambda = new ComposableLambdaImpl(-1072144821, false, premiumButtonLambda);
        PremiumButtonLambda premiumButtonLambda2 = PremiumButtonLambda.couponLinkLambda;
        couponLinkLambda = new ComposableLambdaImpl(1827491625, false, premiumButtonLambda2);
        PremiumPromptLambda premiumPromptLambda3 = PremiumPromptLambda.couponInvalidLambda;
        couponInvalidLambda = new ComposableLambdaImpl(-1286061862, false, premiumPromptLambda3);
        PremiumPromptLambda premiumPromptLambda4 = PremiumPromptLambda.couponHintLambda;
        couponHintLambda = new ComposableLambdaImpl(-161520753, false, premiumPromptLambda4);
        PremiumButtonLambda premiumButtonLambda3 = PremiumButtonLambda.couponApplyLambda;
        couponApplyLambda = new ComposableLambdaImpl(668139535, false, premiumButtonLambda3);
    }
}
