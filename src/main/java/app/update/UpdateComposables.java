package app.update;

import app.collections.ComposableBlock;

/**
 * Shared composable blocks, each wrapping a stateless singleton. The fixed int keys identify the
 * groups and must stay unique and unchanged across builds.
 */
public abstract class UpdateComposables {
    public static final ComposableBlock updateActionLambda;
    public static final ComposableBlock updateLaterLambda;
    public static final ComposableBlock availableTitleLambda;
    public static final ComposableBlock emptyLambda;
    public static final ComposableBlock downloadingTitleLambda;
    public static final ComposableBlock updateInstallLambda;
    public static final ComposableBlock laterFallbackLambda;
    public static final ComposableBlock readyTitleLambda;
    public static final ComposableBlock readyBodyLambda;

    static {
        UpdateActionButton updateActionButton = UpdateActionButton.ACTION_UPDATE;
        updateActionLambda = new ComposableBlock(-638471872, updateActionButton, false);
        UpdateActionButton updateActionButton2 = UpdateActionButton.ACTION_LATER;
        updateLaterLambda = new ComposableBlock(-220583170, updateActionButton2, false);
        UpdateDialogText updateDialogText = UpdateDialogText.TITLE_AVAILABLE;
        availableTitleLambda = new ComposableBlock(1471471321, updateDialogText, false);
        // This block renders nothing and only reserves a slot.
        UpdateDialogText updateDialogText2 = UpdateDialogText.EMPTY_SLOT;
        emptyLambda = new ComposableBlock(-904485434, updateDialogText2, false);
        UpdateDialogText updateDialogText3 = UpdateDialogText.TITLE_DOWNLOADING;
        downloadingTitleLambda = new ComposableBlock(-881284542, updateDialogText3, false);
        UpdateActionButton updateActionButton3 = UpdateActionButton.ACTION_INSTALL;
        updateInstallLambda = new ComposableBlock(-1076451128, updateActionButton3, false);
        // ACTION_DEFAULT shows the same later label as ACTION_LATER but keeps its own key, so the
        // two blocks are separate groups.
        UpdateActionButton updateActionButton4 = UpdateActionButton.ACTION_DEFAULT;
        laterFallbackLambda = new ComposableBlock(1082632966, updateActionButton4, false);
        UpdateDialogText updateDialogText4 = UpdateDialogText.TITLE_READY;
        readyTitleLambda = new ComposableBlock(-645606367, updateDialogText4, false);
        UpdateDialogText updateDialogText5 = UpdateDialogText.BODY_READY;
        readyBodyLambda = new ComposableBlock(433935680, updateDialogText5, false);
    }
}
