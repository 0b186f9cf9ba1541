/*
 * Renders small pieces of paywall and home-screen UI, one piece per instance, chosen by the slot
 * fixed at construction. Five shared singletons cover slots 0 to 4: a premium nudge line, the
 * traffic-limit title and body, a settings icon and a premium icon. Every branch follows one
 * pattern: when the runtime allows skipping it skips the group, otherwise it reads a string
 * resource and emits text or an icon through ComposeBridge.
 */
package app.paywall;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;
import app.util.AppUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.garsazo.app.R;



import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PaywallLambda implements Function2 {
    /**
     * Any slot other than 0 to 3, including 4, falls through to the premium icon branch.
     */
    public static final PaywallLambda premiumNudge = new PaywallLambda(0);
    public static final PaywallLambda trafficTitle = new PaywallLambda(1);
    public static final PaywallLambda trafficBody = new PaywallLambda(2);
    public static final PaywallLambda settingsIcon = new PaywallLambda(3);
    public static final PaywallLambda premiumTitle = new PaywallLambda(4);
    // Selects which composable body this instance renders.
    public final int slot;

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Modifier.Companion modifier;
        Unit unit = Unit.INSTANCE;
        switch (slot) {
            case 0:
                Composer composer = (Composer) composerValue;
                // Renders unless the low two bits of the changed mask equal 2 while the composer
                // is skipping; with a mask of 2 and skipping on the group is skipped, and with a
                // mask of 0 it always renders.
                if ((((Number) changedValue).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The nudge text is white, uses normal weight, passes 13 sp and 17 sp values,
                    // and gets its modifier from ComposeBridge.padding with 12 and 8; the string
                    // is resolved against the current composition.
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.premium_nudge, composer, 0), ComposeBridge.padding(Modifier.Companion, 12, 8), ComposeBridge.white, TextUnitKt.getSp(13), null, FontWeight.Companion.getNormal(), null, 0L, null, null, TextUnitKt.getSp(17), 0, false, 3, 0, null, null, composer, 200112, 3078, 121808);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Title passes 18 sp and medium weight; the body in the next branch passes 16
                    // sp and no weight.
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.traffic_limit_title, composer2, 0), null, 0L, TextUnitKt.getSp(18), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131030);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.traffic_limit_body, composer3, 0), null, 0L, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 3072, 0, 131062);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    // The shared Icons.Filled.Settings vector (built once by the icons library).
                    ImageVector icon = SettingsKt.getSettings(Icons.Filled.INSTANCE);
                    // The cd_settings string is passed with the icon, which is sized 24 and tinted
                    // HomeScreenKt.colorSkyBlue.
                    ComposeBridge.Icon(icon, StringResources_androidKt.stringResource(R.string.cd_settings, composer4, 0), ComposeBridge.size(Modifier.Companion, 24), HomeScreenKt.colorSkyBlue, composer4, 3456, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer5 = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    // The premium icon comes from AppUtils; the premium_title string is passed
                    // with it, and the tint is HomeScreenKt.GOLD at size 24.
                    ImageVector icon = AppUtils.getPremiumIcon();
                    String title = StringResources_androidKt.stringResource(R.string.premium_title, composer5, 0);
                    modifier = Modifier.Companion;
                    ComposeBridge.Icon(icon, title, ComposeBridge.size(modifier, 24), HomeScreenKt.GOLD, composer5, 3456, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
        }
    }

    public PaywallLambda(int slot) {
        this.slot = slot;
    }
}
