/*
 * Lazy-list item content for the fixed section pieces of the server list. Variant 0 draws the
 * fast-section title, 1 a 16-unit spacer after it, 2 the all-servers title, and any other value a
 * 16-unit bottom spacer. ServerListLambdas wraps the four static instances once, and
 * ServerListBody places them under the keys hdr_fast, sp_fast, hdr_all and bottom.
 */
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

public final class ServerSectionItem implements Function3 {
    /**
     * Shared instances; they hold no state beyond the variant, so one of each is enough.
     */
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
    public final Object invoke(Object itemScope, Object composerValue, Object changedValue) {
        switch (this.variant) {
            case 0:
                Composer fastSectionComposer = (Composer) composerValue;
                int fastSectionChanged = ((Number) changedValue).intValue();
                // Each case redraws unless bit 4 of the changed mask is set, bit 0 is clear and
                // the composer is skipping. For example, 16 with skipping keeps the previous
                // title, while 17 redraws it.
                if ((fastSectionChanged & 17) != 16 || !fastSectionComposer.getSkipping()) {
                    // SectionTitle receives the resolved string and a changed mask of 0, which
                    // leaves it to compare the text itself.
                    ServerListUiKt.SectionTitle(StringResources_androidKt.stringResource(R.string.servers_section_fast, fastSectionComposer, 0), fastSectionComposer, 0);
                } else {
                    fastSectionComposer.skipToGroupEnd();
                    break;
                }
                break;
            case 1:
                Composer fastSpacerComposer = (Composer) composerValue;
                int fastSpacerChanged = ((Number) changedValue).intValue();
                if ((fastSpacerChanged & 17) != 16 || !fastSpacerComposer.getSkipping()) {
                    SpacerKt.Spacer(ComposeBridge.height(Modifier.Companion, 16), fastSpacerComposer, 6);
                } else {
                    fastSpacerComposer.skipToGroupEnd();
                    break;
                }
                break;
            case 2:
                Composer allSectionComposer = (Composer) composerValue;
                int allSectionChanged = ((Number) changedValue).intValue();
                if ((allSectionChanged & 17) != 16 || !allSectionComposer.getSkipping()) {
                    // Follows the same path as case 0, using the all-servers string.
                    ServerListUiKt.SectionTitle(StringResources_androidKt.stringResource(R.string.servers_section_all, allSectionComposer, 0), allSectionComposer, 0);
                } else {
                    allSectionComposer.skipToGroupEnd();
                    break;
                }
                break;
            // Any variant above 2 lands here and draws the bottom spacer.
            default:
                Composer allSpacerComposer = (Composer) composerValue;
                int allSpacerChanged = ((Number) changedValue).intValue();
                if ((allSpacerChanged & 17) != 16 || !allSpacerComposer.getSkipping()) {
                    SpacerKt.Spacer(ComposeBridge.height(Modifier.Companion, 16), allSpacerComposer, 6);
                    break;
                } else {
                    allSpacerComposer.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
