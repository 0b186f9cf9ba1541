package app.update;

import core.UnitValue;

import functions.Callback0;
import functions.Callback1;
import functions.Callback2;

import material.ButtonComposables;

import runtime.ComposeContext;
import runtime.SlotMarkers;

/**
 * kind 0 shows the update button, which passes UpdateInfo. Any other kind shows the install
 * button, which passes the apk file. The state subtype must match.
 */
public final class UpdateButtonComposable implements Callback2 {
    public final Callback1 onAction;
    public final UpdateState updateInfo;
    public final int kind;

    public UpdateButtonComposable(Callback1 callback, UpdateState updateState, int i) {
        this.kind = i;
        this.onAction = callback;
        this.updateInfo = updateState;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0: {
                ComposeContext composer = (ComposeContext) composerValue;
                int changedFlags = ((Number) changedValue).intValue();
                if ((changedFlags & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1088901072);
                    Callback1 action = this.onAction;
                    UpdateState state = this.updateInfo;
                    // Uses | rather than || so both changed calls always run and record their
                    // values. Short-circuiting would desync the slots.
                    boolean changed = composer.changed(action) | composer.changed(state);
                    Object remembered = composer.rememberedValue();
                    // The click action is rebuilt only when the action or state changes, so
                    // recompositions otherwise reuse the same instance.
                    if (changed || remembered == SlotMarkers.EMPTY) {
                        remembered = new FileCallbackAction(action, state, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Callback0 onClick = (Callback0) remembered;
                    // Closes the replace group before the button is emitted, keeping the
                    // remembered slot inside its own group.
                    composer.endGroup(false);
                    ButtonComposables.textButton(onClick, null, false, null, null, null, UpdateComposables.updateActionLambda, composer, 805306368, 510);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ComposeContext composer = (ComposeContext) composerValue;
                int changedFlags = ((Number) changedValue).intValue();
                if ((changedFlags & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Has its own replace-group key, distinct from kind 0, so switching kinds does
                    // not reuse the other branch's remembered action.
                    composer.startReplaceGroup(-1088852588);
                    Callback1 action = this.onAction;
                    UpdateState state = this.updateInfo;
                    boolean changed = composer.changed(action) | composer.changed(state);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == SlotMarkers.EMPTY) {
                        remembered = new FileCallbackAction(action, state, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Callback0 onClick = (Callback0) remembered;
                    composer.endGroup(false);
                    ButtonComposables.textButton(onClick, null, false, null, null, null, UpdateComposables.updateInstallLambda, composer, 805306368, 510);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
