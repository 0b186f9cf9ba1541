/*
 * Composable text bodies for the update dialog, selected by kind. Five shared instances cover
 * three titles (update available, downloading and ready to install), an empty slot, and the
 * ready-to-install body. UpdateComposables wraps each one as a composable lambda. Every branch
 * skips when the low change bits equal 2 and the composer is skipping. Otherwise it reads its
 * string resource and draws it through ComposeBridge.Text.
 */
package app.update;

import app.paywall.ComposeBridge;
import com.garsazo.app.R;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateDialogText implements Function2 {
    /**
     * Draws the update_available_title string.
     */
    public static final UpdateDialogText TITLE_AVAILABLE = new UpdateDialogText(0);
    /**
     * Draws nothing, for a dialog slot that must be filled but stays empty.
     */
    public static final UpdateDialogText EMPTY_SLOT = new UpdateDialogText(1);
    /**
     * Draws the update_downloading_title string.
     */
    public static final UpdateDialogText TITLE_DOWNLOADING = new UpdateDialogText(2);
    /**
     * Draws the update_ready_title string.
     */
    public static final UpdateDialogText TITLE_READY = new UpdateDialogText(3);
    /**
     * Draws the update_ready_body string.
     */
    public static final UpdateDialogText BODY_READY = new UpdateDialogText(4);
    /**
     * Chooses the branch in invoke; values 0 to 3 have their own cases and any other value draws
     * the body.
     */
    public final int kind;

    public UpdateDialogText(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                // (changed & 3) == 2 with getSkipping lets recomposition keep the last output
                // without reading the resource again.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Titles pass a semi-bold weight; the body keeps the default.
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.update_available_title, composer, 0), FontWeight.Companion.getSemiBold(), 0, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerValue;
                // This branch draws nothing even when it does not skip; the check only ends the
                // group early.
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.update_downloading_title, composer, 0), FontWeight.Companion.getSemiBold(), 0, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.update_ready_title, composer, 0), FontWeight.Companion.getSemiBold(), 0, composer, 0);
                }
                return Unit.INSTANCE;
            }
            // Any kind above 3 renders the ready body with no weight set.
            default: {
                Composer composer = (Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.update_ready_body, composer, 0), null, 0, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
