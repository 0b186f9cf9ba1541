/*
 * Renders, as a composable Function2 slot, one of several Material3 text buttons, icon buttons or
 * ComposeBridge top bars, chosen by kind and all wired to the one onClick callback. The top-bar
 * kinds 3, 5 and 9 build their navigation icon from a nested ActionButtons of icon kind 2, 4 or 8
 * that carries the same onClick, so one instance composes another. Instances hold no mutable
 * state. The composer drives each invoke, and every branch either emits its content or skips to
 * the end of its group.
 */
package app.paywall;

import app.misc.MiscLambdas;
import app.premium.PremiumComposables;
import app.servers.ui.ServerListLambdas;
import app.ui.settings.ComposableSingletons;
import app.ui.settings.LogComposableSingletons;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ActionButtons implements Function2 {
    // selects which button or top bar this lambda renders
    public final int kind;
    /**
     * Passed unchanged to whichever button is emitted. The top-bar kinds do not use it directly;
     * they hand it to the nested icon lambda, so tapping that icon runs this same callback.
     */
    public final Function0 onClick;

    public ActionButtons(Function0 onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    /**
     * composerValue must be a Composer and changedValue a Number, or the cast in the chosen branch
     * throws ClassCastException. Every path returns Unit.
     */
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Function0 onClick = this.onClick;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerValue;
                // Compose's skip test: emission is skipped only when the low two bits of the
                // changed mask equal 2 and the composer reports that it is skipping. For example,
                // changed 2 while skipping goes to skipToGroupEnd, while changed 0 or 1 always
                // draws.
                if ((((Number) changedValue).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The unset parameters are passed as null so TextButton uses its library
                    // defaults. upgradeButtonContent supplies the button's row content, and the
                    // two trailing integers are Compose's changed and default bitmasks for
                    // TextButton's parameters.
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) PaywallComposables.upgradeButtonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                Composer composer2 = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) PaywallComposables.dismissButtonContent, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            case 2:
                Composer composer3 = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // IconButton takes its icon content from PremiumComposables.backLambda. The
                    // trailing integers are IconButton's changed and default masks.
                    IconButtonKt.IconButton(onClick, null, false, null, null, (Function2) PremiumComposables.backLambda, composer3, 196608, 30);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            case 3:
                Composer composer4 = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    ComposableLambda premiumTitle = PremiumComposables.premiumTitleLambda;
                    // The navigation icon is a remembered composable lambda under a fixed key that
                    // wraps a new ActionButtons of kind 2, so the icon composes as its own
                    // restartable lambda while sharing this onClick.
                    ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(597196694, true, new ActionButtons(onClick, 2), composer4, 54);
                    // The title lambda goes in the first slot and the remembered icon in the
                    // navigation slot. The colors come from topAppBarColors, built on
                    // ComposeBridge.White, which is read from the composer on every draw.
                    ComposeBridge.TopAppBar((Function2) premiumTitle, null, (Function2) navigationIcon, null, 0.0f, null, ComposeBridge.topAppBarColors(ComposeBridge.White, 0L, 0L, 0L, 0L, composer4, 6, 30), null, composer4, 390, 186);
                } else {
                    composer4.skipToGroupEnd();
                }
                break;
            case 4:
                Composer composer5 = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    IconButtonKt.IconButton(onClick, null, false, null, null, (Function2) ServerListLambdas.backLambda, composer5, 196608, 30);
                } else {
                    composer5.skipToGroupEnd();
                }
                break;
            case 5:
                Composer composer6 = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    ComposableLambda serverListTitle = ServerListLambdas.titleLambda;
                    // The same pattern as kind 3: kind 4 supplies the server-list icon button for
                    // the navigation slot.
                    ComposableLambda navigationIcon2 = ComposableLambdaKt.rememberComposableLambda(-1839495878, true, new ActionButtons(onClick, 4), composer6, 54);
                    ComposeBridge.TopAppBar((Function2) serverListTitle, null, (Function2) navigationIcon2, null, 0.0f, null, ComposeBridge.topAppBarColors(ComposeBridge.White, 0L, 0L, 0L, 0L, composer6, 6, 30), null, composer6, 390, 186);
                } else {
                    composer6.skipToGroupEnd();
                }
                break;
            case 6:
                Composer composer7 = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.closeButton, composer7, 805306368, 510);
                } else {
                    composer7.skipToGroupEnd();
                }
                break;
            case 7:
                Composer composer8 = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.closeButtonTwo, composer8, 805306368, 510);
                } else {
                    composer8.skipToGroupEnd();
                }
                break;
            case 8:
                Composer composer9 = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    IconButtonKt.IconButton(onClick, null, false, null, null, (Function2) ComposableSingletons.backButton, composer9, 196608, 30);
                } else {
                    composer9.skipToGroupEnd();
                }
                break;
            case 9:
                Composer composer10 = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) != 2 || !composer10.getSkipping()) {
                    // Unlike kinds 3 and 5, this passes null in place of a colors object and uses
                    // different default bits. The nested icon is kind 8.
                    ComposeBridge.TopAppBar((Function2) ComposableSingletons.settingsTitle, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1613129529, true, new ActionButtons(onClick, 8), composer10, 54), null, 0.0f, null, null, null, composer10, 390, 250);
                } else {
                    composer10.skipToGroupEnd();
                }
                break;
            case 10:
                Composer composer11 = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) != 2 || !composer11.getSkipping()) {
                    // Same IconButton shape as kinds 2, 4 and 8, with
                    // LogComposableSingletons.backIcon as its content.
                    IconButtonKt.IconButton(onClick, null, false, null, null, (Function2) LogComposableSingletons.backIcon, composer11, 196608, 30);
                } else {
                    composer11.skipToGroupEnd();
                }
                break;
            case 11:
                Composer composer12 = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) != 2 || !composer12.getSkipping()) {
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) MiscLambdas.backLambda, composer12, 805306368, 510);
                } else {
                    composer12.skipToGroupEnd();
                }
                break;
            // Any kind outside 0 to 11, including negative values, lands here and draws the action
            // text button.
            default:
                Composer composer13 = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) != 2 || !composer13.getSkipping()) {
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) MiscLambdas.actionLambda, composer13, 805306368, 510);
                } else {
                    composer13.skipToGroupEnd();
                }
                break;
        }
        // Only the composition is a side effect; the caller gets Unit back.
        return unit;
    }
}
