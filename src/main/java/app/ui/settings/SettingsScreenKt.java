/*
 * Builds the Compose settings screen. SettingsScreen resolves a DiagnosticsViewModel from the
 * current ViewModelStoreOwner when defaults are invalid, reads the app's current language tag,
 * picks a display label from languageOptions, and lays out a Scaffold whose content receives the
 * theme callbacks and two remembered dialog flags. While the language flag is true it also
 * composes LanguageDialog. While the connection-test flag is true it collects the ViewModel's
 * ipFlow and composes ConnectionTestDialog. SettingsItem and CheckableRow each emit one full-width
 * row by creating a layout node directly, ThemeTitle draws a section heading, and every composable
 * here starts a restart group, skips its body when its checked inputs are unchanged, and registers
 * a lambda that re-invokes it with the same arguments.
 */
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
     * Ordered language choices. The entry with a null tag is the system-default choice, so
     * SettingsScreen's lookup matches it only when the current tag is null, and SettingsScreen
     * never shows that entry's own label because a null-tag match falls back to the string
     * resource.
     */
    public static final List languageOptions = ArraysKt.asList(new LangOption[]{new LangOption("", null), new LangOption("English", "en"), new LangOption("한국어", "ko"), new LangOption("中文 (简体)", "zh-CN"), new LangOption("日本語", "ja")});

    /**
     * Shows an alert dialog for a ConnectionTestState that is dismissed through onClose. Its slots
     * are lambdas built around the state, onRefresh and onClose, and a fixed singleton lambda
     * fills one more slot.
     */
    public static final void ConnectionTestDialog(final ConnectionTestState connectionTestState, final Function0 onRefresh, final Function0 onClose, Composer composer, final int changed) {
        composer = composer.startRestartGroup(85183397);
        // The body is skipped only when the composer is skipping and the change bits for the state
        // and onRefresh, merged with the caller's bits, all read as unchanged. Any changed input
        // recomposes the whole dialog.
        if (((changed | (composer.changed(connectionTestState) ? 4 : 2) | (composer.changedInstance(onRefresh) ? 32 : 16)) & 147) != 146 || !composer.getSkipping()) {
            // rememberComposableLambda keeps each slot lambda's identity across recompositions
            // under its key while refreshing what it captures, so AlertDialog receives stable
            // lambdas.
            ComposeBridge.AlertDialog(onClose, (Function2) ComposableLambdaKt.rememberComposableLambda(1139021293, true, new CouponLambda(connectionTestState, 2, onRefresh), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(1502487791, true, new ActionButtons(onClose, 6), composer, 54), null, (Function2) ComposableSingletons.connTestItem, (Function2) ComposableLambdaKt.rememberComposableLambda(2047687538, true, new ConnectionTestContent(2, connectionTestState), composer, 54), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this group read state. Otherwise the scope
        // is told how to re-run this function with the same arguments when it is invalidated.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new ConnectionTestDialogRestart(connectionTestState, onRefresh, onClose, changed));
        }
    }

    /**
     * Alert dialog listing the languages. The list lambda receives the selected tag, the selection
     * callback and the system-default label, and onDismiss both closes the dialog and is captured
     * by the button lambda.
     */
    public static final void LanguageDialog(final String selectedTag, final String systemDefaultLabel, final Function1 onSelect, final Function0 onDismiss, Composer composer, final int changed) {
        composer = composer.startRestartGroup(1478271138);
        // Only systemDefaultLabel and onSelect are compared here. The other arguments affect
        // skipping only through the change bits the caller passes in.
        if (((changed | (composer.changed(systemDefaultLabel) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128)) & 1171) != 1170 || !composer.getSkipping()) {
            ComposeBridge.AlertDialog(onDismiss, (Function2) ComposableSingletons.empty, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-908770068, true, new ActionButtons(onDismiss, 7), composer, 54), null, (Function2) ComposableSingletons.languageItem, (Function2) ComposableLambdaKt.rememberComposableLambda(-804298257, true, new LanguageListContent(selectedTag, onSelect, systemDefaultLabel), composer, 54), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Re-invokes LanguageDialog with all four arguments and the caller's change bits when
            // this group is invalidated.
            scopeUpdateScopeEndRestartGroup.updateScope(new SettingsPreviewLambda(selectedTag, systemDefaultLabel, onSelect, onDismiss, changed));
        }
    }

    /**
     * Section heading for the theme options: the settings_theme string at 18sp in medium weight,
     * tinted with the scheme's onSurfaceVariant color, and padded with 20, 18, 20 and 6 through
     * ComposeBridge.padding.
     */
    public static final void ThemeTitle(int changed, Composer composer) {
        composer = composer.startRestartGroup(-1195587884);
        if (((changed | (composer.changed(R.string.settings_theme) ? 4 : 2)) & 3) != 2 || !composer.getSkipping()) {
            float horizontalPadding = 20;
            ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.settings_theme, composer, 0), ComposeBridge.padding(Modifier.Companion, horizontalPadding, 18, horizontalPadding, 6), ComposeBridge.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), TextUnitKt.getSp(18), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Re-invokes ThemeTitle with the same change bits when the group is invalidated.
            scopeUpdateScopeEndRestartGroup.updateScope(new SpacerUpdate(changed, 11));
        }
    }

    /**
     * One 64-tall, full-width row with the titleRes string at the start and an optional subtitle
     * pushed to the end. Bit 2 of defaults means the caller omitted subtitle, which is then
     * treated as null.
     */
    public static final void SettingsItem(final int titleRes, String subtitle, final Function0 onClick, Composer composer, final int changed, final int defaults) {
        String shownSubtitle = subtitle;
        composer = composer.startRestartGroup(-277442686);
        // The change bits are built as follows. The title slot is always compared. The subtitle
        // slot is forced to a fixed value when defaulted and is otherwise compared only if the
        // caller left it undecided. onClick is handled the same way as the subtitle slot.
        int iChanged = (composer.changed(titleRes) ? 4 : 2) | changed;
        // Example: with defaults = 2, subtitleDefaulted is 2, so 48 is ORed in, shownSubtitle
        // becomes null below, and no subtitle Text is emitted.
        int subtitleDefaulted = defaults & 2;
        if (subtitleDefaulted != 0) {
            iChanged |= 48;
        } else if ((changed & 48) == 0) {
            iChanged |= composer.changed(shownSubtitle) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            iChanged |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((147 & iChanged) != 146 || !composer.getSkipping()) {
            // The null is applied only in the non-skipping branch. A skipped call keeps the
            // subtitle argument it was given, and the restart lambda then reuses that argument.
            if (subtitleDefaulted != 0) {
                shownSubtitle = null;
            }
            // Clickability is added before padding, so the whole row, including its 20 side
            // padding, reacts to taps.
            Modifier rowModifier = ComposeBridge.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 64);
            // Only clickable when an action is given
            if (onClick != null) {
                rowModifier = ComposeBridge.clickable(rowModifier, true, null, null, onClick);
            }
            Modifier paddedModifier = ComposeBridge.padding(rowModifier, 20, 0.0f);
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            // SpaceBetween with centered vertical alignment places the title at the start edge and
            // the subtitle at the end edge.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), vertical, composer, 54);
            // This is inline row emission. The compound key hash and composition locals are
            // captured before the node starts. A layout node is then created on first insertion or
            // reused on recomposition, and its measure policy, locals, key hash and modifier are
            // set in that order before any children are composed.
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridge.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 block = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written to the node only when inserting or when it differs from the
            // remembered one, so an unchanged row skips that update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                composer.updateRememberedValue(Integer.valueOf(compoundKeyHash)); composer.apply(Integer.valueOf(compoundKeyHash), block);
            }
            ComposeBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposeBridge.Text(StringResources_androidKt.stringResource(titleRes, composer, 0), null, ComposeBridge.onBackground((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), TextUnitKt.getSp(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            // The replace group isolates the optional subtitle, so its presence or absence does
            // not shift the slots of the content around it.
            composer.startReplaceGroup(-1034928112);
            if (shownSubtitle != null) {
                // The change state for the text argument is derived from this function's subtitle
                // bits, which lets Text skip when the string is the same.
                ComposeBridge.Text(shownSubtitle, null, ComposeBridge.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), TextUnitKt.getSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (iChanged >> 3) & 14 | 3072, 0, 131058);
            }
            composer.endReplaceGroup();
            // Closes the layout node opened by startReusableNode. Both Text calls above are its
            // children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart passes the original defaults, so a defaulted subtitle is null again on
            // rerun.
            scopeUpdateScopeEndRestartGroup.updateScope(new SettingsItemLambda(titleRes, shownSubtitle, onClick, changed, defaults));
        }
    }

    /**
     * Top-level settings screen. themeState decides dark mode for the system bars, the language
     * label comes from the current locale tag, and the two remembered flags decide which dialogs
     * are composed after the Scaffold.
     */
    public static final void SettingsScreen(final ThemeMode themeState, final Function1 onSelectThemeMode, final Function0 onBack, final Function0 onRedeemCoupon, final Function0 onShowVpnLog, final DiagnosticsViewModel diagnosticsViewModel, Composer composer, final int changed) {
        // With neverEqualPolicy, every write to a dialog flag invalidates its readers, even when
        // the same value is written again.
        SnapshotMutationPolicy neverEqualPolicy = SnapshotStateKt.neverEqualPolicy();
        final DiagnosticsViewModel resolvedViewModel;
        String langName;
        // These null checks run before any group is started, so a null argument fails at once with
        // the parameter's name.
        Intrinsics.checkNotNullParameter(themeState, "themeMode");
        Intrinsics.checkNotNullParameter(onSelectThemeMode, "onSelectThemeMode");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onRedeemCoupon, "onRedeemCoupon");
        Intrinsics.checkNotNullParameter(onShowVpnLog, "onShowVpnLog");
        composer = composer.startRestartGroup(1100724475);
        if (((changed | (composer.changed(themeState) ? 4 : 2) | (composer.changedInstance(onSelectThemeMode) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128) | (composer.changedInstance(onRedeemCoupon) ? 2048 : 1024) | (composer.changedInstance(onShowVpnLog) ? 16384 : 8192) | 65536) & 74899) != 74898 || !composer.getSkipping()) {
            composer.startDefaults();
            // On the first composition, or when defaults are invalidated, the ViewModel is
            // resolved here. The passed diagnosticsViewModel is used only on the other branch,
            // where the previous value is carried forward.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                composer.startReplaceGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (owner == null) {
                    // Composing this screen without a ViewModelStoreOwner in scope throws instead
                    // of falling back.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // hiltViewModel() outside a navigation entry: the owner's default factory, which for the Hilt
                // activity is Hilt's view-model factory.
                ViewModelProvider.Factory viewModelFactory = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null;
                composer.startReplaceGroup(1729797275);
                // Owners without a default factory get empty extras and a null factory, which
                // leaves creation to the library's own default.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // viewModel returns the instance already stored in the owner for this class, or
                // creates and stores one, so every call with the same owner shares one
                // DiagnosticsViewModel.
                ViewModel createdViewModel = ViewModelKt.viewModel(DiagnosticsViewModel.class, owner, null, viewModelFactory, extras, composer, 0, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                resolvedViewModel = (DiagnosticsViewModel) createdViewModel;
            } else {
                composer.skipToGroupEnd();
                resolvedViewModel = diagnosticsViewModel;
            }
            composer.endDefaults();
            // The host View is needed both for the system-bar effect and to detect preview mode.
            final View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            boolean isDark = AppThemeKt.rememberIsDark(themeState, composer, 0);
            composer.startReplaceGroup(2078675419);
            boolean inEditMode = view.isInEditMode();
            Object empty = Composer.Companion.getEmpty();
            // Keep the system bar appearance in step with the theme, except in layout previews
            if (!inEditMode) {
                Boolean isDarkKey = isDark;
                composer.startReplaceGroup(2078677180);
                // The effect object is rebuilt when the view or the dark flag changes.
                // DisposableEffect, keyed on isDark, then disposes the old effect and runs the new
                // one.
                boolean effectChanged = composer.changedInstance(view) | composer.changed(isDark);
                Object cachedEffect = composer.rememberedValue();
                if (effectChanged || cachedEffect == empty) {
                    cachedEffect = new SystemBarsEffect(view, isDark);
                    composer.updateRememberedValue(cachedEffect);
                }
                Function1 effect = (Function1) cachedEffect;
                composer.endReplaceGroup();
                EffectsKt.DisposableEffect(isDarkKey, effect, composer, 0);
            }
            composer.endReplaceGroup();
            final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(2078685503);
            // Both dialog flags are remembered with no key. They start false, survive
            // recomposition, and reset only when this screen leaves the composition.
            Object connTestFlag = composer.rememberedValue();
            if (connTestFlag == empty) {
                connTestFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, neverEqualPolicy);
                composer.updateRememberedValue(connTestFlag);
            }
            final MutableState showConnectionTest = (MutableState) connTestFlag;
            composer.endReplaceGroup();
            composer.startReplaceGroup(2078687583);
            Object languageFlag = composer.rememberedValue();
            if (languageFlag == empty) {
                languageFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, neverEqualPolicy);
                composer.updateRememberedValue(languageFlag);
            }
            MutableState showLanguageDialog = (MutableState) languageFlag;
            composer.endReplaceGroup();
            composer.startReplaceGroup(2078689539);
            // The tag is computed once, the first time this group is composed, and is then served
            // from the slot table. It is not re-read while the group stays in the composition.
            Object storedTag = composer.rememberedValue();
            if (storedTag == empty) {
                // Current app locale: from LocaleManager on API 33+, otherwise from the saved preference
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    LocaleManager localeManager = (LocaleManager) context.getSystemService(LocaleManager.class);
                    LocaleList applicationLocales;
                    // toLanguageTags yields a comma-separated list and only its first entry is
                    // used, so "ko,en" gives "ko". A missing service, a missing list or an empty
                    // string gives null.
                    String languageTags = (localeManager == null || (applicationLocales = localeManager.getApplicationLocales()) == null) ? null : applicationLocales.toLanguageTags();
                    if (languageTags != null && languageTags.length() != 0) {
                        storedTag = (String) CollectionsKt.firstOrNull(StringsKt.split(languageTags, new String[]{","}, false, 0));
                    } else {
                        storedTag = null;
                    }
                } else {
                    // Below API 33 the tag comes from the app's private preferences under
                    // "locale", and it is null when nothing was saved.
                    storedTag = context.getSharedPreferences("aria_prefs", Context.MODE_PRIVATE).getString("locale", null);
                }
                composer.updateRememberedValue(storedTag);
            }
            composer.endReplaceGroup();
            final String currentTag = (String) storedTag;
            String systemDefaultLabel = StringResources_androidKt.stringResource(R.string.lang_system_default, composer, 0);
            // The option without a tag stands for the system default
            Iterator it = languageOptions.iterator();
            Object match;
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                Object next = it.next();
                String tag = ((LangOption) next).tag;
                // A null tag matches only a null current tag. Other tags compare ignoring case, so
                // "zh-cn" selects the "zh-CN" entry, while a regional tag such as "en-US" matches
                // no entry.
                if (tag == null ? currentTag == null : currentTag != null && StringsKt.equals(currentTag, tag, true)) {
                    match = next;
                    break;
                }
            }
            LangOption langOption = (LangOption) match;
            // No match and a matched null-tag entry both lead to systemDefaultLabel. For example,
            // currentTag "ja" shows the Japanese entry's label, and currentTag "fr" shows the
            // system-default string.
            langName = (langOption == null || langOption.tag == null) ? null : langOption.label;
            String languageLabel = langName == null ? systemDefaultLabel : langName;
            long containerColor = ComposeBridge.background((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            // Final copies for capture. testViewModel is the instance whose ipFlow and refreshIp
            // drive the connection-test dialog.
            final DiagnosticsViewModel testViewModel = resolvedViewModel;
            final String shownLanguageLabel = languageLabel;
            // The content lambda receives the label, the context, the ViewModel, the callbacks and
            // both MutableState flags. The dialogs below are composed whenever a flag reads true,
            // so setting a flag from the content brings up its dialog.
            ComposeBridge.Scaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-579861569, true, new ActionButtons(onBack, 9), composer, 54), null, null, null, 0, containerColor, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-617967862, true, new SettingsScreenContent(shownLanguageLabel, context, resolvedViewModel, onShowVpnLog, onRedeemCoupon, themeState, onSelectThemeMode, showLanguageDialog, showConnectionTest), composer, 54), composer, 805306416, 445);
            composer.startReplaceGroup(2078823486);
            // While the language flag is true, LanguageDialog is composed. Its selection handler
            // is rebuilt when the context changes and captures the context and the flag. Its
            // dismiss handler is remembered once and captures only the flag.
            if (((Boolean) showLanguageDialog.getValue()).booleanValue()) {
                composer.startReplaceGroup(2078828776);
                boolean contextChanged = composer.changedInstance(context);
                Object selectAction = composer.rememberedValue();
                if (contextChanged || selectAction == empty) {
                    selectAction = new ActionHandler(context, 3, showLanguageDialog);
                    composer.updateRememberedValue(selectAction);
                }
                Function1 onSelectLanguage = (Function1) selectAction;
                composer.endReplaceGroup();
                composer.startReplaceGroup(2078832955);
                Object dismissAction = composer.rememberedValue();
                if (dismissAction == empty) {
                    dismissAction = new FlagSetterAction(showLanguageDialog, 7);
                    composer.updateRememberedValue(dismissAction);
                }
                Function0 onDismiss = (Function0) dismissAction;
                composer.endReplaceGroup();
                // LanguageDialog receives the raw current tag rather than the display label
                // computed above.
                LanguageDialog(currentTag, systemDefaultLabel, onSelectLanguage, onDismiss, composer, 3078);
            }
            composer.endReplaceGroup();
            // ipFlow is collected only while this dialog is being composed. When the flag reads
            // false, the collection leaves the composition together with the dialog.
            if (((Boolean) showConnectionTest.getValue()).booleanValue()) {
                ConnectionTestState connectionTestState = (ConnectionTestState) SnapshotStateKt.collectAsState(testViewModel.ipFlow, null, composer, 0, 1).getValue();
                composer.startReplaceGroup(2078840666);
                boolean viewModelChanged = composer.changedInstance(testViewModel);
                Object refreshReference = composer.rememberedValue();
                if (viewModelChanged || refreshReference == empty) {
                    // The bound reference to refreshIp is rebuilt only when the ViewModel instance
                    // changes, so the test screen sees a stable callback across recompositions.
                    refreshReference = new BoundMethodReference(0, testViewModel, DiagnosticsViewModel.class, "refreshIp", "refreshIp()V", 0, 0, 9);
                    composer.updateRememberedValue(refreshReference);
                }
                FunctionReference functionBase = (FunctionReference) refreshReference;
                composer.endReplaceGroup();
                Function0 onRefresh = (Function0) functionBase;
                composer.startReplaceGroup(2078842424);
                Object closeAction = composer.rememberedValue();
                if (closeAction == empty) {
                    // The close handler captures only the flag and is remembered once, because the
                    // flag object stays the same for as long as this screen is composed.
                    closeAction = new FlagSetterAction(showConnectionTest, 8);
                    composer.updateRememberedValue(closeAction);
                }
                Function0 onClose = (Function0) closeAction;
                composer.endReplaceGroup();
                ConnectionTestDialog(connectionTestState, onRefresh, onClose, composer, 384);
            }
        } else {
            composer.skipToGroupEnd();
            // On a skipped call the previous ViewModel argument is kept, so the restart lambda
            // passes it back unchanged.
            resolvedViewModel = diagnosticsViewModel;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Re-running with the same arguments and the original change bits lets the defaults
            // branch decide again whether to resolve the ViewModel.
            scopeUpdateScopeEndRestartGroup.updateScope(new SettingsScaffoldLambda(themeState, onSelectThemeMode, onBack, onRedeemCoupon, onShowVpnLog, resolvedViewModel, changed));
        }
    }

    /**
     * An always-clickable, 64-tall, full-width row. It shows the labelRes string at the start and,
     * when selected, a check icon of size 22 in the primary color at the end.
     */
    public static final void CheckableRow(final int labelRes, final boolean selected, final Function0 onClick, Composer composer, final int changed) {
        composer = composer.startRestartGroup(-1220976094);
        // All three arguments are compared, so toggling selected alone recomposes the row.
        if (((changed | (composer.changed(labelRes) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128)) & 147) != 146 || !composer.getSkipping()) {
            // Clickable is applied before the 20 side padding, so a tap anywhere across the row's
            // full width triggers onClick.
            Modifier paddedModifier = ComposeBridge.padding(ComposeBridge.clickable(ComposeBridge.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 64), true, null, null, onClick), 20, 0.0f);
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), vertical, composer, 54);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // This is the same node emission sequence as in SettingsItem: create or reuse the
            // node, then set the policy, locals, key hash and modifier before composing children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridge.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 block = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                composer.updateRememberedValue(Integer.valueOf(compoundKeyHash)); composer.apply(Integer.valueOf(compoundKeyHash), block);
            }
            ComposeBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposeBridge.Text(StringResources_androidKt.stringResource(labelRes, composer, 0), null, ComposeBridge.onBackground((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), TextUnitKt.getSp(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            // The replace group keeps the conditional icon from disturbing the slot positions of
            // the row's other content.
            composer.startReplaceGroup(481302698);
            // Check mark for the selected option
            if (selected) {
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
            // Re-invokes CheckableRow with the same label, selection state, callback and change
            // bits when the group is invalidated.
            scopeUpdateScopeEndRestartGroup.updateScope(new ThemeOptionLambda(labelRes, selected, onClick, changed));
        }
    }
}
