package app.ui.settings;

import android.app.LocaleManager;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.view.View;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.garsazo.app.R;

import callbacks.BoundMethodReference;
import language.DismissLambda;
import app.paywall.ActionButtons;
import app.paywall.ConnectionTestContent;
import app.premium.CouponLambda;
import theme.ThemeState;
import theme.ThemeStateKt;
import ui.ThemeTitleUpdate;
import app.vpn.FlagSetterAction;

import g0.f2_2;
import g0.s2_2;
import g0.y1_2;

import j0.d1_2;
import j0.j1_2;
import j0.o1_2;
import j0.p_2;
import j0.r0_2;
import j0.x0_2;

import java.util.Iterator;
import java.util.List;

import s.n0_2;
import s.o0_2;

import v1.q0_2;

public abstract class SettingsScreenKt {
    /**
     * The first entry has a null tag and stands for "follow the system language". The settings
     * screen never shows its empty name, because it substitutes a localized string. The other tags
     * are compared with the stored locale ignoring case.
     */
    public static final List languageOptions = f8.m_2.a0(new LangOption[]{new LangOption("", null), new LangOption("English", "en"), new LangOption("한국어", "ko"), new LangOption("中文 (简体)", "zh-CN"), new LangOption("日本語", "ja")});

    public static final void VpnLogScreen(final ConnectionTestState connectionTestState, final r8.a_2 function0, final r8.a_2 function02, p_2 composer, final int i) {
        composer.S(85183397);
        // The mask 147 keeps the change bits of the first two parameters and the low "force" bit.
        // A result of 146 means neither parameter changed, so the body may be skipped if the
        // composer allows it. The close action is left out of the check.
        if (((i | (composer.f(connectionTestState) ? 4 : 2) | (composer.h(function0) ? 32 : 16)) & 147) != 146 || !composer.x()) {
            y1_2.a(function02, r0.f_2.b(1139021293, new CouponLambda(connectionTestState, 2, function0), composer), null, r0.f_2.b(1502487791, new ActionButtons(function02, 6), composer), SettingsDefaults.connectionTestTitle, r0.f_2.b(2047687538, new ConnectionTestContent(2, connectionTestState), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276);
        } else {
            composer.L();
        }
        // Registers a restart lambda that recomposes this function with the same arguments.
        // Without it, state read inside it would not trigger recomposition.
        o1_2 scopeUpdateScopeEndRestartGroup = composer.r();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.d = new LanguageLambda(connectionTestState, function0, function02, i);
        }
    }

    public static final void LanguageDialog(final String str, final String str2, final r8.c_2 function1, final r8.a_2 function0, p_2 composer, final int i) {
        composer.S(1478271138);
        // The first parameter is never checked for changes. Only the system-default label and the
        // select callback decide whether the body is skipped.
        if (((i | (composer.f(str2) ? 32 : 16) | (composer.h(function1) ? 256 : 128)) & 1171) != 1170 || !composer.x()) {
            y1_2.a(function0, SettingsDefaults.languageConfirmButton, null, r0.f_2.b(-908770068, new ActionButtons(function0, 7), composer), SettingsDefaults.languageDialogTitle, r0.f_2.b(-804298257, new LanguageListContent(str, function1, str2), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276);
        } else {
            composer.L();
        }
        o1_2 scopeUpdateScopeEndRestartGroup = composer.r();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.d = new SettingsPreviewLambda(str, str2, function1, function0, i);
        }
    }

