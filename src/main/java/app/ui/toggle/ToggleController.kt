package app.ui.toggle

import androidx.compose.runtime.MutableState

/** The toggle state SwitchedFunction kind 4 flips (library class not identified). */
class ToggleController(val toggled: MutableState<Boolean>)
