package app.ui.settings;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.paywall.ComposeBridge;

import com.garsazo.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One shared instance per kind. Kinds 0 to 7 each render one item, and any other kind falls
 * through to the clear icon.
 */
public final class SettingsScreenLambdas implements Function2 {
    public static final SettingsScreenLambdas settingsTitle = new SettingsScreenLambdas(0);
    public static final SettingsScreenLambdas backButton = new SettingsScreenLambdas(1);
    public static final SettingsScreenLambdas empty = new SettingsScreenLambdas(2);
    public static final SettingsScreenLambdas languageItem = new SettingsScreenLambdas(3);
    public static final SettingsScreenLambdas connTestItem = new SettingsScreenLambdas(4);
    public static final SettingsScreenLambdas logTitle = new SettingsScreenLambdas(5);
    public static final SettingsScreenLambdas backIcon = new SettingsScreenLambdas(6);
    public static final SettingsScreenLambdas copyIcon = new SettingsScreenLambdas(7);
    public static final SettingsScreenLambdas clearIcon = new SettingsScreenLambdas(8);
    public final int kind;
    /** The two icons, built on first use (ContentCopy and DeleteSweep are not in material-icons-core). */
    private static ImageVector contentCopyIcon;
    private static ImageVector deleteSweepIcon;

    public SettingsScreenLambdas(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                changed = ((Number) obj2).intValue();
                // This skips only when the low two bits of changed equal 2 and composer.getSkipping() is
                // true. Otherwise the title is emitted again.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.settings_title, composer, 0), null, 0L, TextUnitKt.getSp(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                changed = ((Number) obj2).intValue();
                // Kinds 1 and 6 render the same back icon and label. Change them together unless
                // they are meant to differ.
                if ((changed & 3) != 2 || !composer2.getSkipping()) {
                    ComposeBridge.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.action_back, composer2, 0), null, 0L, composer2, 0, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                changed = ((Number) obj2).intValue();
                // This kind emits nothing. It only takes the skip path when the same condition
                // holds as in the other kinds.
                if ((changed & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                changed = ((Number) obj2).intValue();
                // Kinds 3 and 4 differ only in the string resource they show.
                if ((changed & 3) != 2 || !composer4.getSkipping()) {
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.settings_language, composer4, 0), null, 0L, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 196608, 0, 131038);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer5.getSkipping()) {
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.settings_conn_test, composer5, 0), null, 0L, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 196608, 0, 131038);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer6.getSkipping()) {
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.vpn_log_title, composer6, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer7.getSkipping()) {
                    ComposeBridge.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.action_back, composer7, 0), null, 0L, composer7, 0, 12);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer8.getSkipping()) {
                    // Builds the icon once and caches it in its holder.
                    ImageVector icon = contentCopyIcon;
                    if (icon == null) {
                        // The path coordinates below are in this 24 by 24 viewport. Moving them
                        // outside it would clip the icon.
                        ImageVector.Builder builder = ComposeBridge.vectorBuilder("Filled.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor fill = ComposeBridge.solidColor(ColorKt.Color(4278190080L));
                        PathBuilder path = new PathBuilder();
                        path.moveTo(16.0f, 1.0f);
                        path.lineTo(4.0f, 1.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(14.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.lineTo(4.0f, 3.0f);
                        path.horizontalLineToRelative(12.0f);
                        path.lineTo(16.0f, 1.0f);
                        path.close();
                        path.moveTo(19.0f, 5.0f);
                        path.lineTo(8.0f, 5.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(14.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(11.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(21.0f, 7.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        path.moveTo(19.0f, 21.0f);
                        path.lineTo(8.0f, 21.0f);
                        path.lineTo(8.0f, 7.0f);
                        path.horizontalLineToRelative(11.0f);
                        path.verticalLineToRelative(14.0f);
                        path.close();
                        // The path is added to the builder before b() is called. After b() the
                        // builder is not reused.
                        ComposeBridge.addPath(builder, path.getNodes(), fill);
                        icon = builder.build();
                        contentCopyIcon = icon;
                    }
                    // The label comes from a string resource, so it follows the current locale.
                    ComposeBridge.Icon(icon, StringResources_androidKt.stringResource(R.string.vpn_log_copy, composer8, 0), null, 0L, composer8, 0, 12);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any kind of 8 or above lands here, so a new kind needs its own case before this one.
            default:
                Composer composer9 = (Composer) obj;
                changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2 || !composer9.getSkipping()) {
                    // Builds the icon once and caches it in its holder.
                    ImageVector icon2 = deleteSweepIcon;
                    // This is cached apart from the copy icon, so each icon is built once.
                    if (icon2 == null) {
                        ImageVector.Builder builder2 = ComposeBridge.vectorBuilder("Filled.DeleteSweep", 24.0f, 24.0f, 24.0f, 24.0f);
                        int fillType2 = VectorKt.getDefaultFillType();
                        SolidColor fill2 = ComposeBridge.solidColor(ColorKt.Color(4278190080L));
                        PathBuilder path2 = new PathBuilder();
                        path2.moveTo(15.0f, 16.0f);
                        path2.horizontalLineToRelative(4.0f);
                        path2.verticalLineToRelative(2.0f);
                        path2.horizontalLineToRelative(-4.0f);
                        path2.close();
                        path2.moveTo(15.0f, 8.0f);
                        path2.horizontalLineToRelative(7.0f);
                        path2.verticalLineToRelative(2.0f);
                        path2.horizontalLineToRelative(-7.0f);
                        path2.close();
                        path2.moveTo(15.0f, 12.0f);
                        path2.horizontalLineToRelative(6.0f);
                        path2.verticalLineToRelative(2.0f);
                        path2.horizontalLineToRelative(-6.0f);
                        path2.close();
                        path2.moveTo(3.0f, 18.0f);
                        path2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path2.horizontalLineToRelative(6.0f);
                        path2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path2.lineTo(13.0f, 8.0f);
                        path2.lineTo(3.0f, 8.0f);
                        path2.verticalLineToRelative(10.0f);
                        path2.close();
                        path2.moveTo(14.0f, 5.0f);
                        path2.horizontalLineToRelative(-3.0f);
                        path2.lineToRelative(-1.0f, -1.0f);
                        path2.lineTo(6.0f, 4.0f);
                        path2.lineTo(5.0f, 5.0f);
                        path2.lineTo(2.0f, 5.0f);
                        path2.verticalLineToRelative(2.0f);
                        path2.horizontalLineToRelative(12.0f);
                        path2.close();
                        ComposeBridge.addPath(builder2, path2.getNodes(), fill2);
                        icon2 = builder2.build();
                        deleteSweepIcon = icon2;
                    }
                    // The clear icon is drawn with the vpn_log_clear label as its description.
                    ComposeBridge.Icon(icon2, StringResources_androidKt.stringResource(R.string.vpn_log_clear, composer9, 0), null, 0L, composer9, 0, 12);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
