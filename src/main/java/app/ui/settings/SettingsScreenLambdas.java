/*
 * One Function2 class provides nine composable lambda bodies for the settings and VPN log screens,
 * selected by kind. They cover text titles and item labels, back icons, a body that draws nothing,
 * and copy and clear icons. The copy and clear vectors are built the first time they are drawn and
 * kept in static fields. Each branch reads the change flags and either emits its content or skips
 * to the group end.
 */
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

public final class SettingsScreenLambdas implements Function2 {
    /**
     * Kind 0 draws the settings_title string at 20 sp.
     */
    public static final SettingsScreenLambdas settingsTitle = new SettingsScreenLambdas(0);
    /**
     * Kinds 1 and 6 draw the same back arrow with the same action_back label.
     */
    public static final SettingsScreenLambdas backButton = new SettingsScreenLambdas(1);
    /**
     * Kind 2 draws nothing; it only skips.
     */
    public static final SettingsScreenLambdas empty = new SettingsScreenLambdas(2);
    /**
     * Kinds 3 and 4 draw item labels at medium font weight.
     */
    public static final SettingsScreenLambdas languageItem = new SettingsScreenLambdas(3);
    public static final SettingsScreenLambdas connTestItem = new SettingsScreenLambdas(4);
    /**
     * Kind 5 draws the vpn_log_title string in default style.
     */
    public static final SettingsScreenLambdas logTitle = new SettingsScreenLambdas(5);
    public static final SettingsScreenLambdas backIcon = new SettingsScreenLambdas(6);
    /**
     * Kinds 7 and 8 draw the cached copy and clear vectors.
     */
    public static final SettingsScreenLambdas copyIcon = new SettingsScreenLambdas(7);
    public static final SettingsScreenLambdas clearIcon = new SettingsScreenLambdas(8);
    /**
     * Selects the branch in invoke. Negative values and values of 8 or more all take the default
     * branch, which draws the clear icon.
     */
    public final int kind;
    /** The two icons, built on first use (ContentCopy and DeleteSweep are not in material-icons-core). */
    private static ImageVector contentCopyIcon;
    /**
     * This field is static, so every instance shares one icon. It is null until kind 8 is first
     * drawn.
     */
    private static ImageVector deleteSweepIcon;

