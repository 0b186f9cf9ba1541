@file:JvmName("ComposeCalls")

package app.update

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * Compose functions that take inline-class values (Dp, Color, TextUnit, StrokeCap) have JVM names
 * Java cannot spell (Text--4IGK_g, height-3ABfNKs, LinearProgressIndicator-GJbTh5U / -rIrjwxo,
 * Updater.set-impl): the update dialog's Java pieces call them through these, with the values
 * they set (0 sp = unspecified).
 */

@Composable
fun Text(text: String, fontWeight: FontWeight?, fontSizeSp: Int) =
    androidx.compose.material3.Text(text, fontSize = if (fontSizeSp == 0) TextUnit.Unspecified else fontSizeSp.sp, fontWeight = fontWeight)

fun height(modifier: Modifier, dp: Int): Modifier = modifier.height(dp.dp)

@Composable
fun LinearProgressIndicator(progress: () -> Float, modifier: Modifier) =
    androidx.compose.material3.LinearProgressIndicator(progress, modifier)

@Composable
fun LinearProgressIndicator(modifier: Modifier) = androidx.compose.material3.LinearProgressIndicator(modifier)

fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
