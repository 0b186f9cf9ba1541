package app.ui.toggle

import androidx.compose.runtime.MutableState

/** Smallest class for the toggle state SwitchedFunction kind 4 flips (library class not identified). */
class ToggleController(val toggled: MutableState<Boolean>)
