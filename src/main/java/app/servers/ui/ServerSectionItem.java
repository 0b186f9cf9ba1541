package app.servers.ui;

import app.paywall.ComposeBridge;
import com.garsazo.app.R;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.Modifier;

/**
 * One class serves four lazy-list items; the three-argument read receives the item scope, the
 * composer and the changed mask.
 */
public final class ServerSectionItem implements Function3 {
    public static final ServerSectionItem fastSection = new ServerSectionItem(0);
    public static final ServerSectionItem fastSpacer = new ServerSectionItem(1);
    public static final ServerSectionItem allSection = new ServerSectionItem(2);
    public static final ServerSectionItem allSpacer = new ServerSectionItem(3);

    // Selects which of the four list items this instance renders.
    public final int variant;

    public ServerSectionItem(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Values other than 0, 1 and 2 fall to the all-servers spacer.
        switch (this.variant) {
            case 0:
                Composer p12 = (Composer) p1;
                int p22 = ((Number) p2).intValue();
                // Mask 17 tests the force bit and the scope-unchanged bits; only a result of 16
                // with a skipping composer lets the item be skipped.
                if ((p22 & 17) != 16 || !p12.getSkipping()) {
                    ServerListUiKt.SectionTitle(StringResources_androidKt.stringResource(R.string.servers_section_fast, p12, 0), p12, 0);
                } else {
                    p12.skipToGroupEnd();
                    break;
                }
                break;
            case 1:
                Composer p13 = (Composer) p1;
                int p23 = ((Number) p2).intValue();
                if ((p23 & 17) != 16 || !p13.getSkipping()) {
                    // Both spacers are 16 high, separating a section from what follows it.
                    SpacerKt.Spacer(ComposeBridge.height(Modifier.Companion, 16), p13, 6);
                } else {
                    p13.skipToGroupEnd();
                    break;
                }
                break;
            case 2:
                Composer p14 = (Composer) p1;
                int p24 = ((Number) p2).intValue();
                if ((p24 & 17) != 16 || !p14.getSkipping()) {
                    ServerListUiKt.SectionTitle(StringResources_androidKt.stringResource(R.string.servers_section_all, p14, 0), p14, 0);
                } else {
                    p14.skipToGroupEnd();
                    break;
                }
                break;
            default:
                Composer p15 = (Composer) p1;
                int p25 = ((Number) p2).intValue();
                if ((p25 & 17) != 16 || !p15.getSkipping()) {
                    SpacerKt.Spacer(ComposeBridge.height(Modifier.Companion, 16), p15, 6);
                    break;
                } else {
                    p15.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
