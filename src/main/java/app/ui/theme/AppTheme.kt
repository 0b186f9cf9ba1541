package app.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import com.garsazo.app.ui.theme.ThemeMode

/** Whether the theme mode shows dark: the system's setting for SYSTEM, else the mode itself. */
@Composable
fun rememberIsDark(themeMode: ThemeMode): Boolean = when (themeMode) {
    // Only SYSTEM reads the device setting, so only it follows a change there while composed.
    ThemeMode.SYSTEM -> isSystemInDarkTheme()
    ThemeMode.LIGHT -> false
    ThemeMode.DARK -> true
}

/** The app's Material theme in the chosen mode (its restart lambda is LogActions kind 1). */
@Composable
fun AppTheme(themeMode: ThemeMode, content: @Composable () -> Unit) {
    // These are the default Material dark and light schemes, with no custom colours.
    MaterialTheme(colorScheme = if (rememberIsDark(themeMode)) darkColorScheme() else lightColorScheme(), content = content)
}
