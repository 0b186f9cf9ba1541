/*
 * Renders one of three small composable bodies picked by kind: the applied-coupon message under
 * the coupon field, the field's trailing apply button, or a button shown once a connection test
 * has finished. PremiumScreen creates kind 0 with the code and discount, and creates kind 1
 * through the two-argument constructor. Each branch first asks the composer whether it may skip.
 */
package app.premium;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import app.paywall.ComposeBridge;
import app.ui.settings.ComposableSingletons;
import app.ui.settings.ConnectionTestError;
import app.ui.settings.ConnectionTestState;
import app.ui.settings.ConnectionTestSuccess;

import com.garsazo.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import java.util.Locale;

/**
 * kind selects the branch (0 applied message, 1 apply button, other
 * connection-test action); code and onConfirm hold different types depending on that value.
 */
public final class CouponLambda implements Function2 {
    public final int kind;
    public final Object code;
    public final Object onConfirm;

    public CouponLambda(Object code, int kind, Object onConfirm) {
        this.kind = kind;
        this.code = code;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0:
                Composer appliedComposer = (Composer) composerValue;
                // When the changed flags report nothing new and the composer allows skipping, the
                // earlier output is kept; otherwise the text is emitted again.
                if ((((Number) changedValue).intValue() & 3) == 2 && appliedComposer.getSkipping()) {
                    appliedComposer.skipToGroupEnd();
                } else {
                    String code = (String) this.code;
                    // The code is trimmed and upper-cased with Locale.ROOT, so the device locale
                    // can't change its letters. The discount fraction becomes a whole percent by
                    // truncation: " save10 " with 0.25 shows SAVE10 and 25, while 0.999 shows 99.
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.premium_coupon_applied_code, new Object[]{StringsKt.trim((CharSequence) code).toString().toUpperCase(Locale.ROOT), Integer.valueOf((int) (((Float) this.onConfirm).floatValue() * ((float) 100)))}, appliedComposer, 0), null, PremiumScreenKt.TealAccent, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, appliedComposer, 384, 0, 131066);
                }
                return Unit.INSTANCE;
            case 1:
                Composer applyComposer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && applyComposer.getSkipping()) {
                    applyComposer.skipToGroupEnd();
                } else {
                    // Enabled only when the typed code has non-whitespace text, so an empty or
                    // all-space field can't trigger onConfirm.
                    ButtonKt.TextButton((Function0) this.onConfirm, null, !StringsKt.isBlank((String) this.code), null, null, null, null, null, null, (Function3) PremiumComposables.couponApplyLambda, applyComposer, 805306368, 506);
                }
                return Unit.INSTANCE;
            default:
                Composer retryComposer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && retryComposer.getSkipping()) {
                    retryComposer.skipToGroupEnd();
                } else {
                    ConnectionTestState state = (ConnectionTestState) this.code;
                    // Any other state renders nothing, so the button appears only after a success
                    // or an error result.
                    if (state instanceof ConnectionTestSuccess || state instanceof ConnectionTestError) {
                        ButtonKt.TextButton((Function0) this.onConfirm, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.retryButton, retryComposer, 805306368, 510);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Shortcut for kind 1, used for the coupon field's trailing button: code is the current text
     * and onConfirm is the apply callback.
     */
    public CouponLambda(String code, Function0 onConfirm) {
        this.kind = 1;
        this.onConfirm = onConfirm;
        this.code = code;
    }
}