    public SettingsScreenLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // This value is filled in by whichever branch runs; none of them uses it after returning.
        int changed;
        switch (this.kind) {
            case 0:
                Composer titleComposer = (Composer) composerValue;
                changed = ((Number) changedValue).intValue();
                // This skips only when the low two bits of changed equal 2 and composer.getSkipping() is
                // true. Otherwise the title is emitted again.
                if ((changed & 3) != 2 || !titleComposer.getSkipping()) {
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.settings_title, titleComposer, 0), null, 0L, TextUnitKt.getSp(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, titleComposer, 3072, 0, 131062);
                } else {
                    titleComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer backComposer = (Composer) composerValue;
                changed = ((Number) changedValue).intValue();
                if ((changed & 3) != 2 || !backComposer.getSkipping()) {
                    // The icon is labelled with the action_back string.
                    ComposeBridge.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.action_back, backComposer, 0), null, 0L, backComposer, 0, 12);
                } else {
                    backComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer emptyComposer = (Composer) composerValue;
                changed = ((Number) changedValue).intValue();
                // Both outcomes emit nothing. For example, changed = 2 with the composer skipping
                // jumps to the group end, while changed = 0 simply returns.
                if ((changed & 3) == 2 && emptyComposer.getSkipping()) {
                    emptyComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer languageComposer = (Composer) composerValue;
                changed = ((Number) changedValue).intValue();
                if ((changed & 3) != 2 || !languageComposer.getSkipping()) {
                    // The language label uses medium weight; the same style is used for the
                    // connection-test label below.
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.settings_language, languageComposer, 0), null, 0L, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, languageComposer, 196608, 0, 131038);
                } else {
                    languageComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer connTestComposer = (Composer) composerValue;
                changed = ((Number) changedValue).intValue();
                if ((changed & 3) != 2 || !connTestComposer.getSkipping()) {
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.settings_conn_test, connTestComposer, 0), null, 0L, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, connTestComposer, 196608, 0, 131038);
                } else {
                    connTestComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer logTitleComposer = (Composer) composerValue;
                changed = ((Number) changedValue).intValue();
                // The log title keeps the default size and weight, unlike the settings title.
                if ((changed & 3) != 2 || !logTitleComposer.getSkipping()) {
                    ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.vpn_log_title, logTitleComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, logTitleComposer, 0, 0, 131070);
                } else {
                    logTitleComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer backIconComposer = (Composer) composerValue;
                changed = ((Number) changedValue).intValue();
                if ((changed & 3) != 2 || !backIconComposer.getSkipping()) {
                    ComposeBridge.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.action_back, backIconComposer, 0), null, 0L, backIconComposer, 0, 12);
                } else {
                    backIconComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer copyIconComposer = (Composer) composerValue;
                changed = ((Number) changedValue).intValue();
                if ((changed & 3) != 2 || !copyIconComposer.getSkipping()) {
                    // Builds the icon once and caches it in its holder.
                    ImageVector icon = contentCopyIcon;
                    if (icon == null) {
                        // Named "Filled.ContentCopy", with the same four 24 values passed for size
                        // and viewport.
                        ImageVector.Builder builder = ComposeBridge.vectorBuilder("Filled.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor fill = ComposeBridge.solidColor(ColorKt.Color(4278190080L));
                        PathBuilder path = new PathBuilder();
                        // The path is made of three closed subpaths, ended by the three close()
                        // calls.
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
                        ComposeBridge.addPath(builder, path.getNodes(), fill);
                        // The ImageVector built here is stored in the static field, so later
                        // passes skip the whole path block.
                        icon = builder.build();
                        contentCopyIcon = icon;
                    }
                    // The copy icon is labelled with the vpn_log_copy string.
                    ComposeBridge.Icon(icon, StringResources_androidKt.stringResource(R.string.vpn_log_copy, copyIconComposer, 0), null, 0L, copyIconComposer, 0, 12);
                } else {
                    copyIconComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Serves kind 8, plus any kind not listed above.
            default:
                Composer clearIconComposer = (Composer) composerValue;
                changed = ((Number) changedValue).intValue();
                if ((changed & 3) != 2 || !clearIconComposer.getSkipping()) {
                    // Builds the icon once and caches it in its holder.
                    ImageVector icon = deleteSweepIcon;
                    // This is cached apart from the copy icon, so each icon is built once.
                    if (icon == null) {
                        // Named "Filled.DeleteSweep", with the same four 24 values.
                        ImageVector.Builder builder = ComposeBridge.vectorBuilder("Filled.DeleteSweep", 24.0f, 24.0f, 24.0f, 24.0f);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor fill = ComposeBridge.solidColor(ColorKt.Color(4278190080L));
                        PathBuilder path = new PathBuilder();
                        // There are five closed subpaths. The first three are bars starting at x =
                        // 15, each 2 tall: 4 wide at y = 16, 7 wide at y = 8 and 6 wide at y = 12.
                        path.moveTo(15.0f, 16.0f);
                        path.horizontalLineToRelative(4.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(-4.0f);
                        path.close();
                        path.moveTo(15.0f, 8.0f);
                        path.horizontalLineToRelative(7.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(-7.0f);
                        path.close();
                        path.moveTo(15.0f, 12.0f);
                        path.horizontalLineToRelative(6.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(-6.0f);
                        path.close();
                        path.moveTo(3.0f, 18.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(6.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(13.0f, 8.0f);
                        path.lineTo(3.0f, 8.0f);
                        path.verticalLineToRelative(10.0f);
                        path.close();
                        path.moveTo(14.0f, 5.0f);
                        path.horizontalLineToRelative(-3.0f);
                        path.lineToRelative(-1.0f, -1.0f);
                        path.lineTo(6.0f, 4.0f);
                        path.lineTo(5.0f, 5.0f);
                        path.lineTo(2.0f, 5.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(12.0f);
                        path.close();
                        ComposeBridge.addPath(builder, path.getNodes(), fill);
                        icon = builder.build();
                        deleteSweepIcon = icon;
                    }
                    // The clear icon is labelled with the vpn_log_clear string.
                    ComposeBridge.Icon(icon, StringResources_androidKt.stringResource(R.string.vpn_log_clear, clearIconComposer, 0), null, 0L, clearIconComposer, 0, 12);
                } else {
                    clearIconComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
