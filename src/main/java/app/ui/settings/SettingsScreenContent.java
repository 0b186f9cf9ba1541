/*
 * Composable body of the settings screen, given the scaffold's padding. It builds a scrollable
 * column filling the available space: first a title, then one checkable row per ThemeMode entry,
 * then divider-separated rows for account, subscription, language, terms, privacy, connection
 * test, VPN log, coupon redeem, problem report and version. Most click actions sit in a remembered
 * slot inside their own replace group. The language row flips languageState through a
 * FlagSetterAction. The privacy and report rows use SettingsActionLambda with kinds 0 and 1.
 */
package app.ui.settings;

import android.content.Context;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.garsazo.app.R;
import com.garsazo.app.ui.theme.ThemeMode;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.paywall.ComposeBridge;
import app.vpn.ActionRunner;
import app.vpn.EmptyAction;
import app.vpn.FlagSetterAction;

public final class SettingsScreenContent implements Function3 {
    public final Context context;
    public final Function0 onVpnLog;
    public final Function0 onRedeem;
    public final Function1 onThemeChange;
    public final String languageTag;
    public final DiagnosticsViewModel viewModel;
    public final ThemeMode theme;
    public final MutableState connTestState;
    public final MutableState languageState;

    public SettingsScreenContent(String languageTag, Context context, DiagnosticsViewModel diagnosticsViewModel, Function0 onVpnLog, Function0 onRedeem, ThemeMode themeState, Function1 onThemeChange, MutableState languageState, MutableState connTestState) {
        this.languageTag = languageTag;
        this.context = context;
        this.viewModel = diagnosticsViewModel;
        this.onVpnLog = onVpnLog;
        this.onRedeem = onRedeem;
        this.theme = themeState;
        this.onThemeChange = onThemeChange;
        this.languageState = languageState;
        this.connTestState = connTestState;
    }

