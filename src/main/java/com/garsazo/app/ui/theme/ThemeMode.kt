package com.garsazo.app.ui.theme

/**
 * The theme choice (system, light, dark, in the order the settings rows list them); themeId is
 * what the settings store keeps under UserPreferences.THEME_MODE_KEY, "auto" when nothing is stored.
 */
enum class ThemeMode(@JvmField val themeId: String) { SYSTEM("auto"), LIGHT("light"), DARK("dark") }
