/*
 * Composes the main VPN UI: each non-skipped composition reads the screen flags, composes one of
 * six screens, then composes the update dialog after it. The show* MutableState flags are shared
 * with the FlagSetterAction and FlagPairSetterAction callbacks handed to those screens, so a
 * callback flipping a flag causes recomposition and another branch wins. Each callback is created
 * once and remembered through the composer, and is rebuilt only when a state or view-model
 * instance it captures changes. HomeViewModel and UpdateManager methods are passed as bound method
 * references, so screens call into them directly.
 */
package app.vpn;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.ui.settings.SettingsScreenKt;

import app.model.Server;
import app.update.UpdateDialog;
import app.paywall.HomeViewModel;
import app.paywall.HomeScreenKt;
import app.paywall.UiState;
import app.vpn.loading.LoadingScreenKt;
import app.ui.screens.VpnLogScreenKt;
import app.premium.PremiumScreenKt;
import app.servers.ui.ServerListUiKt;
import com.garsazo.app.ui.theme.ThemeMode;
import app.update.UpdateManager;
import app.update.UpdateState;

import callbacks.BoundMethodReference;
import app.settings.ActionHandler;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 taking a Composer and an Integer of change bits, the shape Compose uses for
 * a composable lambda body.
 */
public final class MainScreenContent implements Function2 {
    /**
     * couponText, couponDiscount and couponInvalid are only read to feed CouponScreen;
     * couponExpanded is also captured by the settings and home callbacks, which write it.
     */
    public final MutableState couponText;
    /**
     * onAction and onRetry are passed to CouponScreen unchanged; no other screen receives them.
     */
    public final Function1 onAction;
    public final Function0 onRetry;
    public final MutableState couponDiscount;
    /**
     * The show* flags decide which screen is composed and are captured by the callbacks created
     * below, which flip them to navigate.
     */
    public final MutableState showPremium;
    public final MutableState couponInvalid;
    public final MutableState showServerList;
    public final MutableState showVpnLog;
    public final MutableState showLoading;
    public final MutableState showSettings;
    public final MutableState couponExpanded;
    /**
     * viewModel is the receiver of every HomeViewModel method reference and is captured by
     * ActionRunner and ActionHandler; a new instance makes changedInstance report a change and
     * those callbacks are rebuilt.
     */
    public final HomeViewModel viewModel;
    public final UpdateManager updateManager;
    /**
     * Reading uiState and updateInfoState inside invoke subscribes this composition to their
     * changes.
     */
    public final State uiState;
    public final State updateInfoState;

