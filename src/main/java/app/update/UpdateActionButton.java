/*
 * Composable label content for the update dialog's text buttons. Each of the four shared instances
 * picks a string resource by kind and draws it through ComposeBridge.Text inside the button's
 * RowScope. All branches share one skip rule: when the masked change bits equal 16 and the
 * composer is skipping, the group is ended and nothing is drawn. Kind 1 and every kind above 2
 * show the same update_later label.
 */
package app.update;

import app.paywall.ComposeBridge;
import com.garsazo.app.R;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateActionButton implements Function3 {
    /**
     * Shows update_action; UpdateComposables wraps it as updateActionLambda.
     */
    public static final UpdateActionButton ACTION_UPDATE = new UpdateActionButton(0);
    /**
     * Shows update_later; UpdateComposables wraps it as updateLaterLambda.
     */
    public static final UpdateActionButton ACTION_LATER = new UpdateActionButton(1);
    /**
     * Shows update_install; UpdateComposables wraps it as updateInstallLambda.
     */
    public static final UpdateActionButton ACTION_INSTALL = new UpdateActionButton(2);
    /**
     * Kind 3 falls to the default branch, so this draws the same update_later text as
     * ACTION_LATER.
     */
    public static final UpdateActionButton ACTION_DEFAULT = new UpdateActionButton(3);
    /**
     * Picks the branch in invoke; 0, 1 and 2 have their own cases and any other value uses the
     * default.
     */
    public final int kind;

    public UpdateActionButton(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeValue, Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0: {
                RowScope scope = (RowScope) scopeValue;
                Composer composer = (Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                // A null receiver scope is rejected before anything is composed.
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // (changed & 17) == 16 together with getSkipping lets recomposition reuse the
                // previous output instead of reading the string again.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Every argument after the string is a default.
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.update_action, composer, 0), null, 0, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope scope = (RowScope) scopeValue;
                Composer composer = (Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.update_later, composer, 0), null, 0, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope scope = (RowScope) scopeValue;
                Composer composer = (Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.update_install, composer, 0), null, 0, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                RowScope scope = (RowScope) scopeValue;
                Composer composer = (Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.update_later, composer, 0), null, 0, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
