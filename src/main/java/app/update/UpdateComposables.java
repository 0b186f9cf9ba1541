/*
 * Holds nine shared composable lambdas that are built once in the static initializer. Each one
 * wraps a singleton UpdateActionButton or UpdateDialogText with its own fixed integer key and
 * tracking turned off. UpdateButtonComposable reads updateActionLambda and updateInstallLambda as
 * its TextButton labels. The others supply dialog titles, body text, an empty slot and the "later"
 * labels.
 */
package app.update;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class UpdateComposables {
    public static final ComposableLambda updateActionLambda;
    public static final ComposableLambda updateLaterLambda;
    public static final ComposableLambda availableTitleLambda;
    /**
     * Wraps EMPTY_SLOT, which draws nothing whether or not it skips.
     */
    public static final ComposableLambda emptyLambda;
    public static final ComposableLambda downloadingTitleLambda;
    public static final ComposableLambda updateInstallLambda;
    /**
     * Draws the same update_later text as updateLaterLambda, through ACTION_DEFAULT's default
     * branch.
     */
    public static final ComposableLambda laterFallbackLambda;
    public static final ComposableLambda readyTitleLambda;
    /**
     * Draws the ready body text with no font weight, unlike the three title lambdas.
     */
    public static final ComposableLambda readyBodyLambda;

    static {
        UpdateActionButton updateButton = UpdateActionButton.ACTION_UPDATE;
        // Reading UpdateActionButton.ACTION_UPDATE forces that class to initialize first, so each
        // wrapped instance exists before it is wrapped.
        updateActionLambda = ComposableLambdaKt.composableLambdaInstance(-638471872, false, updateButton);
        UpdateActionButton laterButton = UpdateActionButton.ACTION_LATER;
        updateLaterLambda = ComposableLambdaKt.composableLambdaInstance(-220583170, false, laterButton);
        UpdateDialogText availableTitle = UpdateDialogText.TITLE_AVAILABLE;
        availableTitleLambda = ComposableLambdaKt.composableLambdaInstance(1471471321, false, availableTitle);
        UpdateDialogText emptySlot = UpdateDialogText.EMPTY_SLOT;
        emptyLambda = ComposableLambdaKt.composableLambdaInstance(-904485434, false, emptySlot);
        UpdateDialogText downloadingTitle = UpdateDialogText.TITLE_DOWNLOADING;
        downloadingTitleLambda = ComposableLambdaKt.composableLambdaInstance(-881284542, false, downloadingTitle);
        UpdateActionButton installButton = UpdateActionButton.ACTION_INSTALL;
        updateInstallLambda = ComposableLambdaKt.composableLambdaInstance(-1076451128, false, installButton);
        UpdateActionButton laterFallbackButton = UpdateActionButton.ACTION_DEFAULT;
        laterFallbackLambda = ComposableLambdaKt.composableLambdaInstance(1082632966, false, laterFallbackButton);
        UpdateDialogText readyTitle = UpdateDialogText.TITLE_READY;
        readyTitleLambda = ComposableLambdaKt.composableLambdaInstance(-645606367, false, readyTitle);
        UpdateDialogText readyBody = UpdateDialogText.BODY_READY;
        readyBodyLambda = ComposableLambdaKt.composableLambdaInstance(433935680, false, readyBody);
    }
}
