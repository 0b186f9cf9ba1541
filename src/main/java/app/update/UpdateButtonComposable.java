/*
 * Composes a TextButton whose click runs a remembered FileCallbackAction. Kind 0 pairs action kind
 * 0, which passes UpdateAvailable's info, with the update_action label. Any other kind pairs
 * action kind 1, which passes the ready APK file, with the install label. The click action is kept
 * in a replace group and rebuilt only when onAction or updateInfo changes, or on first
 * composition, so recompositions reuse one instance.
 */
package app.update;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class UpdateButtonComposable implements Function2 {
    public final Function1 onAction;
    public final UpdateState updateInfo;
    public final int kind;

    public UpdateButtonComposable(Function1 onAction, UpdateState updateInfo, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.updateInfo = updateInfo;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerValue;
                int changedFlags = ((Number) changedValue).intValue();
                // When the low change bits equal 2 and the composer is skipping, the whole button
                // is skipped.
                if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1088901072);
                    Function1 action = this.onAction;
                    UpdateState state = this.updateInfo;
                    // The non-short-circuit | makes both changed calls run every time, so each
                    // keeps its own slot in the group.
                    boolean changed = composer.changed(action) | composer.changed(state);
                    Object remembered = composer.rememberedValue();
                    // The Empty sentinel marks first composition, when nothing has been remembered
                    // yet.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new FileCallbackAction(action, state, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The label comes from UpdateComposables.updateActionLambda, which draws the
                    // update_action string.
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) UpdateComposables.updateActionLambda, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerValue;
                int changedFlags = ((Number) changedValue).intValue();
                if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1088852588);
                    Function1 action = this.onAction;
                    UpdateState state = this.updateInfo;
                    boolean changed = composer.changed(action) | composer.changed(state);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Action kind 1 casts updateInfo to UpdateReadyToInstall when clicked.
                        remembered = new FileCallbackAction(action, state, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The label comes from updateInstallLambda, which draws the update_install
                    // string.
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) UpdateComposables.updateInstallLambda, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