    @Override
    public final Object invoke(Object paddingValue, Object composerValue, Object changedValue) {
        PaddingValues paddingValues = (PaddingValues) paddingValue;
        Composer composer = (Composer) composerValue;
        int dirty = ((Number) changedValue).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "padding");
        // When the caller left the padding's two change bits unset, the composer compares the
        // padding itself and records 4 for changed or 2 for unchanged.
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(paddingValues) ? 4 : 2;
        }
        // The body is skipped only when dirty masked with 19 equals exactly 18 and the composer is
        // skipping. For example, a dirty value of 2 gives 2 & 19 = 2, so the body runs, while 18
        // gives 18 and may skip.
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            // The scaffold padding is applied inside a full-size modifier. The vertical scroll
            // then wraps it, using a scroll state remembered from position 0.
            Modifier imePadding = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), paddingValues);
            Modifier background = ScrollKt.verticalScroll(imePadding, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, background);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Opens the column's node: a new node is created while inserting, otherwise the
            // existing one is reused. Its measure policy, locals, key hash and modifier are then
            // set, and the node is closed by the endNode near the end.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied only on insert or when it differs from the remembered value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), keyHashSetter);
            }
            ComposeBridge.set(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
            SettingsScreenKt.ThemeTitle(0, composer);
            composer.startReplaceGroup(-2015941827);
            // Walks the ThemeMode entries in declaration order and maps each ordinal to a label
            // resource. An ordinal above 2 throws NoWhenBranchMatchedException, so each added
            // constant needs a case here.
            for (Iterator iterator = ThemeMode.getEntries().iterator(); iterator.hasNext(); ) {
                ThemeMode option = (ThemeMode) iterator.next();
                int labelRes = switch (option.ordinal()) {
                    case 0 -> R.string.theme_system;
                    case 1 -> R.string.theme_light;
                    case 2 -> R.string.theme_dark;
                    default -> throw new NoWhenBranchMatchedException();
                };
                // Enum constants are singletons, so an identity comparison is enough to mark the
                // current theme.
                boolean selected = option == theme;
                composer.startReplaceGroup(-1810756651);
                Function1 onThemeChange = this.onThemeChange;
                // The click action is rebuilt only when onThemeChange or this option changed, or
                // when the slot is empty; otherwise the remembered instance is reused.
                boolean themeChanged = composer.changed(onThemeChange) | composer.changed(option);
                Object onClick = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (themeChanged || onClick == empty) {
                    onClick = new ActionRunner(onThemeChange, 4, option);
                    composer.updateRememberedValue(onClick);
                }
                composer.endReplaceGroup();
                SettingsScreenKt.CheckableRow(labelRes, selected, (Function0) onClick, composer, 0);
            }
            composer.endReplaceGroup();
            ComposeBridge.HorizontalDivider(null, 0.0F, 0L, composer, 0, 7);
            composer.startReplaceGroup(-2015924275);
            // The account, subscription and terms rows each create an EmptyAction(15) on first
            // composition only, with no change check, so one instance serves the whole
            // composition.
            Object onAccount = composer.rememberedValue();
            if (onAccount == Composer.Companion.getEmpty()) {
                onAccount = new EmptyAction(15);
                composer.updateRememberedValue(onAccount);
            }
            composer.endReplaceGroup();
            // Rows that pass a null value text use mask 2, while the language and version rows,
            // which pass a text, use mask 0.
            SettingsScreenKt.SettingsItem(R.string.settings_account, (String) null, (Function0) onAccount, composer, 384, 2);
            ComposeBridge.HorizontalDivider(null, 0.0F, 0L, composer, 0, 7);
            composer.startReplaceGroup(-2015920844);
            Object onSubscription = composer.rememberedValue();
            if (onSubscription == Composer.Companion.getEmpty()) {
                onSubscription = new EmptyAction(15);
                composer.updateRememberedValue(onSubscription);
            }
            composer.endReplaceGroup();
            SettingsScreenKt.SettingsItem(R.string.settings_subscription, (String) null, (Function0) onSubscription, composer, 384, 2);
            ComposeBridge.HorizontalDivider(null, 0.0F, 0L, composer, 0, 7);
            composer.startReplaceGroup(-2015916364);
            // Created only on first composition, with no change check, so it keeps the
            // languageState that was captured at that time.
            Object onLanguage = composer.rememberedValue();
            if (onLanguage == Composer.Companion.getEmpty()) {
                onLanguage = new FlagSetterAction(languageState, 9);
                composer.updateRememberedValue(onLanguage);
            }
            composer.endReplaceGroup();
            SettingsScreenKt.SettingsItem(R.string.settings_language, languageTag, (Function0) onLanguage, composer, 384, 0);
            ComposeBridge.HorizontalDivider(null, 0.0F, 0L, composer, 0, 7);
            composer.startReplaceGroup(-2015911953);
            Object onTerms = composer.rememberedValue();
            if (onTerms == Composer.Companion.getEmpty()) {
                onTerms = new EmptyAction(15);
                composer.updateRememberedValue(onTerms);
            }
            composer.endReplaceGroup();
            SettingsScreenKt.SettingsItem(R.string.settings_terms, (String) null, (Function0) onTerms, composer, 384, 2);
            ComposeBridge.HorizontalDivider(null, 0.0F, 0L, composer, 0, 7);
            composer.startReplaceGroup(-2015908521);
            Context context = this.context;
            // changedInstance compares by identity, so only a different Context object rebuilds
            // the privacy action.
            boolean onPrivacy = composer.changedInstance(context);
            Object privacy = composer.rememberedValue();
            if (onPrivacy || privacy == Composer.Companion.getEmpty()) {
                privacy = new SettingsActionLambda(context, 0);
                composer.updateRememberedValue(privacy);
            }
            composer.endReplaceGroup();
            SettingsScreenKt.SettingsItem(R.string.settings_privacy, (String) null, (Function0) privacy, composer, 0, 2);
            ComposeBridge.HorizontalDivider(null, 0.0F, 0L, composer, 0, 7);
            composer.startReplaceGroup(-2015901824);
            DiagnosticsViewModel viewModel = this.viewModel;
            // Rebuilt only when the view model instance changes. connTestState is not checked, so
            // the runner keeps the state it captured when it was built.
            boolean onConnectionTest = composer.changedInstance(viewModel);
            Object connectionTestState = composer.rememberedValue();
            if (onConnectionTest || connectionTestState == Composer.Companion.getEmpty()) {
                connectionTestState = new ActionRunner(viewModel, 5, connTestState);
                composer.updateRememberedValue(connectionTestState);
            }
            composer.endReplaceGroup();
            SettingsScreenKt.SettingsItem(R.string.settings_conn_test, (String) null, (Function0) connectionTestState, composer, 0, 2);
            ComposeBridge.HorizontalDivider(null, 0.0F, 0L, composer, 0, 7);
            // The VPN log and coupon rows pass the caller's actions through directly, so they need
            // no remembered slot.
            SettingsScreenKt.SettingsItem(R.string.settings_vpn_log, (String) null, onVpnLog, composer, 0, 2);
            ComposeBridge.HorizontalDivider(null, 0.0F, 0L, composer, 0, 7);
            SettingsScreenKt.SettingsItem(R.string.settings_redeem_coupon, (String) null, onRedeem, composer, 0, 2);
            ComposeBridge.HorizontalDivider(null, 0.0F, 0L, composer, 0, 7);
            composer.startReplaceGroup(-2015887695);
            // Reuses the context read for the privacy row and the same identity check, with kind 1
            // selecting the problem-report email.
            boolean onReport = composer.changedInstance(context);
            Object report = composer.rememberedValue();
            if (onReport || report == Composer.Companion.getEmpty()) {
                report = new SettingsActionLambda(context, 1);
                composer.updateRememberedValue(report);
            }
            composer.endReplaceGroup();
            SettingsScreenKt.SettingsItem(R.string.settings_report_problem, (String) null, (Function0) report, composer, 0, 2);
            ComposeBridge.HorizontalDivider(null, 0.0F, 0L, composer, 0, 7);
            // The version row shows fixed text, has no click action, and passes changed flags 432.
            SettingsScreenKt.SettingsItem(R.string.settings_version, "0.6.8", (Function0) null, composer, 432, 0);
            // Closes the column node. All replace groups opened above were already closed in
            // pairs.
            composer.endNode();

        } else {
            // Nothing relevant changed, so the whole group is reused without emitting anything.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