    @Override // Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // Skip recomposition when nothing changed
        if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean loadingShown = ((Boolean) showLoading.getValue()).booleanValue();
            // Sentinel that rememberedValue returns when nothing has been stored yet, so comparing
            // against it detects the first composition of each remembered slot.
            Object empty = Composer.Companion.getEmpty();
            // Priority order: loading, VPN log, premium screen, settings, server list,
            // then home; the first true flag wins.
            if (loadingShown) {
                // Each branch opens its own replace group, so when a different branch wins,
                // Compose replaces the whole group instead of matching remembered slots from
                // another screen; every start must be matched by an end inside the same branch.
                composer.startReplaceGroup(-1518864909);
                LoadingScreenKt.LoadingScreen(composer, 0);
                composer.endReplaceGroup();
            } else {
                MutableState vpnLogFlag = showVpnLog;
                if (((Boolean) vpnLogFlag.getValue()).booleanValue()) {
                    composer.startReplaceGroup(-1518863503);
                    composer.startReplaceGroup(-1518862309);
                    // changed records vpnLogFlag in the slot table and returns true if it is a
                    // different object from the last composition; only then is the callback
                    // rebuilt, otherwise VpnLogScreen gets the same instance back.
                    boolean changed = composer.changed(vpnLogFlag);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        // Closing the VPN log clears its own flag, which lets the
                        // next branch in priority show.
                        cached = new FlagSetterAction(vpnLogFlag, 0);
                        composer.updateRememberedValue(cached);
                    }
                    composer.endReplaceGroup();
                    VpnLogScreenKt.VpnLogScreen((Function0) cached, null, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    MutableState premiumFlag = showPremium;
                    if (((Boolean) premiumFlag.getValue()).booleanValue()) {
                        composer.startReplaceGroup(-1518859858);
                        composer.startReplaceGroup(-1518858916);
                        boolean changed2 = composer.changed(premiumFlag);
                        Object cached2 = composer.rememberedValue();
                        if (changed2 || cached2 == empty) {
                            // Closing the premium screen clears showPremium.
                            cached2 = new FlagSetterAction(premiumFlag, 2);
                            composer.updateRememberedValue(cached2);
                        }
                        composer.endReplaceGroup();
                        // Reading the coupon states here means edits to them recompose this branch
                        // with the new values; couponDiscount is passed boxed, so a null stored
                        // value arrives as null instead of failing on unboxing.
                        PremiumScreenKt.CouponScreen((Function0) cached2, ((Boolean) couponExpanded.getValue()).booleanValue(), (String) couponText.getValue(), onAction, (Float) couponDiscount.getValue(), ((Boolean) couponInvalid.getValue()).booleanValue(), onRetry, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        MutableState settingsFlag = showSettings;
                        boolean settingsShown = ((Boolean) settingsFlag.getValue()).booleanValue();
                        State uiStateRef = uiState;
                        HomeViewModel viewModelRef = viewModel;
                        if (settingsShown) {
                            composer.startReplaceGroup(-1518847218);
                            // Only the theme is taken from UiState for the settings screen.
                            ThemeMode themeState = ((UiState) uiStateRef.getValue()).themeState;
                            composer.startReplaceGroup(-1518844587);
                            boolean changed3 = composer.changedInstance(viewModelRef);
                            Object cached3 = composer.rememberedValue();
                            if (changed3 || cached3 == empty) {
                                // Bound reference to setThemeMode on the view model, typed as a
                                // one-argument function taking ThemeMode and cached per view-model
                                // instance.
                                cached3 = new RootScreenMethodReference(1, viewModelRef, HomeViewModel.class, "setThemeMode", "setThemeMode(Lcom/garsazo/app/ui/theme/ThemeMode;)V", 0, 0, 3);
                                composer.updateRememberedValue(cached3);
                            }
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(-1518843203);
                            boolean changed4 = composer.changed(settingsFlag);
                            Object cached4 = composer.rememberedValue();
                            if (changed4 || cached4 == empty) {
                                // Case 3 writes false to showSettings, so invoking it closes
                                // settings and the chain falls through to the server list or home.
                                cached4 = new FlagSetterAction(settingsFlag, 3);
                                composer.updateRememberedValue(cached4);
                            }
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(-1518841195);
                            // The non-short-circuit | makes all three changed calls run each time;
                            // each one records a slot, and skipping one with || would shift the
                            // slot order between compositions.
                            boolean changed5 = composer.changed(couponExpanded) | composer.changed(settingsFlag) | composer.changed(premiumFlag);
                            Object cached5 = composer.rememberedValue();
                            if (changed5 || cached5 == empty) {
                                // RedeemCouponAction captures all three flags, so a different
                                // object for any of them rebuilds it.
                                cached5 = new RedeemCouponAction(couponExpanded, settingsFlag, premiumFlag, 1);
                                composer.updateRememberedValue(cached5);
                            }
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(-1518835577);
                            boolean changed6 = composer.changed(settingsFlag) | composer.changed(showVpnLog);
                            Object cached6 = composer.rememberedValue();
                            if (changed6 || cached6 == empty) {
                                // From settings, this closes settings and opens the VPN
                                // log, since the callback clears its first state and sets its
                                // second.
                                cached6 = new FlagPairSetterAction(settingsFlag, showVpnLog, 1);
                                composer.updateRememberedValue(cached6);
                            }
                            composer.endReplaceGroup();
                            SettingsScreenKt.SettingsScreen(themeState, (Function1) ((FunctionReferenceImpl) cached3), (Function0) cached4, (Function0) cached5, (Function0) cached6, null, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            MutableState serverListFlag = showServerList;
                            if (((Boolean) serverListFlag.getValue()).booleanValue()) {
                                composer.startReplaceGroup(-1518830619);
                                List servers = ((UiState) uiStateRef.getValue()).servers;
                                Server server = ((UiState) uiStateRef.getValue()).selectedServer;
                                // selectedServerId stays null when no server is selected, and the list then has
                                // no current selection.
                                String selectedServerId = null;
                                if (server != null) {
                                    selectedServerId = server.id;
                                }
                                // The third ServerListScreen argument comes from UiState.autoMode.
                                boolean isConnected = ((UiState) uiStateRef.getValue()).autoMode;
                                Set<String> favorites = ((UiState) uiStateRef.getValue()).favorites;
                                composer.startReplaceGroup(-1518823177);
                                // ActionRunner and ActionHandler both capture the view model and
                                // serverListFlag, so a change in either rebuilds them; the first
                                // is passed as a no-argument callback, the second as a
                                // one-argument one.
                                boolean changed7 = composer.changedInstance(viewModelRef) | composer.changed(serverListFlag);
                                Object cached7 = composer.rememberedValue();
                                if (changed7 || cached7 == empty) {
                                    cached7 = new ActionRunner(viewModelRef, 0, serverListFlag);
                                    composer.updateRememberedValue(cached7);
                                }
                                composer.endReplaceGroup();
                                composer.startReplaceGroup(-1518820447);
                                boolean changed8 = composer.changedInstance(viewModelRef) | composer.changed(serverListFlag);
                                Object cached8 = composer.rememberedValue();
                                if (changed8 || cached8 == empty) {
                                    cached8 = new ActionHandler(viewModelRef, 2, serverListFlag);
                                    composer.updateRememberedValue(cached8);
                                }
                                composer.endReplaceGroup();
                                composer.startReplaceGroup(-1518817385);
                                boolean changed9 = composer.changedInstance(viewModelRef);
                                Object cached9 = composer.rememberedValue();
                                if (changed9 || cached9 == empty) {
                                    // Bound reference to toggleFavorite, taking a server id
                                    // String, keyed only on the view-model instance.
                                    cached9 = new RootScreenMethodReference(1, viewModelRef, HomeViewModel.class, "toggleFavorite", "toggleFavorite(Ljava/lang/String;)V", 0, 0, 4);
                                    composer.updateRememberedValue(cached9);
                                }
                                composer.endReplaceGroup();
                                composer.startReplaceGroup(-1518815940);
                                boolean changed10 = composer.changed(serverListFlag);
                                Object cached10 = composer.rememberedValue();
                                if (changed10 || cached10 == empty) {
                                    // Case 4 writes false, closing the server list so home is
                                    // composed next.
                                    cached10 = new FlagSetterAction(serverListFlag, 4);
                                    composer.updateRememberedValue(cached10);
                                }
                                composer.endReplaceGroup();
                                ServerListUiKt.ServerListScreen(servers, selectedServerId, isConnected, favorites, (Function0) cached7, (Function1) cached8, (Function1) ((FunctionReferenceImpl) cached9), (Function0) cached10, composer, 0);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1518813570);
                                // Home receives the whole UiState as read at this composition.
                                UiState uiState = (UiState) uiStateRef.getValue();
                                composer.startReplaceGroup(-1518811751);
                                boolean changed11 = composer.changedInstance(viewModelRef);
                                Object cached11 = composer.rememberedValue();
                                if (changed11 || cached11 == empty) {
                                    // onConnectClicked, onDisconnectClicked and refresh are each
                                    // wrapped as a no-argument reference in its own group, all
                                    // keyed on the view-model instance.
                                    cached11 = new BoundMethodReference(0, viewModelRef, HomeViewModel.class, "onConnectClicked", "onConnectClicked()V", 0, 0, 4);
                                    composer.updateRememberedValue(cached11);
                                }
                                composer.endReplaceGroup();
                                composer.startReplaceGroup(-1518810052);
                                boolean changed12 = composer.changedInstance(viewModelRef);
                                Object cached12 = composer.rememberedValue();
                                if (changed12 || cached12 == empty) {
                                    cached12 = new BoundMethodReference(0, viewModelRef, HomeViewModel.class, "onDisconnectClicked", "onDisconnectClicked()V", 0, 0, 5);
                                    composer.updateRememberedValue(cached12);
                                }
                                composer.endReplaceGroup();
                                composer.startReplaceGroup(-1518808432);
                                boolean changed13 = composer.changedInstance(viewModelRef);
                                Object cached13 = composer.rememberedValue();
                                if (changed13 || cached13 == empty) {
                                    cached13 = new BoundMethodReference(0, viewModelRef, HomeViewModel.class, "refresh", "refresh()V", 0, 0, 6);
                                    composer.updateRememberedValue(cached13);
                                }
                                composer.endReplaceGroup();
                                composer.startReplaceGroup(-1518806885);
                                boolean changed14 = composer.changed(serverListFlag);
                                Object cached14 = composer.rememberedValue();
                                if (changed14 || cached14 == empty) {
                                    // Case 5 writes true to showServerList; since the server list
                                    // is checked before home, the next composition shows the list
                                    // instead of home.
                                    cached14 = new FlagSetterAction(serverListFlag, 5);
                                    composer.updateRememberedValue(cached14);
                                }
                                composer.endReplaceGroup();
                                composer.startReplaceGroup(-1518805066);
                                boolean changed15 = composer.changed(couponExpanded) | composer.changed(premiumFlag);
                                Object cached15 = composer.rememberedValue();
                                if (changed15 || cached15 == empty) {
                                    // From home, this clears couponExpanded and sets
                                    // showPremium, which brings up the premium screen on the
                                    // next composition.
                                    cached15 = new FlagPairSetterAction(couponExpanded, premiumFlag, 0);
                                    composer.updateRememberedValue(cached15);
                                }
                                composer.endReplaceGroup();
                                composer.startReplaceGroup(-1518802404);
                                boolean changed16 = composer.changed(settingsFlag);
                                Object cached16 = composer.rememberedValue();
                                if (changed16 || cached16 == empty) {
                                    // Opens settings by setting showSettings, which the
                                    // settings branch checks.
                                    cached16 = new FlagSetterAction(settingsFlag, 1);
                                    composer.updateRememberedValue(cached16);
                                }
                                composer.endReplaceGroup();
                                composer.startReplaceGroup(-1518800286);
                                boolean changed17 = composer.changedInstance(viewModelRef);
                                Object cached17 = composer.rememberedValue();
                                if (changed17 || cached17 == empty) {
                                    cached17 = new BoundMethodReference(0, viewModelRef, HomeViewModel.class, "dismissTrafficLimitDialog", "dismissTrafficLimitDialog()V", 0, 0, 7);
                                    composer.updateRememberedValue(cached17);
                                }
                                composer.endReplaceGroup();
                                // Home callbacks in order: connect, disconnect, refresh, open
                                // servers, open premium, open settings, dismiss the traffic-limit
                                // dialog.
                                HomeScreenKt.HomeScreen(uiState, (Function0) ((FunctionReferenceImpl) cached11), (Function0) ((FunctionReferenceImpl) cached12), (Function0) ((FunctionReferenceImpl) cached13), (Function0) cached14, (Function0) cached15, (Function0) cached16, (Function0) ((FunctionReferenceImpl) cached17), composer, 0);
                                composer.endReplaceGroup();
                            }
                        }
                    }
                }
            }
            // Composed after the if/else chain and outside every branch group, so the update
            // dialog is part of every non-skipped composition, the loading screen included.
            UpdateState updateState = (UpdateState) updateInfoState.getValue();
            composer.startReplaceGroup(-1518796004);
            boolean changed18 = composer.changedInstance(updateManager);
            Object cached18 = composer.rememberedValue();
            if (changed18 || cached18 == empty) {
                // startDownload takes an UpdateInfo and install takes a File; both are
                // one-argument references bound to updateManager and rebuilt only when a different
                // manager instance arrives.
                cached18 = new RootScreenMethodReference(1, updateManager, UpdateManager.class, "startDownload", "startDownload(Lcom/garsazo/app/update/UpdateInfo;)V", 0, 0, 1);
                composer.updateRememberedValue(cached18);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1518794442);
            boolean changed19 = composer.changedInstance(updateManager);
            Object cached19 = composer.rememberedValue();
            if (changed19 || cached19 == empty) {
                cached19 = new RootScreenMethodReference(1, updateManager, UpdateManager.class, "install", "install(Ljava/io/File;)V", 0, 0, 2);
                composer.updateRememberedValue(cached19);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1518793066);
            boolean changed20 = composer.changedInstance(updateManager);
            Object cached20 = composer.rememberedValue();
            if (changed20 || cached20 == empty) {
                // dismiss is a no-argument reference on the same manager.
                cached20 = new BoundMethodReference(0, updateManager, UpdateManager.class, "dismiss", "dismiss()V", 0, 0, 8);
                composer.updateRememberedValue(cached20);
            }
            composer.endReplaceGroup();
            // Content gets the current UpdateState plus the three callbacks.
            UpdateDialog.Content(updateState, (Function1) ((FunctionReferenceImpl) cached18), (Function1) ((FunctionReferenceImpl) cached19), (Function0) ((FunctionReferenceImpl) cached20), composer, 0);
        }
        // Unit is returned on both the skip path and the compose path.
        return Unit.INSTANCE;
    }

    /**
     * Parameter order differs from field order; since most arguments share the raw MutableState
     * type, swapping two still compiles but wires a screen to the wrong flag.
     */
    public MainScreenContent(MutableState showVpnLog, MutableState showPremium, Function1 onAction, Function0 onRetry, HomeViewModel viewModel, MutableState showSettings, MutableState couponExpanded, MutableState showServerList, UpdateManager updateManager, MutableState showLoading, MutableState couponText, MutableState couponDiscount, MutableState couponInvalid, State uiState, State updateInfoState) {
        this.showVpnLog = showVpnLog;
        this.showPremium = showPremium;
        this.onAction = onAction;
        this.onRetry = onRetry;
        this.viewModel = viewModel;
        this.showSettings = showSettings;
        this.couponExpanded = couponExpanded;
        this.showServerList = showServerList;
        this.updateManager = updateManager;
        this.showLoading = showLoading;
        this.couponText = couponText;
        this.couponDiscount = couponDiscount;
        this.couponInvalid = couponInvalid;
        this.uiState = uiState;
        this.updateInfoState = updateInfoState;
    }
}
