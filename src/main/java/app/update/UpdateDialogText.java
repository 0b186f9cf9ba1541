package app.update;

import com.garsazo.app.R;

import core.UnitValue;

import fonts.FontWeights;

import functions.Callback2;

import material.TextComposables;

import resources.StringResources;

import runtime.ComposeContext;

/**
 * Dialog text slots selected by kind. 0, 2 and 3 are titles, 1 is an empty slot, and 4 is the
 * ready body.
 */
public final class UpdateDialogText implements Callback2 {
    public static final UpdateDialogText TITLE_AVAILABLE = new UpdateDialogText(0);
    public static final UpdateDialogText EMPTY_SLOT = new UpdateDialogText(1);
    public static final UpdateDialogText TITLE_DOWNLOADING = new UpdateDialogText(2);
    public static final UpdateDialogText TITLE_READY = new UpdateDialogText(3);
    public static final UpdateDialogText BODY_READY = new UpdateDialogText(4);
    public final int kind;

    public UpdateDialogText(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0: {
                ComposeContext composer = (ComposeContext) composerValue;
                int changed = ((Number) changedValue).intValue();
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Titles pass FontWeights.EMPHASIS, and the trailing ints differ from the body
                    // call in step with that argument. Change them together.
                    TextComposables.text(StringResources.stringResource(R.string.update_available_title, composer), null, 0L, 0L, FontWeights.EMPHASIS, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                }
                return UnitValue.INSTANCE;
            }
            // The empty slot emits nothing on either path; only the skip bookkeeping runs.
            case 1: {
                ComposeContext composer = (ComposeContext) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                ComposeContext composer = (ComposeContext) composerValue;
                int changed = ((Number) changedValue).intValue();
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposables.text(StringResources.stringResource(R.string.update_downloading_title, composer), null, 0L, 0L, FontWeights.EMPHASIS, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                ComposeContext composer = (ComposeContext) composerValue;
                int changed = ((Number) changedValue).intValue();
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposables.text(StringResources.stringResource(R.string.update_ready_title, composer), null, 0L, 0L, FontWeights.EMPHASIS, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                }
                return UnitValue.INSTANCE;
            }
            // Any kind above 3 renders the ready body with no weight set, so the default flag ints
            // apply.
            default: {
                ComposeContext composer = (ComposeContext) composerValue;
                int changed = ((Number) changedValue).intValue();
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposables.text(StringResources.stringResource(R.string.update_ready_body, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