    public static final void ThemeTitle(int i, p_2 composer) {
        composer.S(-1195587884);
        if (((i | (composer.d(R.string.settings_theme) ? 4 : 2)) & 3) != 2 || !composer.x()) {
            float horizontalPadding = 20;
            s2_2.b(u8.a_2.R(R.string.settings_theme, composer), androidx.compose.foundation.layout.b_2.i(v0.l_2.a, horizontalPadding, 18, horizontalPadding, 6), ((g0.b0_2) composer.k(g0.d0.a)).s, u8.a_2.w(18), i2.k_2.n, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131024);
        } else {
            composer.L();
        }
        o1_2 scopeUpdateScopeEndRestartGroup = composer.r();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.d = new ThemeTitleUpdate(i, 11);
        }
    }

    public static final void SettingsItem(final int i, String str, final r8.a_2 function0, p_2 composer, final int i2, final int i3) {
        String str2 = str;
        composer.S(-277442686);
        int iChanged = (composer.d(i) ? 4 : 2) | i2;
        // Bit 2 of the defaults mask means the subtitle was not passed. It is then marked as
        // static (48) and replaced with null at line 103, so no subtitle is drawn.
        int i4 = i3 & 2;
        if (i4 != 0) {
            iChanged |= 48;
        } else if ((i2 & 48) == 0) {
            iChanged |= composer.f(str2) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            iChanged |= composer.h(function0) ? 256 : 128;
        }
        if ((147 & iChanged) != 146 || !composer.x()) {
            if (i4 != 0) {
                str2 = null;
            }
            // The row has a fixed height of 64 with horizontal padding of 20. It gets a click
            // modifier only when an action is supplied, so rows without one do not react to touch.
            v0.o_2 modifierB = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 64);
            // Only clickable when an action is given
            if (function0 != null) {
                modifierB = q5.h_2.a(modifierB, false, null, function0, 15);
            }
            v0.o_2 modifierH = androidx.compose.foundation.layout.b_2.h(modifierB, 20, 0.0f, 2);
            v0.f_2 vertical = v0.b_2.s;
            o0_2 start = n0_2.a(s.j_2.f, vertical, composer, 54);
            int i5 = composer.P;
            j1_2 compositionContextCurrentCompositionLocalScope = composer.m();
            v0.o_2 modifierC = v0.a_2.c(composer, modifierH);
            u1.j_2.h.getClass();
            u1.n_2 nodeFactory = u1.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            j0.d_2.M(composer, start, u1.i_2.e);
            j0.d_2.M(composer, compositionContextCurrentCompositionLocalScope, u1.i_2.d);
            u1.h_2 block = u1.i_2.f;
            // The composite key hash is rewritten only when a node is being inserted or the stored
            // hash is different.
            if (composer.O || !s8.i_2.a(composer.G(), i5)) {
                d1_2.p(i5, composer, i5, block);
            }
            j0.d_2.M(composer, modifierC, u1.i_2.c);
            s2_2.b(u8.a_2.R(i, composer), null, ((g0.b0_2) composer.k(g0.d0.a)).o, u8.a_2.w(20), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            composer.Q(-1034928112);
            if (str2 != null) {
                // Forwards the subtitle's change bits, shifted down from bits 4–5 to bits 1–2,
                // together with the fixed-style flag 3072.
                s2_2.b(str2, null, ((g0.b0_2) composer.k(g0.d0.a)).s, u8.a_2.w(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, (iChanged >> 3) & 14 | 3072, 0, 131058);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.L();
        }
        o1_2 scopeUpdateScopeEndRestartGroup = composer.r();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.d = new SettingsItemLambda(i, str2, function0, i2, i3);
        }
    }

    public static final void SettingsScreen(final ThemeState themeState, final r8.c_2 function1, final r8.a_2 function0, final r8.a_2 function02, final r8.a_2 function03, final DiagnosticsViewModel diagnosticsViewModel, p_2 composer, final int i) {
        r0_2 neverEqualPolicy = r0_2.n;
        final DiagnosticsViewModel diagnosticsViewModel2;
        String langName;
        s8.i_2.e(themeState, "themeMode");
        s8.i_2.e(function1, "onSelectThemeMode");
        s8.i_2.e(function0, "onBack");
        s8.i_2.e(function02, "onRedeemCoupon");
        s8.i_2.e(function03, "onShowVpnLog");
        composer.S(1100724475);
        // The ViewModel parameter is always treated as changed (65536), so recomposition is only
        // skipped when every other argument is unchanged. The mask 74899 covers the low bit and
        // the two-bit change flags of the first five parameters plus the ViewModel.
        if (((i | (composer.f(themeState) ? 4 : 2) | (composer.h(function1) ? 32 : 16) | (composer.h(function0) ? 256 : 128) | (composer.h(function02) ? 2048 : 1024) | (composer.h(function03) ? 16384 : 8192) | 65536) & 74899) != 74898 || !composer.x()) {
            composer.N();
            // The default ViewModel is resolved only on a first composition or when the defaults
            // must be recomputed; otherwise the value passed in is reused.
            if ((i & 1) == 0 || composer.w()) {
                com.garsazo.app.R(1890788296);
                ViewModelStoreOwner viewModelStoreOwnerB = x3.b_2.a(composer);
                // A LocalViewModelStoreOwner is required; composing this screen outside an
                // activity, fragment or navigation host that provides one throws here.
                if (viewModelStoreOwnerB == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                z7.e_2 viewModelFactory = m1.c_2.l(viewModelStoreOwnerB, composer);
                com.garsazo.app.R(1729797275);
                // Owners without a default factory fall back to empty creation extras.
                i6.n_2 creationExtrasD = viewModelStoreOwnerB instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwnerB).d() : w3.a_2.b;
                ViewModel viewModelViewModelT = f8.b0_2.T(DiagnosticsViewModel.class, viewModelStoreOwnerB, viewModelFactory, creationExtrasD, composer);
                composer.p(false);
                composer.p(false);
                diagnosticsViewModel2 = (DiagnosticsViewModel) viewModelViewModelT;
            } else {
                composer.L();
                diagnosticsViewModel2 = diagnosticsViewModel;
            }
            composer.q();
            final View view = (View) composer.k(q0_2.f);
            boolean zRememberIsDark = ThemeStateKt.rememberIsDark(themeState, composer);
            composer.Q(2078675419);
            boolean inEditMode = view.isInEditMode();
            r0_2 snapshotMutationPolicy = j0.l_2.a;
            // Keep the system bar appearance in step with the theme, except in layout previews
            if (!inEditMode) {
                Boolean isDarkKey = zRememberIsDark;
                composer.Q(2078677180);
                // The effect is rebuilt when either the view or the dark flag changes. The dark
                // flag is also the effect key on line 194, so the system bars are reapplied on
                // every theme switch.
                boolean zChangedInstance = composer.h(view) | composer.g(zRememberIsDark);
                Object objRememberedValue = composer.G();
                if (zChangedInstance || objRememberedValue == snapshotMutationPolicy) {
                    objRememberedValue = new SystemBarsEffect(view, zRememberIsDark);
                    composer.a0(objRememberedValue);
                }
                r8.c_2 effect = (r8.c_2) objRememberedValue;
                composer.p(false);
                j0.d_2.c(isDarkKey, effect, composer);
            }
            composer.p(false);
            final Context context = (Context) composer.k(q0_2.b);
            composer.Q(2078685503);
            // The two flags below are created once with a never-equal policy, so every write
            // triggers recomposition, even one that sets the current value again. They survive
            // recomposition but not removal from the composition.
            Object objRememberedValue2 = composer.G();
            if (objRememberedValue2 == snapshotMutationPolicy) {
                objRememberedValue2 = j0.d_2.F(Boolean.FALSE, neverEqualPolicy);
                composer.a0(objRememberedValue2);
            }
            // This flag controls whether the connection-test screen is shown.
            final x0_2 channelConsumer = (x0_2) objRememberedValue2;
            composer.p(false);
            composer.Q(2078687583);
            Object objRememberedValue3 = composer.G();
            if (objRememberedValue3 == snapshotMutationPolicy) {
                objRememberedValue3 = j0.d_2.F(Boolean.FALSE, neverEqualPolicy);
                composer.a0(objRememberedValue3);
            }
            // This flag controls whether the language dialog is shown.
            x0_2 channelConsumer2 = (x0_2) objRememberedValue3;
            composer.p(false);
            composer.Q(2078689539);
            Object objRememberedValue4 = composer.G();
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
                        objRememberedValue4 = (String) f8.l_2.j0(a9.j_2.x0(languageTags, new String[]{","}));
                    } else {
                        objRememberedValue4 = null;
                    }
                } else {
                    // Below API 33 the locale comes from the "locale" key in the "aria_prefs"
                    // preferences file; a missing key yields null, the same as the system default.
                    objRememberedValue4 = context.getSharedPreferences("aria_prefs", 0).getString("locale", null);
                }
                composer.a0(objRememberedValue4);
            }
            composer.p(false);
            final String str = (String) objRememberedValue4;
            String strStringResource = u8.a_2.R(R.string.lang_system_default, composer);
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
                if (str2 == null ? str == null : str != null && a9.q_2.b0(str, str2, true)) {
                    match = next;
                    break;
                }
            }
            LangOption langOption = (LangOption) match;
            // The option with a null tag is excluded here, so its empty name is never shown; a
            // null result is replaced by the localized system-default string on the next line.
            langName = (langOption == null || langOption.tag == null) ? null : langOption.name;
            String str3 = langName == null ? strStringResource : langName;
            long containerColor = ((g0.b0_2) composer.k(g0.d0.a)).n;
            final DiagnosticsViewModel diagnosticsViewModel3 = diagnosticsViewModel2;
            final String str4 = str3;
            f2_2.a(null, r0.f_2.b(-579861569, new ActionButtons(function0, 9), composer), null, null, null, 0, containerColor, 0L, null, r0.f_2.b(-617967862, new SettingsScreenContent(str4, context, diagnosticsViewModel2, function03, function02, themeState, function1, channelConsumer2, channelConsumer), composer), composer, 805306416, 445);
            composer.Q(2078823486);
            if (((Boolean) channelConsumer2.getValue()).booleanValue()) {
                composer.Q(2078828776);
                boolean zChangedInstance2 = composer.h(context);
                Object objRememberedValue5 = composer.G();
                if (zChangedInstance2 || objRememberedValue5 == snapshotMutationPolicy) {
                    // The language-select callback is rebuilt only when the context changes. It
                    // receives the flag so that it can close the dialog.
                    objRememberedValue5 = new DismissLambda(context, 3, channelConsumer2);
                    composer.a0(objRememberedValue5);
                }
                r8.c_2 function12 = (r8.c_2) objRememberedValue5;
                composer.p(false);
                composer.Q(2078832955);
                Object objRememberedValue6 = composer.G();
                if (objRememberedValue6 == snapshotMutationPolicy) {
                    objRememberedValue6 = new FlagSetterAction(channelConsumer2, 7);
                    composer.a0(objRememberedValue6);
                }
                r8.a_2 onDismiss = (r8.a_2) objRememberedValue6;
                composer.p(false);
                // Passes the stored tag and the system-default label. A selection is handled by
                // the callback above, and dismissing resets the flag.
                LanguageDialog(str, strStringResource, function12, onDismiss, composer, 3078);
            }
            composer.p(false);
            if (((Boolean) channelConsumer.getValue()).booleanValue()) {
                // The ViewModel's flow is only collected while the test screen is open, so no
                // state subscription exists while it is hidden.
                ConnectionTestState connectionTestState = (ConnectionTestState) i7.d_2.q(diagnosticsViewModel3.ipFlow, composer).getValue();
                composer.Q(2078840666);
                boolean zChangedInstance3 = composer.h(diagnosticsViewModel3);
                Object objRememberedValue5 = composer.G();
                if (zChangedInstance3 || objRememberedValue5 == snapshotMutationPolicy) {
                    // The bound reference to runTest is rebuilt only when the ViewModel instance
                    // changes, so the test screen sees a stable callback across recompositions.
                    objRememberedValue5 = new BoundMethodReference(0, diagnosticsViewModel3, DiagnosticsViewModel.class, "runTest", "runTest()V", 0, 0, 9);
                    composer.a0(objRememberedValue5);
                }
                s8.g_2 functionBase = (s8.g_2) objRememberedValue5;
                composer.p(false);
                r8.a_2 function04 = (r8.a_2) functionBase;
                composer.Q(2078842424);
                Object objRememberedValue7 = composer.G();
                if (objRememberedValue7 == snapshotMutationPolicy) {
                    objRememberedValue7 = new FlagSetterAction(channelConsumer, 8);
                    composer.a0(objRememberedValue7);
                }
                r8.a_2 onClose = (r8.a_2) objRememberedValue7;
                composer.p(false);
                VpnLogScreen(connectionTestState, function04, onClose, composer, 384);
            }
        } else {
            composer.L();
            diagnosticsViewModel2 = diagnosticsViewModel;
        }
        o1_2 scopeUpdateScopeEndRestartGroup = composer.r();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.d = new SettingsScaffoldLambda(themeState, function1, function0, function02, function03, diagnosticsViewModel2, i);
        }
    }

    public static final void CheckableRow(final int i, final boolean z, final r8.a_2 function0, p_2 composer, final int i2) {
        composer.S(-1220976094);
        if (((i2 | (composer.d(i) ? 4 : 2) | (composer.g(z) ? 32 : 16) | (composer.h(function0) ? 256 : 128)) & 147) != 146 || !composer.x()) {
            // The whole row is clickable, not only the label, with the same 64 height and 20
            // padding as SettingsItem so that the rows line up.
            v0.o_2 modifierH = androidx.compose.foundation.layout.b_2.h(q5.h_2.a(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 64), false, null, function0, 15), 20, 0.0f, 2);
            v0.f_2 vertical = v0.b_2.s;
            o0_2 start = n0_2.a(s.j_2.f, vertical, composer, 54);
            int i3 = composer.P;
            j1_2 compositionContextCurrentCompositionLocalScope = composer.m();
            v0.o_2 modifierC = v0.a_2.c(composer, modifierH);
            u1.j_2.h.getClass();
            u1.n_2 nodeFactory = u1.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            j0.d_2.M(composer, start, u1.i_2.e);
            j0.d_2.M(composer, compositionContextCurrentCompositionLocalScope, u1.i_2.d);
            u1.h_2 block = u1.i_2.f;
            if (composer.O || !s8.i_2.a(composer.G(), i3)) {
                d1_2.p(i3, composer, i3, block);
            }
            j0.d_2.M(composer, modifierC, u1.i_2.c);
            s2_2.b(u8.a_2.R(i, composer), null, ((g0.b0_2) composer.k(g0.d0.a)).o, u8.a_2.w(20), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            composer.Q(481302698);
            // Check mark for the selected option
            if (z) {
                i1.f_2 checkIcon = i7.d_2.v();
                long tint = ((g0.b0_2) composer.k(g0.d0.a)).a;
                g0.u0_2.b(checkIcon, null, androidx.compose.foundation.layout.c_2.g(v0.l_2.a, 22), tint, composer, 432, 0);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.L();
        }
        o1_2 scopeUpdateScopeEndRestartGroup = composer.r();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.d = new ThemeOptionLambda(i, z, function0, i2);
        }
    }
}
