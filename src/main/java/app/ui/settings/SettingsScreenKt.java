package app.ui.settings;

import android.app.LocaleManager;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.view.View;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.garsazo.app.R;
import com.garsazo.app.ui.theme.ThemeMode;

import app.paywall.ActionButtons;
import app.paywall.ConnectionTestContent;
import app.premium.CouponLambda;
import app.paywall.ComposeBridge;
import app.settings.ActionHandler;
import app.ui.theme.AppThemeKt;
import app.vpn.FlagSetterAction;
import callbacks.BoundMethodReference;
import widgets.SpacerUpdate;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class SettingsScreenKt {
    /**
     * The first entry has a null tag and stands for "follow the system language". The settings
     * screen never shows its empty name, because it substitutes a localized string. The other tags
     * are compared with the stored locale ignoring case.
     */
    public static final List languageOptions = ArraysKt.asList(new LangOption[]{new LangOption("", null), new LangOption("English", "en"), new LangOption("한국어", "ko"), new LangOption("中文 (简体)", "zh-CN"), new LangOption("日本語", "ja")});

    public static final void VpnLogScreen(final ConnectionTestState connectionTestState, final Function0 function0, final Function0 function02, Composer composer, final int i) {
        composer = composer.startRestartGroup(85183397);
        // The mask 147 keeps the change bits of the first two parameters and the low "force" bit.
        // A result of 146 means neither parameter changed, so the body may be skipped if the
        // composer allows it. The close action is left out of the check.
        if (((i | (composer.changed(connectionTestState) ? 4 : 2) | (composer.changedInstance(function0) ? 32 : 16)) & 147) != 146 || !composer.getSkipping()) {
            ComposeBridge.AlertDialog(function02, (Function2) ComposableLambdaKt.rememberComposableLambda(1139021293, true, new CouponLambda(connectionTestState, 2, function0), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(1502487791, true, new ActionButtons(function02, 6), composer, 54), null, (Function2) ComposableSingletons.connTestItem, (Function2) ComposableLambdaKt.rememberComposableLambda(2047687538, true, new ConnectionTestContent(2, connectionTestState), composer, 54), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        // Registers a restart lambda that recomposes this function with the same arguments.
        // Without it, state read inside it would not trigger recomposition.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new LanguageLambda(connectionTestState, function0, function02, i));
        }
    }

    public static final void LanguageDialog(final String str, final String str2, final Function1 function1, final Function0 function0, Composer composer, final int i) {
        composer = composer.startRestartGroup(1478271138);
        // The first parameter is never checked for changes. Only the system-default label and the
        // select callback decide whether the body is skipped.
        if (((i | (composer.changed(str2) ? 32 : 16) | (composer.changedInstance(function1) ? 256 : 128)) & 1171) != 1170 || !composer.getSkipping()) {
            ComposeBridge.AlertDialog(function0, (Function2) ComposableSingletons.empty, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-908770068, true, new ActionButtons(function0, 7), composer, 54), null, (Function2) ComposableSingletons.languageItem, (Function2) ComposableLambdaKt.rememberComposableLambda(-804298257, true, new LanguageListContent(str, function1, str2), composer, 54), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new SettingsPreviewLambda(str, str2, function1, function0, i));
        }
    }

    public static final void ThemeTitle(int i, Composer composer) {
        composer = composer.startRestartGroup(-1195587884);
        if (((i | (composer.changed(R.string.settings_theme) ? 4 : 2)) & 3) != 2 || !composer.getSkipping()) {
            float horizontalPadding = 20;
            ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.settings_theme, composer, 0), ComposeBridge.padding(Modifier.Companion, horizontalPadding, 18, horizontalPadding, 6), ComposeBridge.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), TextUnitKt.getSp(18), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new SpacerUpdate(i, 11));
        }
    }

    public static final void SettingsItem(final int i, String str, final Function0 function0, Composer composer, final int i2, final int i3) {
        String str2 = str;
        composer = composer.startRestartGroup(-277442686);
        int iChanged = (composer.changed(i) ? 4 : 2) | i2;
        // Bit 2 of the defaults mask means the subtitle was not passed. It is then marked as
        // static (48) and replaced with null at line 103, so no subtitle is drawn.
        int i4 = i3 & 2;
        if (i4 != 0) {
            iChanged |= 48;
        } else if ((i2 & 48) == 0) {
            iChanged |= composer.changed(str2) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            iChanged |= composer.changedInstance(function0) ? 256 : 128;
        }
        if ((147 & iChanged) != 146 || !composer.getSkipping()) {
            if (i4 != 0) {
                str2 = null;
            }
            // The row has a fixed height of 64 with horizontal padding of 20. It gets a click
            // modifier only when an action is supplied, so rows without one do not react to touch.
            Modifier modifierB = ComposeBridge.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 64);
            // Only clickable when an action is given
            if (function0 != null) {
                modifierB = ComposeBridge.clickable(modifierB, true, null, null, function0);
            }
            Modifier modifierH = ComposeBridge.padding(modifierB, 20, 0.0f);
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            MeasurePolicy start = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), vertical, composer, 54);
            int i5 = composer.getCompoundKeyHash();
            CompositionLocalMap compositionContextCurrentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier modifierC = ComposedModifierKt.materializeModifier(composer, modifierH);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridge.set(composer, start, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.set(composer, compositionContextCurrentCompositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 block = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is rewritten only when a node is being inserted or the stored
            // hash is different.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i5))) {
                composer.updateRememberedValue(Integer.valueOf(i5)); composer.apply(Integer.valueOf(i5), block);
            }
            ComposeBridge.set(composer, modifierC, ComposeUiNode.Companion.getSetModifier());
            ComposeBridge.Text(StringResources_androidKt.stringResource(i, composer, 0), null, ComposeBridge.onBackground((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), TextUnitKt.getSp(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            composer.startReplaceGroup(-1034928112);
            if (str2 != null) {
                // Forwards the subtitle's change bits, shifted down from bits 4–5 to bits 1–2,
                // together with the fixed-style flag 3072.
                ComposeBridge.Text(str2, null, ComposeBridge.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), TextUnitKt.getSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (iChanged >> 3) & 14 | 3072, 0, 131058);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new SettingsItemLambda(i, str2, function0, i2, i3));
        }
    }

    public static final void SettingsScreen(final ThemeMode themeState, final Function1 function1, final Function0 function0, final Function0 function02, final Function0 function03, final DiagnosticsViewModel diagnosticsViewModel, Composer composer, final int i) {
        SnapshotMutationPolicy neverEqualPolicy = SnapshotStateKt.neverEqualPolicy();
        final DiagnosticsViewModel diagnosticsViewModel2;
        String langName;
        Intrinsics.checkNotNullParameter(themeState, "themeMode");
        Intrinsics.checkNotNullParameter(function1, "onSelectThemeMode");
        Intrinsics.checkNotNullParameter(function0, "onBack");
        Intrinsics.checkNotNullParameter(function02, "onRedeemCoupon");
        Intrinsics.checkNotNullParameter(function03, "onShowVpnLog");
        composer = composer.startRestartGroup(1100724475);
        // The ViewModel parameter is always treated as changed (65536), so recomposition is only
        // skipped when every other argument is unchanged. The mask 74899 covers the low bit and
        // the two-bit change flags of the first five parameters plus the ViewModel.
        if (((i | (composer.changed(themeState) ? 4 : 2) | (composer.changedInstance(function1) ? 32 : 16) | (composer.changedInstance(function0) ? 256 : 128) | (composer.changedInstance(function02) ? 2048 : 1024) | (composer.changedInstance(function03) ? 16384 : 8192) | 65536) & 74899) != 74898 || !composer.getSkipping()) {
            composer.startDefaults();
            // The default ViewModel is resolved only on a first composition or when the defaults
            // must be recomputed; otherwise the value passed in is reused.
            if ((i & 1) == 0 || composer.getDefaultsInvalid()) {
                composer.startReplaceGroup(1890788296);
                ViewModelStoreOwner viewModelStoreOwnerB = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                // A LocalViewModelStoreOwner is required; composing this screen outside an
                // activity, fragment or navigation host that provides one throws here.
                if (viewModelStoreOwnerB == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // hiltViewModel() outside a navigation entry: the owner's default factory, which for the Hilt
                // activity is Hilt's view-model factory.
                ViewModelProvider.Factory viewModelFactory = viewModelStoreOwnerB instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwnerB).getDefaultViewModelProviderFactory() : null;
                composer.startReplaceGroup(1729797275);
                // Owners without a default factory fall back to empty creation extras.
                CreationExtras creationExtrasD = viewModelStoreOwnerB instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwnerB).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModelViewModelT = ViewModelKt.viewModel(DiagnosticsViewModel.class, viewModelStoreOwnerB, null, viewModelFactory, creationExtrasD, composer, 0, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                diagnosticsViewModel2 = (DiagnosticsViewModel) viewModelViewModelT;
            } else {
                composer.skipToGroupEnd();
                diagnosticsViewModel2 = diagnosticsViewModel;
            }
            composer.endDefaults();
            final View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            boolean zRememberIsDark = AppThemeKt.rememberIsDark(themeState, composer, 0);
            composer.startReplaceGroup(2078675419);
            boolean inEditMode = view.isInEditMode();
            Object snapshotMutationPolicy = Composer.Companion.getEmpty();
            // Keep the system bar appearance in step with the theme, except in layout previews
            if (!inEditMode) {
                Boolean isDarkKey = zRememberIsDark;
                composer.startReplaceGroup(2078677180);
                // The effect is rebuilt when either the view or the dark flag changes. The dark
                // flag is also the effect key on line 194, so the system bars are reapplied on
                // every theme switch.
                boolean zChangedInstance = composer.changedInstance(view) | composer.changed(zRememberIsDark);
                Object objRememberedValue = composer.rememberedValue();
                if (zChangedInstance || objRememberedValue == snapshotMutationPolicy) {
                    objRememberedValue = new SystemBarsEffect(view, zRememberIsDark);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Function1 effect = (Function1) objRememberedValue;
                composer.endReplaceGroup();
                EffectsKt.DisposableEffect(isDarkKey, effect, composer, 0);
            }
            composer.endReplaceGroup();
            final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(2078685503);
            // The two flags below are created once with a never-equal policy, so every write
            // triggers recomposition, even one that sets the current value again. They survive
            // recomposition but not removal from the composition.
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == snapshotMutationPolicy) {
                objRememberedValue2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, neverEqualPolicy);
                composer.updateRememberedValue(objRememberedValue2);
            }
            // This flag controls whether the connection-test screen is shown.
            final MutableState channelConsumer = (MutableState) objRememberedValue2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(2078687583);
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == snapshotMutationPolicy) {
                objRememberedValue3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, neverEqualPolicy);
                composer.updateRememberedValue(objRememberedValue3);
            }
            // This flag controls whether the language dialog is shown.
            MutableState channelConsumer2 = (MutableState) objRememberedValue3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(2078689539);
            Object objRememberedValue4 = composer.rememberedValue();
            if (objRememberedValue4 == snapshotMutationPolicy) {
                // Current app locale: from LocaleManager on API 33+, otherwise from the saved preference
                if (Build.VERSION.SDK_INT >= 33) {
                    LocaleManager localeManager = (LocaleManager) context.getSystemService(LocaleManager.class);
                    LocaleList applicationLocales;
                    // A missing LocaleManager, a null locale list or an empty tag string all count
                    // as "no app locale", which selects the system-default option.
                    String languageTags = (localeManager == null || (applicationLocales = localeManager.getApplicationLocales()) == null) ? null : applicationLocales.toLanguageTags();
                    if (languageTags != null && languageTags.length() != 0) {
                        // Only the first tag of the application locale list is kept; for "ko,en"
                        // the stored value is "ko". The value is computed once per composition
                        // slot and is not reread when the locale changes.
                        objRememberedValue4 = (String) CollectionsKt.firstOrNull(StringsKt.split(languageTags, new String[]{","}, false, 0));
                    } else {
                        objRememberedValue4 = null;
                    }
                } else {
                    // Below API 33 the locale comes from the "locale" key in the "aria_prefs"
                    // preferences file; a missing key yields null, the same as the system default.
                    objRememberedValue4 = context.getSharedPreferences("aria_prefs", 0).getString("locale", null);
                }
                composer.updateRememberedValue(objRememberedValue4);
            }
            composer.endReplaceGroup();
            final String str = (String) objRememberedValue4;
            String strStringResource = StringResources_androidKt.stringResource(R.string.lang_system_default, composer, 0);
            // The option without a tag stands for the system default
            Iterator it = languageOptions.iterator();
            Object match;
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                Object next = it.next();
                String str2 = ((LangOption) next).tag;
                // Matching is case-insensitive on the whole tag, so "EN" matches the "en" option,
                // but "en-US" or "zh-Hans-CN" match nothing and fall back to the system-default
                // label. A null tag matches only the option whose tag is null.
                if (str2 == null ? str == null : str != null && StringsKt.equals(str, str2, true)) {
                    match = next;
                    break;
                }
            }
            LangOption langOption = (LangOption) match;
            // The option with a null tag is excluded here, so its empty name is never shown; a
            // null result is replaced by the localized system-default string on the next line.
            langName = (langOption == null || langOption.tag == null) ? null : langOption.label;
            String str3 = langName == null ? strStringResource : langName;
            long containerColor = ComposeBridge.background((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            final DiagnosticsViewModel diagnosticsViewModel3 = diagnosticsViewModel2;
            final String str4 = str3;
            ComposeBridge.Scaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-579861569, true, new ActionButtons(function0, 9), composer, 54), null, null, null, 0, containerColor, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-617967862, true, new SettingsScreenContent(str4, context, diagnosticsViewModel2, function03, function02, themeState, function1, channelConsumer2, channelConsumer), composer, 54), composer, 805306416, 445);
            composer.startReplaceGroup(2078823486);
            if (((Boolean) channelConsumer2.getValue()).booleanValue()) {
                composer.startReplaceGroup(2078828776);
                boolean zChangedInstance2 = composer.changedInstance(context);
                Object objRememberedValue5 = composer.rememberedValue();
                if (zChangedInstance2 || objRememberedValue5 == snapshotMutationPolicy) {
                    // The language-select callback is rebuilt only when the context changes. It
                    // receives the flag so that it can close the dialog.
                    objRememberedValue5 = new ActionHandler(context, 3, channelConsumer2);
                    composer.updateRememberedValue(objRememberedValue5);
                }
                Function1 function12 = (Function1) objRememberedValue5;
                composer.endReplaceGroup();
                composer.startReplaceGroup(2078832955);
                Object objRememberedValue6 = composer.rememberedValue();
                if (objRememberedValue6 == snapshotMutationPolicy) {
                    objRememberedValue6 = new FlagSetterAction(channelConsumer2, 7);
                    composer.updateRememberedValue(objRememberedValue6);
                }
                Function0 onDismiss = (Function0) objRememberedValue6;
                composer.endReplaceGroup();
                // Passes the stored tag and the system-default label. A selection is handled by
                // the callback above, and dismissing resets the flag.
                LanguageDialog(str, strStringResource, function12, onDismiss, composer, 3078);
            }
            composer.endReplaceGroup();
            if (((Boolean) channelConsumer.getValue()).booleanValue()) {
                // The ViewModel's flow is only collected while the test screen is open, so no
                // state subscription exists while it is hidden.
                ConnectionTestState connectionTestState = (ConnectionTestState) SnapshotStateKt.collectAsState(diagnosticsViewModel3.ipFlow, null, composer, 0, 1).getValue();
                composer.startReplaceGroup(2078840666);
                boolean zChangedInstance3 = composer.changedInstance(diagnosticsViewModel3);
                Object objRememberedValue5 = composer.rememberedValue();
                if (zChangedInstance3 || objRememberedValue5 == snapshotMutationPolicy) {
                    // The bound reference to refreshIp is rebuilt only when the ViewModel instance
                    // changes, so the test screen sees a stable callback across recompositions.
                    objRememberedValue5 = new BoundMethodReference(0, diagnosticsViewModel3, DiagnosticsViewModel.class, "refreshIp", "refreshIp()V", 0, 0, 9);
                    composer.updateRememberedValue(objRememberedValue5);
                }
                FunctionReference functionBase = (FunctionReference) objRememberedValue5;
                composer.endReplaceGroup();
                Function0 function04 = (Function0) functionBase;
                composer.startReplaceGroup(2078842424);
                Object objRememberedValue7 = composer.rememberedValue();
                if (objRememberedValue7 == snapshotMutationPolicy) {
                    objRememberedValue7 = new FlagSetterAction(channelConsumer, 8);
                    composer.updateRememberedValue(objRememberedValue7);
                }
                Function0 onClose = (Function0) objRememberedValue7;
                composer.endReplaceGroup();
                VpnLogScreen(connectionTestState, function04, onClose, composer, 384);
            }
        } else {
            composer.skipToGroupEnd();
            diagnosticsViewModel2 = diagnosticsViewModel;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new SettingsScaffoldLambda(themeState, function1, function0, function02, function03, diagnosticsViewModel2, i));
        }
    }

    public static final void CheckableRow(final int i, final boolean z, final Function0 function0, Composer composer, final int i2) {
        composer = composer.startRestartGroup(-1220976094);
        if (((i2 | (composer.changed(i) ? 4 : 2) | (composer.changed(z) ? 32 : 16) | (composer.changedInstance(function0) ? 256 : 128)) & 147) != 146 || !composer.getSkipping()) {
            // The whole row is clickable, not only the label, with the same 64 height and 20
            // padding as SettingsItem so that the rows line up.
            Modifier modifierH = ComposeBridge.padding(ComposeBridge.clickable(ComposeBridge.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 64), true, null, null, function0), 20, 0.0f);
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            MeasurePolicy start = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), vertical, composer, 54);
            int i3 = composer.getCompoundKeyHash();
            CompositionLocalMap compositionContextCurrentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier modifierC = ComposedModifierKt.materializeModifier(composer, modifierH);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridge.set(composer, start, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.set(composer, compositionContextCurrentCompositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 block = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i3))) {
                composer.updateRememberedValue(Integer.valueOf(i3)); composer.apply(Integer.valueOf(i3), block);
            }
            ComposeBridge.set(composer, modifierC, ComposeUiNode.Companion.getSetModifier());
            ComposeBridge.Text(StringResources_androidKt.stringResource(i, composer, 0), null, ComposeBridge.onBackground((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), TextUnitKt.getSp(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            composer.startReplaceGroup(481302698);
            // Check mark for the selected option
            if (z) {
                ImageVector checkIcon = CheckKt.getCheck(Icons.Filled.INSTANCE);
                long tint = ComposeBridge.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                ComposeBridge.Icon(checkIcon, null, ComposeBridge.size(Modifier.Companion, 22), tint, composer, 432, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new ThemeOptionLambda(i, z, function0, i2));
        }
    }
}
