package app.servers.ui;

import c1.ColorOps;

import com.garsazo.app.R;

import e8.Unit;

import g0.Icon2;
import g0.Text;

import i2.FontWeights;

import j0.Composer;

import r8.Function2;

import u8.UiRes;

import v0.EmptyModifier;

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
    public final Object invoke(Object p0, Object p1) {
        // The variant picks the body; any value other than 0, 1 or 2 renders the coming-soon
        // label.
        switch (this.variant) {
            case 0:
                Composer $composer = (Composer) p0;
                // Bits 0-1 of the changed mask equal 2 when no parameter changed, so a composer
                // that is skipping may reuse the last output.
                if ((((Number) p1).intValue() & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // The trailing integers are Compose changed and default masks; they must stay
                    // in step with the arguments passed, or recomposition skipping goes wrong.
                    Text.render(UiRes.stringRes(R.string.servers_title, $composer), null, ServerListUiKt.HeaderColor, UiRes.sp(20), FontWeights.bold, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 200064, 0, 131026);
                }
                return Unit.INSTANCE;
            case 1:
                Composer $composer2 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    Icon2.render(UiRes.backIcon(), UiRes.stringRes(R.string.action_back, $composer2), null, ServerListUiKt.HeaderColor, $composer2, 3072, 4);
                }
                return Unit.INSTANCE;
            case 2:
                Composer $composer3 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                } else {
                    // The free tag is padded 5 by 1 and drawn at 11 sp in the tag colour.
                    Text.render(UiRes.stringRes(R.string.server_free_tag, $composer3), androidx.compose.foundation.layout.b_2.g(EmptyModifier.INSTANCE, 5, 1), ColorOps.tagColor, UiRes.sp(11), FontWeights.bold, null, 0L, null, 0L, 0, false, 0, 0, null, $composer3, 200112, 0, 131024);
                }
                return Unit.INSTANCE;
            default:
                Composer $composer4 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && $composer4.getSkipping()) {
                    $composer4.skipToGroupEnd();
                } else {
                    // Coming-soon is padded 8 by 3 and uses the accent colour at 12 sp, medium
                    // weight.
                    Text.render(UiRes.stringRes(R.string.server_coming_soon, $composer4), androidx.compose.foundation.layout.b_2.g(EmptyModifier.INSTANCE, 8, 3), ServerListUiKt.AccentColor, UiRes.sp(12), FontWeights.medium, null, 0L, null, 0L, 0, false, 0, 0, null, $composer4, 200112, 0, 131024);
                }
                return Unit.INSTANCE;
        }
    }
}
