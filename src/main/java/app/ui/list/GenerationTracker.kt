package app.ui.list

import androidx.compose.runtime.MutableIntState

/** The generation counter SwitchedFunction kind 9 advances (library class not identified). */
class GenerationTracker(val generation: Int, val counter: MutableIntState)
