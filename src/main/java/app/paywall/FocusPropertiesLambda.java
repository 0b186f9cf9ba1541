/*
 * Focus-properties block that links the focus being configured to one captured FocusRequester, in
 * a direction picked by slot.
 */
package app.paywall;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class FocusPropertiesLambda implements Function1 {
    public final FocusRequester focusRequester;
    public final int slot;

    @Override
    public final Object invoke(Object receiver) {
        // Slot 0 makes the requester the target when moving focus down; every other slot makes it
        // the target when moving up.
        switch (slot) {
            case 0:
                FocusProperties focusProperties = (FocusProperties) receiver;
                // The receiver is the FocusProperties object the block configures; a null one is
                // rejected before it is touched.
                Intrinsics.checkNotNullParameter(focusProperties, "$this$focusProperties");
                focusProperties.setDown(this.focusRequester);
                break;
            default:
                FocusProperties focusProperties2 = (FocusProperties) receiver;
                Intrinsics.checkNotNullParameter(focusProperties2, "$this$focusProperties");
                focusProperties2.setUp(this.focusRequester);
                break;
        }
        return Unit.INSTANCE;
    }

    public FocusPropertiesLambda(FocusRequester focusRequester, int slot) {
        this.slot = slot;
        this.focusRequester = focusRequester;
    }
}
