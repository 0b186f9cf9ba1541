package app.ui.platform

import android.view.View

/** Compose ui's InputMethodManagerImpl as SwitchedFunction kind 12 reaches it: its view, private in the library. */
class HostReference(val host: View)
