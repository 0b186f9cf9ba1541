package app.ui.settings

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties

/*
 * The Compose members the settings screens' Java calls whose JVM names carry '-' (value-class
 * mangling), which Java cannot spell. Each forwards to the one library member named; the
 * composables keep the real parameter list and defaults, so the call sites' $changed and $default
 * masks count the same parameters. (The other such calls go through app.servers.ui.ComposeBridge.)
 */

@Composable
@JvmName("AlertDialog")
fun AlertDialogBridge(onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, modifier: Modifier? = Modifier,
                      dismissButton: (@Composable () -> Unit)? = null, icon: (@Composable () -> Unit)? = null,
                      title: (@Composable () -> Unit)? = null, text: (@Composable () -> Unit)? = null,
                      shape: Shape? = AlertDialogDefaults.shape, containerColor: Color = AlertDialogDefaults.containerColor,
                      iconContentColor: Color = AlertDialogDefaults.iconContentColor,
                      titleContentColor: Color = AlertDialogDefaults.titleContentColor,
                      textContentColor: Color = AlertDialogDefaults.textContentColor,
                      tonalElevation: Dp = AlertDialogDefaults.TonalElevation, properties: DialogProperties? = DialogProperties()) =
    AlertDialog(onDismissRequest, confirmButton, modifier ?: Modifier, dismissButton, icon, title, text,
        shape ?: AlertDialogDefaults.shape, containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation,
        properties ?: DialogProperties())

@Composable
@JvmName("CircularProgressIndicator")
fun CircularProgressIndicatorBridge(modifier: Modifier? = Modifier, color: Color = ProgressIndicatorDefaults.circularColor,
                                    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
                                    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
                                    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap) =
    CircularProgressIndicator(modifier ?: Modifier, color, strokeWidth, trackColor, strokeCap)

@JvmName("primary") fun primary(scheme: ColorScheme): Color = scheme.primary
@JvmName("onSurface") fun onSurface(scheme: ColorScheme): Color = scheme.onSurface
@JvmName("onSurfaceVariant") fun onSurfaceVariant(scheme: ColorScheme): Color = scheme.onSurfaceVariant
@JvmName("onBackground") fun onBackground(scheme: ColorScheme): Color = scheme.onBackground
@JvmName("background") fun background(scheme: ColorScheme): Color = scheme.background
