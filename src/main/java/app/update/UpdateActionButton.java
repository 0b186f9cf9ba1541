package app.update;

import com.garsazo.app.R;

import app.layout.measure.ButtonScope;
import app.util.collect.ParamChecks;

import core.UnitValue;

import functions.Callback3;

import material.TextComposables;

import resources.StringResources;

import runtime.ComposeContext;

/**
 * Button label content selected by kind. 0 is update, 1 is later, 2 is install, and 3 repeats the
 * later label.
 */
public final class UpdateActionButton implements Callback3 {
    public static final UpdateActionButton ACTION_UPDATE = new UpdateActionButton(0);
    public static final UpdateActionButton ACTION_LATER = new UpdateActionButton(1);
    public static final UpdateActionButton ACTION_INSTALL = new UpdateActionButton(2);
    public static final UpdateActionButton ACTION_DEFAULT = new UpdateActionButton(3);
    public final int kind;

    public UpdateActionButton(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object scopeValue, Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0: {
                ButtonScope scope = (ButtonScope) scopeValue;
                ComposeContext composer = (ComposeContext) composerValue;
                int changed = ((Number) changedValue).intValue();
                // Throws if the button scope is null, before anything is emitted.
                ParamChecks.checkNotNullParameter(scope, "$this$TextButton");
                // Composition is skipped only when the change bits match and the composer allows
                // skipping. Otherwise the text is always emitted.
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Every argument after the string is a default, and the trailing ints must
                    // stay in step with which arguments are set.
                    TextComposables.text(StringResources.stringResource(R.string.update_action, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                ButtonScope scope = (ButtonScope) scopeValue;
                ComposeContext composer = (ComposeContext) composerValue;
                int changed = ((Number) changedValue).intValue();
                ParamChecks.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposables.text(StringResources.stringResource(R.string.update_later, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                ButtonScope scope = (ButtonScope) scopeValue;
                ComposeContext composer = (ComposeContext) composerValue;
                int changed = ((Number) changedValue).intValue();
                ParamChecks.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposables.text(StringResources.stringResource(R.string.update_install, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return UnitValue.INSTANCE;
            }
            // Any kind above 2 lands here and shows the same later label as kind 1.
            default: {
                ButtonScope scope = (ButtonScope) scopeValue;
                ComposeContext composer = (ComposeContext) composerValue;
                int changed = ((Number) changedValue).intValue();
                ParamChecks.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Uses the same string as kind 1, so the two differ only in the group key they
                    // are wrapped with.
                    TextComposables.text(StringResources.stringResource(R.string.update_later, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
