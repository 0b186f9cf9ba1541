package app.paywall;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.misc.MiscLambdas;
import app.premium.PremiumComposables;
import app.servers.ui.ServerListLambdas;
import app.ui.settings.ConnectionTestLambdas;
import app.ui.settings.SettingsLambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

/**
 * Shared Function2 for buttons and top bars; kind selects the variant and onClick is the handler
 * passed through.
 */
public final class ActionButtons implements Function2 {
    // selects which button or top bar this lambda renders
    public final int kind;
    public final Function0 onClick;

    public ActionButtons(Function0 function0, int i) {
        this.kind = i;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 function0 = this.onClick;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Each button branch passes the same flag and default masks; only the content
                    // lambda differs between kinds 0, 1, 6, 7, 11 and the default.
                    Buttons.textButton(function0, null, false, null, null, null, PaywallComposables.upgradeButtonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    Buttons.textButton(function0, null, false, null, null, null, PaywallComposables.dismissButtonContent, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    Buttons.iconButton(function0, null, false, null, PremiumComposables.backLambda, composer3, 196608, 30);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    ComposableLambda premiumTitle = PremiumComposables.premiumTitleLambda;
                    // The navigation icon is a new ActionButtons of kind 2 reusing the same
                    // onClick, so the back button triggers this bar's handler.
                    ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(597196694, true, new ActionButtons(function0, 2), composer4, 54);
                    float elevation = TopAppBarDefaults.elevation;
                    TopAppBar.topAppBar(premiumTitle, null, navigationIcon, null, 0.0f, null, TopAppBarDefaults.topAppBarColors(ColorAlpha.surface, composer4), composer4, 390, 186);
                } else {
                    composer4.skipToGroupEnd();
                }
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    Buttons.iconButton(function0, null, false, null, ServerListLambdas.backLambda, composer5, 196608, 30);
                } else {
                    composer5.skipToGroupEnd();
                }
                break;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    ComposableLambda serverListTitle = ServerListLambdas.titleLambda;
                    // Kind 5 nests kind 4 the same way, giving the server list bar a back button
                    // bound to the same onClick.
                    ComposableLambda navigationIcon2 = ComposableLambdaKt.rememberComposableLambda(-1839495878, true, new ActionButtons(function0, 4), composer6, 54);
                    float elevation2 = TopAppBarDefaults.elevation;
                    TopAppBar.topAppBar(serverListTitle, null, navigationIcon2, null, 0.0f, null, TopAppBarDefaults.topAppBarColors(ColorAlpha.surface, composer6), composer6, 390, 186);
                } else {
                    composer6.skipToGroupEnd();
                }
                break;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    Buttons.textButton(function0, null, false, null, null, null, SettingsLambdas.actionLambda, composer7, 805306368, 510);
                } else {
                    composer7.skipToGroupEnd();
                }
                break;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    Buttons.textButton(function0, null, false, null, null, null, SettingsLambdas.contentLambda, composer8, 805306368, 510);
                } else {
                    composer8.skipToGroupEnd();
                }
                break;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    Buttons.iconButton(function0, null, false, null, SettingsLambdas.backLambda, composer9, 196608, 30);
                } else {
                    composer9.skipToGroupEnd();
                }
                break;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.getSkipping()) {
                    // Kind 9 passes null colors so the top bar keeps its default colors, unlike
                    // kinds 3 and 5 which use the surface color.
                    TopAppBar.topAppBar(SettingsLambdas.titleLambda, null, ComposableLambdaKt.rememberComposableLambda(1613129529, true, new ActionButtons(function0, 8), composer10, 54), null, 0.0f, null, null, composer10, 390, 250);
                } else {
                    composer10.skipToGroupEnd();
                }
                break;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer11.getSkipping()) {
                    Buttons.iconButton(function0, null, false, null, ConnectionTestLambdas.backLambda, composer11, 196608, 30);
                } else {
                    composer11.skipToGroupEnd();
                }
                break;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer12.getSkipping()) {
                    Buttons.textButton(function0, null, false, null, null, null, MiscLambdas.backLambda, composer12, 805306368, 510);
                } else {
                    composer12.skipToGroupEnd();
                }
                break;
            // Any kind above 11 falls through to this action button.
            default:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer13.getSkipping()) {
                    Buttons.textButton(function0, null, false, null, null, null, MiscLambdas.actionLambda, composer13, 805306368, 510);
                } else {
                    composer13.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
