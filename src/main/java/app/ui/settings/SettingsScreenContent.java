package app.ui.settings;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import com.garsazo.app.R;

import material.HorizontalDivider;

import runtime.ChannelConsumer;
import runtime.ComposeHelpers;
import runtime.Composer;
import runtime.EmptyValue;
import runtime.KeyHashUpdater;
import runtime.LocalValueMap;
import runtime.Remembered;

import java.util.Iterator;

import functions.Function0;
import functions.Function1;
import functions.Function3;
import layouts.Arrangements;
import layouts.ColumnLayout;
import layouts.ColumnMeasurePolicy;
import layouts.PaddingValues;
import layouts.SpacingArrangement;

import app.vpn.ActionRunner;
import app.vpn.EmptyAction;
import app.vpn.FlagSetterAction;
import compose.ComposeExt;
import errors.NoWhenBranchMatchedException;
import node.KeyHashSetter;
import node.NodeConstructor;
import node.UiNode;
import node.UiNodeSetters;
import theme.ThemeState;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierMaterializer;
import intrinsics.Intrinsics;
import lang.Unit;

/**
 * Builds the scrollable settings column: theme choices, then item rows split by dividers, ending
 * with the version row.
 */
public final class SettingsScreenContent implements Function3 {
    public final Context context;
    public final Function0 onVpnLog;
    public final Function0 onRedeem;
    public final Function1 onThemeChange;
    public final String languageTag;
    public final DiagnosticsViewModel viewModel;
    public final ThemeState theme;
    public final ChannelConsumer connTestState;
    public final ChannelConsumer languageState;

