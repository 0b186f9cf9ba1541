package app.paywall;

import a1.FocusProperties;
import a1.FocusRequester;

import r8.Function1;

import s8.Intrinsics;

import e8.Unit;

/**
 * Slot 0 sets the requester as one focus-properties target, any other slot as a different one.
 */
public final class FocusPropertiesLambda implements Function1 {
    public final FocusRequester focusRequester;
    public final int slot;

    @Override
    public final Object invoke(Object obj) {
        switch (slot) {
            case 0:
                FocusProperties focusProperties = (FocusProperties) obj;
                Intrinsics.e(focusProperties, "$this$focusProperties");
                focusProperties.f(this.focusRequester);
                break;
            default:
                FocusProperties focusProperties2 = (FocusProperties) obj;
                Intrinsics.e(focusProperties2, "$this$focusProperties");
                focusProperties2.b(this.focusRequester);
                break;
        }
        return Unit.a;
    }

    public FocusPropertiesLambda(FocusRequester focusRequester, int slot) {
        this.slot = slot;
        this.focusRequester = focusRequester;
    }
}
