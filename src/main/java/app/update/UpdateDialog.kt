package app.update

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import java.io.File

/**
 * The update dialog the main screen composes over whichever screen it shows: nothing while idle;
 * the new version and its notes with Update and Later; the download's progress; then Install and
 * Later. Its slots are the update package's pieces (UpdateComposables, UpdateDialogContent,
 * UpdateButtonComposable).
 */
@Suppress("UNCHECKED_CAST")
object UpdateDialog {
    @JvmStatic
    @Composable
    fun Content(state: UpdateState, startDownload: (UpdateInfo) -> Unit, install: (File) -> Unit, dismiss: () -> Unit) {
        // Any other state, idle included, composes no dialog. While downloading, dismiss requests
        // are ignored and there is no dismiss button.
        when (state) {
            is UpdateAvailable -> AlertDialog(
                onDismissRequest = dismiss,
                confirmButton = { UpdateButtonComposable(startDownload, state, 0).invoke(currentComposer, 0) },
                dismissButton = { TextButton(dismiss) { UpdateComposables.updateLaterLambda.invoke(this, currentComposer, 0) } },
                title = UpdateComposables.availableTitleLambda as @Composable () -> Unit,
                text = { UpdateDialogContent(state, 0).invoke(currentComposer, 0) },
            )
            is UpdateDownloading -> AlertDialog(
                onDismissRequest = {},
                confirmButton = UpdateComposables.emptyLambda as @Composable () -> Unit,
                title = UpdateComposables.downloadingTitleLambda as @Composable () -> Unit,
                text = { UpdateDialogContent(state, 1).invoke(currentComposer, 0) },
            )
            is UpdateReadyToInstall -> AlertDialog(
                onDismissRequest = dismiss,
                confirmButton = { UpdateButtonComposable(install, state, 1).invoke(currentComposer, 0) },
                dismissButton = { TextButton(dismiss) { UpdateComposables.laterFallbackLambda.invoke(this, currentComposer, 0) } },
                title = UpdateComposables.readyTitleLambda as @Composable () -> Unit,
                text = UpdateComposables.readyBodyLambda as @Composable () -> Unit,
            )
            else -> {}
        }
    }
}
