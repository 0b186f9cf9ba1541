package app.paywall;

import com.garsazo.app.R;

import app.connect.ServerTier;

import checks.Intrinsics;

import functions.Function3;

import graphics.Color;

import icons.Icons;

import lang.Unit;

import layout.ButtonScope;
import layout.Spacer;

import material.Icon;
import material.Text;

import resources.Resources;

import runtime.Composer;

import text.FontWeight;

import ui.ModifierCompanion;

import vector.ImageVector;

/**
 * Button content for a tier: an icon and a label, both tinted by whether the tier is PREMIUM.
 */
public final class TierButtonContent implements Function3 {
    public final ServerTier tier;

    public TierButtonContent(ServerTier serverTier) {
        this.tier = serverTier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ButtonScope buttonScope = (ButtonScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The receiver is the button scope and must not be null; the check throws before anything
        // is drawn.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        // Here the flags sit in the third parameter, so the unchanged test uses mask 17 against 16
        // rather than 3 against 2.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            ImageVector icon = Icons.defaultIcon();
            ServerTier serverTier = this.tier;
            // PREMIUM gets a fixed ARGB color; every other tier falls back to colorDeepGreen, and
            // the text below repeats the same choice.
            long iconColor = serverTier == ServerTier.PREMIUM ? Color.ofLong(4294956800L) : PaletteKt.colorDeepGreen;
            Icon.icon(icon, null, androidx.compose.foundation.layout.c_2.g(ModifierCompanion.INSTANCE, 18), iconColor, composer, 432, 0);
            Spacer.spacer(composer, androidx.compose.foundation.layout.c_2.j(3));
            Text.text(Resources.stringResource(serverTier == ServerTier.PREMIUM ? R.string.tier_premium : R.string.tier_free, composer), null, serverTier == ServerTier.PREMIUM ? Color.ofLong(4294956800L) : PaletteKt.colorDeepGreen, Resources.fontSize(14), FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
