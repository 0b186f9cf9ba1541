package app.premium;

/**
 * Each wrapper pairs a body with a fixed integer key that tells the composition which group it
 * belongs to; changing a key makes the stored state under it unreachable.
 */
public abstract class PremiumComposables {
    public static final r0.a_2 backLambda;
    public static final r0.a_2 couponApplyLambda;
    public static final r0.a_2 couponHintLambda;
    public static final r0.a_2 couponInvalidLambda;
    public static final r0.a_2 couponLinkLambda;
    public static final r0.a_2 premiumTitleLambda;
    public static final r0.a_2 subscribeButtonLambda;

    static {
        PremiumPromptLambda premiumPromptLambda = PremiumPromptLambda.titleLambda;
        // The false argument marks these wrappers as unable to track the lambda they hold, which
        // holds because each wraps a static instance that never changes.
        premiumTitleLambda = new r0.a_2(-1617186924, premiumPromptLambda, false);
        PremiumPromptLambda premiumPromptLambda2 = PremiumPromptLambda.backLambda;
        backLambda = new r0.a_2(-1851615821, premiumPromptLambda2, false);
        PremiumButtonLambda premiumButtonLambda = PremiumButtonLambda.subscribeLambda;
        subscribeButtonLambda = new r0.a_2(-1072144821, premiumButtonLambda, false);
        PremiumButtonLambda premiumButtonLambda2 = PremiumButtonLambda.couponLinkLambda;
        couponLinkLambda = new r0.a_2(1827491625, premiumButtonLambda2, false);
        PremiumPromptLambda premiumPromptLambda3 = PremiumPromptLambda.couponInvalidLambda;
        couponInvalidLambda = new r0.a_2(-1286061862, premiumPromptLambda3, false);
        PremiumPromptLambda premiumPromptLambda4 = PremiumPromptLambda.couponHintLambda;
        couponHintLambda = new r0.a_2(-161520753, premiumPromptLambda4, false);
        PremiumButtonLambda premiumButtonLambda3 = PremiumButtonLambda.couponApplyLambda;
        couponApplyLambda = new r0.a_2(668139535, premiumButtonLambda3, false);
    }
}
