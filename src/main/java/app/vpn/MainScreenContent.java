package app.vpn;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.ui.settings.SettingsScreenKt;

import app.vpn.data.Server;
import app.vpn.dialogs.UpdateDialog;
import app.paywall.DownloadTask;
import app.paywall.HomeScreenKt;
import app.paywall.UiState;
import app.vpn.loading.LoadingScreenKt;
import app.vpn.permission.PermissionDialogKt;
import app.premium.PremiumScreenKt;
import app.servers.ui.ServerListUiKt;
import app.vpn.theme.ThemeState;
import app.vpn.update.UpdateManager;
import app.vpn.update.UpdateState;

import d9.z0_2;

import j0.r0_2;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Root content of the main screen; at most one full-screen branch is shown, chosen in a fixed
 * priority order, and the update dialog is always composed after it.
 */
public final class MainScreenContent implements Function2 {
    public final MutableState errorMessage;
    public final Function1 onAction;
    public final Function0 onRetry;
    public final MutableState progressValue;
    public final MutableState showConfirmDialog;
    public final MutableState showDisconnectDialog;
    public final MutableState showFavoritesDialog;
    public final MutableState showPermissionDialog;
    public final MutableState showSettingsDialog;
    public final MutableState showTrafficDialog;
    public final MutableState showUpdateDialog;
    public final DownloadTask viewModel;
    public final UpdateManager updateManager;
    public final State uiState;
    public final State updateInfoState;

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        j0.p_2 composer = (j0.p_2) obj;
        // Skip recomposition when nothing changed
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            boolean booleanValue = ((Boolean) showSettingsDialog.getValue()).booleanValue();
            r0_2 empty = j0.l_2.a;
            // Priority order: loading, permission dialog, premium screen, settings, server list,
            // then home; the first true flag wins.
            if (booleanValue) {
                composer.Q(-1518864909);
                LoadingScreenKt.LoadingScreen(0, composer);
                composer.p(false);
            } else {
                MutableState channelConsumer = showPermissionDialog;
                if (((Boolean) channelConsumer.getValue()).booleanValue()) {
                    composer.Q(-1518863503);
                    // Each callback is remembered in its own group, keyed on the states it
                    // captures, so it is rebuilt only when one of those changes or nothing is
                    // cached yet.
                    composer.Q(-1518862309);
                    boolean changed = composer.f(channelConsumer);
                    Object cached = composer.G();
                    // `empty` is the composer's marker for a slot that holds no cached value yet.
                    if (changed || cached == empty) {
                        // Dismissing the permission dialog clears its own flag, which lets the
                        // next branch in priority show.
                        cached = new FlagSetterAction(channelConsumer, 0);
                        composer.a0(cached);
                    }
                    composer.p(false);
                    PermissionDialogKt.PermissionDialog((Function0) cached, null, composer, 0);
                    composer.p(false);
                } else {
                    MutableState channelConsumer2 = showConfirmDialog;
                    if (((Boolean) channelConsumer2.getValue()).booleanValue()) {
                        composer.Q(-1518859858);
                        composer.Q(-1518858916);
                        boolean changed2 = composer.f(channelConsumer2);
                        Object cached2 = composer.G();
                        if (changed2 || cached2 == empty) {
                            // Closing the premium screen clears showConfirmDialog.
                            cached2 = new FlagSetterAction(channelConsumer2, 2);
                            composer.a0(cached2);
                        }
                        composer.p(false);
                        PremiumScreenKt.PremiumScreen((Function0) cached2, ((Boolean) showUpdateDialog.getValue()).booleanValue(), (String) errorMessage.getValue(), onAction, (Float) progressValue.getValue(), ((Boolean) showDisconnectDialog.getValue()).booleanValue(), onRetry, composer, 0);
                        composer.p(false);
                    } else {
                        MutableState channelConsumer3 = showTrafficDialog;
                        boolean booleanValue2 = ((Boolean) channelConsumer3.getValue()).booleanValue();
                        State viewHolderLoader = uiState;
                        DownloadTask viewModelRef = viewModel;
                        if (booleanValue2) {
                            composer.Q(-1518847218);
                            ThemeState themeState = ((UiState) viewHolderLoader.getValue()).themeState;
                            composer.Q(-1518844587);
                            // The view model is compared by identity with h, while the state
                            // objects are compared with f.
                            boolean changed3 = composer.h(viewModelRef);
                            Object cached3 = composer.G();
                            if (changed3 || cached3 == empty) {
                                cached3 = new z0_2(1, viewModelRef, DownloadTask.class, "setThemeMode", "setThemeMode(Lcom/garsazo/app/ui/theme/ThemeMode;)V", 0, 0, 3);
                                composer.a0(cached3);
                            }
                            composer.p(false);
                            composer.Q(-1518843203);
                            boolean changed4 = composer.f(channelConsumer3);
                            Object cached4 = composer.G();
                            if (changed4 || cached4 == empty) {
                                cached4 = new FlagSetterAction(channelConsumer3, 3);
                                composer.a0(cached4);
                            }
                            composer.p(false);
                            composer.Q(-1518841195);
                            // The key covers all three states this callback captures; leaving one
                            // out would keep a callback holding a stale state.
                            boolean changed5 = composer.f(showUpdateDialog) | composer.f(channelConsumer3) | composer.f(channelConsumer2);
                            Object cached5 = composer.G();
                            if (changed5 || cached5 == empty) {
                                cached5 = new GuestStepper(showUpdateDialog, channelConsumer3, channelConsumer2, 1);
                                composer.a0(cached5);
                            }
                            composer.p(false);
                            composer.Q(-1518835577);
                            boolean changed6 = composer.f(channelConsumer3) | composer.f(showPermissionDialog);
                            Object cached6 = composer.G();
                            if (changed6 || cached6 == empty) {
                                // From settings, this closes settings and opens the permission
                                // dialog, since the callback clears its first state and sets its
                                // second.
                                cached6 = new FlagPairSetterAction(channelConsumer3, showPermissionDialog, 1);
                                composer.a0(cached6);
                            }
                            composer.p(false);
                            SettingsScreenKt.SettingsScreen(themeState, (Function1) ((s8.g_2) cached3), (Function0) cached4, (Function0) cached5, (Function0) cached6, null, composer, 0);
                            composer.p(false);
                        } else {
                            MutableState channelConsumer4 = showFavoritesDialog;
                            if (((Boolean) channelConsumer4.getValue()).booleanValue()) {
                                composer.Q(-1518830619);
                                List list = ((UiState) viewHolderLoader.getValue()).servers;
                                Server server = ((UiState) viewHolderLoader.getValue()).selectedServer;
                                // str stays null when no server is selected, and the list then has
                                // no current selection.
                                String str = null;
                                if (server != null) {
                                    str = server.id;
                                }
                                boolean isConnected = ((UiState) viewHolderLoader.getValue()).isConnected;
                                Set<String> set = ((UiState) viewHolderLoader.getValue()).favorites;
                                composer.Q(-1518823177);
                                boolean changed7 = composer.h(viewModelRef) | composer.f(channelConsumer4);
                                Object cached7 = composer.G();
                                if (changed7 || cached7 == empty) {
                                    cached7 = new ActionRunner(viewModelRef, 0, channelConsumer4);
                                    composer.a0(cached7);
                                }
                                composer.p(false);
                                composer.Q(-1518820447);
                                boolean changed8 = composer.h(viewModelRef) | composer.f(channelConsumer4);
                                Object cached8 = composer.G();
                                if (changed8 || cached8 == empty) {
                                    cached8 = new e9.d_2(viewModelRef, 2, channelConsumer4);
                                    composer.a0(cached8);
                                }
                                composer.p(false);
                                composer.Q(-1518817385);
                                boolean changed9 = composer.h(viewModelRef);
                                Object cached9 = composer.G();
                                if (changed9 || cached9 == empty) {
                                    cached9 = new z0_2(1, viewModelRef, DownloadTask.class, "toggleFavorite", "toggleFavorite(Ljava/lang/String;)V", 0, 0, 4);
                                    composer.a0(cached9);
                                }
                                composer.p(false);
                                composer.Q(-1518815940);
                                boolean changed10 = composer.f(channelConsumer4);
                                Object cached10 = composer.G();
                                if (changed10 || cached10 == empty) {
                                    cached10 = new FlagSetterAction(channelConsumer4, 4);
                                    composer.a0(cached10);
                                }
                                composer.p(false);
                                ServerListUiKt.ServerListScreen(list, str, isConnected, set, (Function0) cached7, (Function1) cached8, (Function1) ((s8.g_2) cached9), (Function0) cached10, composer, 0);
                                composer.p(false);
                            } else {
                                composer.Q(-1518813570);
                                UiState uiState = (UiState) viewHolderLoader.getValue();
                                composer.Q(-1518811751);
                                boolean changed11 = composer.h(viewModelRef);
                                Object cached11 = composer.G();
                                if (changed11 || cached11 == empty) {
                                    cached11 = new a1.e_2(0, viewModelRef, DownloadTask.class, "onConnectClicked", "onConnectClicked()V", 0, 0, 4);
                                    composer.a0(cached11);
                                }
                                composer.p(false);
                                composer.Q(-1518810052);
                                boolean changed12 = composer.h(viewModelRef);
                                Object cached12 = composer.G();
                                if (changed12 || cached12 == empty) {
                                    cached12 = new a1.e_2(0, viewModelRef, DownloadTask.class, "onDisconnectClicked", "onDisconnectClicked()V", 0, 0, 5);
                                    composer.a0(cached12);
                                }
                                composer.p(false);
                                composer.Q(-1518808432);
                                boolean changed13 = composer.h(viewModelRef);
                                Object cached13 = composer.G();
                                if (changed13 || cached13 == empty) {
                                    cached13 = new a1.e_2(0, viewModelRef, DownloadTask.class, "refresh", "refresh()V", 0, 0, 6);
                                    composer.a0(cached13);
                                }
                                composer.p(false);
                                composer.Q(-1518806885);
                                boolean changed14 = composer.f(channelConsumer4);
                                Object cached14 = composer.G();
                                if (changed14 || cached14 == empty) {
                                    cached14 = new FlagSetterAction(channelConsumer4, 5);
                                    composer.a0(cached14);
                                }
                                composer.p(false);
                                composer.Q(-1518805066);
                                boolean changed15 = composer.f(showUpdateDialog) | composer.f(channelConsumer2);
                                Object cached15 = composer.G();
                                if (changed15 || cached15 == empty) {
                                    // From home, this clears showUpdateDialog and sets
                                    // showConfirmDialog, which brings up the premium screen on the
                                    // next composition.
                                    cached15 = new FlagPairSetterAction(showUpdateDialog, channelConsumer2, 0);
                                    composer.a0(cached15);
                                }
                                composer.p(false);
                                composer.Q(-1518802404);
                                boolean changed16 = composer.f(channelConsumer3);
                                Object cached16 = composer.G();
                                if (changed16 || cached16 == empty) {
                                    // Opens settings by setting showTrafficDialog, which the
                                    // settings branch checks.
                                    cached16 = new FlagSetterAction(channelConsumer3, 1);
                                    composer.a0(cached16);
                                }
                                composer.p(false);
                                composer.Q(-1518800286);
                                boolean changed17 = composer.h(viewModelRef);
                                Object cached17 = composer.G();
                                if (changed17 || cached17 == empty) {
                                    cached17 = new a1.e_2(0, viewModelRef, DownloadTask.class, "dismissTrafficLimitDialog", "dismissTrafficLimitDialog()V", 0, 0, 7);
                                    composer.a0(cached17);
                                }
                                composer.p(false);
                                HomeScreenKt.HomeScreen(uiState, (Function0) ((s8.g_2) cached11), (Function0) ((s8.g_2) cached12), (Function0) ((s8.g_2) cached13), (Function0) cached14, (Function0) cached15, (Function0) cached16, (Function0) ((s8.g_2) cached17), composer, 0);
                                composer.p(false);
                            }
                        }
                    }
                }
            }
            // The update dialog sits outside the branch chain, so it is composed whichever screen
            // is shown; UpdateDialog.Content gets the current update state every time.
            UpdateState updateState = (UpdateState) updateInfoState.getValue();
            composer.Q(-1518796004);
            boolean changed18 = composer.h(updateManager);
            Object cached18 = composer.G();
            if (changed18 || cached18 == empty) {
                cached18 = new z0_2(1, updateManager, UpdateManager.class, "startDownload", "startDownload(Lcom/garsazo/app/update/UpdateInfo;)V", 0, 0, 1);
                composer.a0(cached18);
            }
            composer.p(false);
            composer.Q(-1518794442);
            boolean changed19 = composer.h(updateManager);
            Object cached19 = composer.G();
            if (changed19 || cached19 == empty) {
                cached19 = new z0_2(1, updateManager, UpdateManager.class, "install", "install(Ljava/io/File;)V", 0, 0, 2);
                composer.a0(cached19);
            }
            composer.p(false);
            composer.Q(-1518793066);
            boolean changed20 = composer.h(updateManager);
            Object cached20 = composer.G();
            if (changed20 || cached20 == empty) {
                cached20 = new a1.e_2(0, updateManager, UpdateManager.class, "dismiss", "dismiss()V", 0, 0, 8);
                composer.a0(cached20);
            }
            composer.p(false);
            UpdateDialog.Content(updateState, (Function1) ((s8.g_2) cached18), (Function1) ((s8.g_2) cached19), (Function0) ((s8.g_2) cached20), composer, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Parameter order differs from field order; callers must pass states in this constructor's
     * order, since every state here has the same type and a swap would still compile.
     */
    public MainScreenContent(MutableState channelConsumer, MutableState channelConsumer2, Function1 function1, Function0 function0, DownloadTask downloadTask, MutableState channelConsumer3, MutableState channelConsumer4, MutableState channelConsumer5, UpdateManager updateManager, MutableState channelConsumer6, MutableState channelConsumer7, MutableState channelConsumer8, MutableState channelConsumer9, MutableState channelConsumer10, MutableState viewHolderLoader) {
        this.showPermissionDialog = channelConsumer;
        this.showConfirmDialog = channelConsumer2;
        this.onAction = function1;
        this.onRetry = function0;
        this.viewModel = downloadTask;
        this.showTrafficDialog = channelConsumer3;
        this.showUpdateDialog = channelConsumer4;
        this.showFavoritesDialog = channelConsumer5;
        this.updateManager = updateManager;
        this.showSettingsDialog = channelConsumer6;
        this.errorMessage = channelConsumer7;
        this.progressValue = channelConsumer8;
        this.showDisconnectDialog = channelConsumer9;
        this.uiState = channelConsumer10;
        this.updateInfoState = viewHolderLoader;
    }
}
