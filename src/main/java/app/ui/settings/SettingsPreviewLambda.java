/*
 * Recomposition callback serving two composables, picked by kind, which each constructor fixes.
 * Kind 0 redraws SettingsScreenKt.LanguageDialog from two strings, a selection callback and a
 * click action. Kind 1 redraws UpdateDialog.Content for an UpdateInfo wrapped in UpdateAvailable,
 * with two callbacks and a click action. The first and second fields are typed Object so both
 * shapes can share them, and each branch casts them back, so a value of the wrong type throws
 * ClassCastException.
 */
package app.ui.settings;

import app.update.UpdateAvailable;
import app.update.UpdateDialog;
import app.update.UpdateInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SettingsPreviewLambda implements Function2 {
    public final int kind;
    /**
     * Holds a String for kind 0 and an UpdateInfo for kind 1.
     */
    public final Object first;
    /**
     * Holds a String for kind 0 and the second Function1 for kind 1.
     */
    public final Object second;
    public final Function1 callback;
    public final Function0 onClick;

    // the kind argument is ignored; this constructor always builds kind 0
    public SettingsPreviewLambda(String first, String second, Function1 callback, Function0 onClick, int kind) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0:
                Function1 callback = this.callback;
                Function0 onClick = this.onClick;
                String first = (String) this.first;
                String second = (String) this.second;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                // The fixed flag value 3079 goes through updateChangedFlags; the incoming changed
                // value is only unboxed and dropped.
                int changed = RecomposeScopeImplKt.updateChangedFlags(3079);
                SettingsScreenKt.LanguageDialog(first, second, callback, onClick, composer, changed);
                break;
            default:
                UpdateInfo updateInfo = (UpdateInfo) this.first;
                Function1 secondCallback = (Function1) this.second;
                Composer updateComposer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int updateChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                // A new UpdateAvailable wrapper is made on every call. The captured callback and
                // click action pass through as given.
                UpdateDialog.Content(new UpdateAvailable(updateInfo), this.callback, secondCallback, this.onClick, updateComposer, updateChanged);
                break;
        }
        return Unit.INSTANCE;
    }

    // the kind argument is ignored; this constructor always builds kind 1
    public SettingsPreviewLambda(UpdateInfo updateInfo, Function1 callback, Function1 secondCallback, Function0 onClick, int kind) {
        this.kind = 1;
        this.first = updateInfo;
        this.callback = callback;
        this.second = secondCallback;
        this.onClick = onClick;
    }
}
