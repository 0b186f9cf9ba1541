/*
 * Composable bodies for fixed pieces of the servers screen, chosen by variant: 0 the bold screen
 * title, 1 the back-arrow icon, 2 a small bold free tag, and any other value a coming-soon label.
 * Each body takes nothing but the composer, so ServerListLambdas wraps the four static instances
 * once and reuses them. All texts come from string resources.
 */
package app.servers.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.paywall.ComposeBridge;
import com.garsazo.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ServersScreenContent implements Function2 {
    public static final ServersScreenContent titleContent = new ServersScreenContent(0);
    public static final ServersScreenContent backContent = new ServersScreenContent(1);
    public static final ServersScreenContent freeTagContent = new ServersScreenContent(2);
    public static final ServersScreenContent comingSoonContent = new ServersScreenContent(3);

    // Selects which of the four composable bodies this instance renders.
    public final int variant;

    public ServersScreenContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.variant) {
            case 0:
                Composer titleComposer = (Composer) composerValue;
                // When bit 0 of the changed mask is clear, bit 1 is set and the composer is
                // skipping, the body is skipped. For example, mask 2 keeps the last title and mask
                // 3 redraws it; every case uses the same test.
                if ((((Number) changedValue).intValue() & 3) == 2 && titleComposer.getSkipping()) {
                    titleComposer.skipToGroupEnd();
                } else {
                    // The title is drawn in the header colour at 20 sp, bold, with no modifier.
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.servers_title, titleComposer, 0), null, ServerListUiKt.HeaderColor, TextUnitKt.getSp(20), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, titleComposer, 200064, 0, 131026);
                }
                return Unit.INSTANCE;
            case 1:
                Composer backComposer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && backComposer.getSkipping()) {
                    backComposer.skipToGroupEnd();
                } else {
                    // The auto-mirrored back arrow flips in right-to-left layouts. It is tinted
                    // with the header colour and takes its content description from the
                    // action_back string.
                    ComposeBridge.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.action_back, backComposer, 0), null, ServerListUiKt.HeaderColor, backComposer, 3072, 4);
                }
                return Unit.INSTANCE;
            case 2:
                Composer freeTagComposer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && freeTagComposer.getSkipping()) {
                    freeTagComposer.skipToGroupEnd();
                } else {
                    // The small tag has 5 by 1 units of padding and is drawn at 11 sp, bold, in a
                    // fixed colour.
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.server_free_tag, freeTagComposer, 0), ComposeBridge.padding(Modifier.Companion, 5, 1), ColorKt.Color(4294967295L), TextUnitKt.getSp(11), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, freeTagComposer, 200112, 0, 131024);
                }
                return Unit.INSTANCE;
            // Any variant above 2 falls through to here.
            default:
                Composer comingSoonComposer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && comingSoonComposer.getSkipping()) {
                    comingSoonComposer.skipToGroupEnd();
                } else {
                    // The label is padded 8 by 3 units and drawn at 12 sp, medium weight, in the
                    // accent colour.
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.server_coming_soon, comingSoonComposer, 0), ComposeBridge.padding(Modifier.Companion, 8, 3), ServerListUiKt.AccentColor, TextUnitKt.getSp(12), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comingSoonComposer, 200112, 0, 131024);
                }
                return Unit.INSTANCE;
        }
    }
}