    public SettingsScreenContent(String languageTag, Context context, DiagnosticsViewModel diagnosticsViewModel, Function0 onVpnLog, Function0 onRedeem, ThemeState themeState, Function1 onThemeChange, ChannelConsumer languageState, ChannelConsumer connTestState) {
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
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "padding");
        // If the caller gave no stability bits for padding, 4 is set when it changed and 2 when it
        // did not.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(paddingValues) ? 4 : 2;
        }
        // The body is skipped only when the masked flags say nothing changed and the composer
        // allows skipping.
        if ((intValue & 19) != 18 || !composer.x()) {
            Modifier imePadding = PaddingKt.padding(SizeKt.b, paddingValues);
            Modifier background = ComposeExt.verticalScroll(imePadding, ComposeExt.rememberScrollState(composer));
            SpacingArrangement arrangement = Arrangements.DEFAULT;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Alignments.START, composer, 0);
            int keyHash = composer.P;
            LocalValueMap localMap = composer.m();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, background);
            UiNode.companion.getClass();
            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            ComposeHelpers.set(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY);
            ComposeHelpers.set(composer, localMap, UiNodeSetters.SET_LOCALS);
            KeyHashSetter keyHashSetter = UiNodeSetters.SET_KEY_HASH;
            if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(keyHash))) {
                KeyHashUpdater.update(keyHash, composer, keyHash, keyHashSetter);
            }
            ComposeHelpers.set(composer, columnModifier, UiNodeSetters.SET_MODIFIER);
            SettingsScreenKt.ThemeTitle(0, composer);
            composer.Q(-2015941827);
            for (Iterator iterator = ThemeState.entries.iterator(); iterator.hasNext(); ) {
                ThemeState option = (ThemeState) iterator.next();
                // Maps theme entries by ordinal; a new entry needs its own case, or this throws.
                int labelRes = switch (option.ordinal()) {
                    case 0 -> R.string.theme_system;
                    case 1 -> R.string.theme_light;
                    case 2 -> R.string.theme_dark;
                    default -> throw new NoWhenBranchMatchedException();
                };
                // Compares by identity against the current theme, which works because entries are
                // enum constants.
                boolean selected = option == theme;
                composer.Q(-1810756651);
                Function1 onThemeChange = this.onThemeChange;
                // The click lambda is rebuilt only when the callback or the option changes.
                boolean themeChanged = composer.f(onThemeChange) | composer.f(option);
                Object onClick = composer.G();
                EmptyValue empty = Remembered.EMPTY;
                if (themeChanged || onClick == empty) {
                    onClick = new ActionRunner(onThemeChange, 4, option);
                    composer.a0(onClick);
                }
                composer.p(false);
                SettingsScreenKt.CheckableRow(labelRes, selected, (Function0) onClick, composer, 0);
            }
            composer.p(false);
            HorizontalDivider.emit(null, 0.0F, 0L, composer, 0, 7);
            composer.Q(-2015924275);
            Object onAccount = composer.G();
            // These actions capture nothing that changes, so they are created once and reused for
            // the life of the slot.
            if (onAccount == Remembered.EMPTY) {
                onAccount = new EmptyAction(15);
                composer.a0(onAccount);
            }
            composer.p(false);
            SettingsScreenKt.SettingsItem(R.string.settings_account, (String) null, (Function0) onAccount, composer, 384, 2);
            HorizontalDivider.emit(null, 0.0F, 0L, composer, 0, 7);
            composer.Q(-2015920844);
            Object onSubscription = composer.G();
            if (onSubscription == Remembered.EMPTY) {
                onSubscription = new EmptyAction(15);
                composer.a0(onSubscription);
            }
            composer.p(false);
            SettingsScreenKt.SettingsItem(R.string.settings_subscription, (String) null, (Function0) onSubscription, composer, 384, 2);
            HorizontalDivider.emit(null, 0.0F, 0L, composer, 0, 7);
            composer.Q(-2015916364);
            Object onLanguage = composer.G();
            if (onLanguage == Remembered.EMPTY) {
                // Opening the language dialog sets a flag on the language state instead of
                // navigating.
                onLanguage = new FlagSetterAction(languageState, 9);
                composer.a0(onLanguage);
            }
            composer.p(false);
            // Unlike the other items this one shows the current language tag as trailing text.
            SettingsScreenKt.SettingsItem(R.string.settings_language, languageTag, (Function0) onLanguage, composer, 384, 0);
            HorizontalDivider.emit(null, 0.0F, 0L, composer, 0, 7);
            composer.Q(-2015911953);
            Object onTerms = composer.G();
            if (onTerms == Remembered.EMPTY) {
                onTerms = new EmptyAction(15);
                composer.a0(onTerms);
            }
            composer.p(false);
            SettingsScreenKt.SettingsItem(R.string.settings_terms, (String) null, (Function0) onTerms, composer, 384, 2);
            HorizontalDivider.emit(null, 0.0F, 0L, composer, 0, 7);
            composer.Q(-2015908521);
            Context context = this.context;
            // Depends on the context, so it is recreated when a different context is given.
            boolean onPrivacy = composer.h(context);
            Object privacy = composer.G();
            if (onPrivacy || privacy == Remembered.EMPTY) {
                privacy = new SettingsActionLambda(context, 0);
                composer.a0(privacy);
            }
            composer.p(false);
            SettingsScreenKt.SettingsItem(R.string.settings_privacy, (String) null, (Function0) privacy, composer, 0, 2);
            HorizontalDivider.emit(null, 0.0F, 0L, composer, 0, 7);
            composer.Q(-2015901824);
            DiagnosticsViewModel viewModel = this.viewModel;
            boolean onConnectionTest = composer.h(viewModel);
            Object connectionTestState = composer.G();
            if (onConnectionTest || connectionTestState == Remembered.EMPTY) {
                // Bound to the view model and the test-state channel; both the refresh and the
                // dialog hang off this.
                connectionTestState = new ActionRunner(viewModel, 5, connTestState);
                composer.a0(connectionTestState);
            }
            composer.p(false);
            SettingsScreenKt.SettingsItem(R.string.settings_conn_test, (String) null, (Function0) connectionTestState, composer, 0, 2);
            HorizontalDivider.emit(null, 0.0F, 0L, composer, 0, 7);
            // These callbacks arrive from the caller and are passed on directly, with no
            // remembered wrapper.
            SettingsScreenKt.SettingsItem(R.string.settings_vpn_log, (String) null, onVpnLog, composer, 0, 2);
            HorizontalDivider.emit(null, 0.0F, 0L, composer, 0, 7);
            SettingsScreenKt.SettingsItem(R.string.settings_redeem_coupon, (String) null, onRedeem, composer, 0, 2);
            HorizontalDivider.emit(null, 0.0F, 0L, composer, 0, 7);
            composer.Q(-2015887695);
            boolean onReport = composer.h(context);
            Object report = composer.G();
            if (onReport || report == Remembered.EMPTY) {
                report = new SettingsActionLambda(context, 1);
                composer.a0(report);
            }
            composer.p(false);
            SettingsScreenKt.SettingsItem(R.string.settings_report_problem, (String) null, (Function0) report, composer, 0, 2);
            HorizontalDivider.emit(null, 0.0F, 0L, composer, 0, 7);
            // Display only: no click handler, and the version text is fixed and must track the
            // email body above.
            SettingsScreenKt.SettingsItem(R.string.settings_version, "0.6.8", (Function0) null, composer, 432, 0);
            composer.p(true);

        } else {
            composer.L();
        }
        return Unit.INSTANCE;
    }
}
