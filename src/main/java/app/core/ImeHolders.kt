package app.core

import android.view.View

/** The input-method holder SwitchedFunction kind 0 reads its view from (library class not identified). */
class InputMethodHolder(val view: View)

/** The input-connection holder SwitchedFunction kind 1 reads its view from (library class not identified). */
class InputViewHolder(val view: View)
