package app.ui.platform

import android.view.View

/** Smallest class for Compose ui's InputMethodManagerImpl as SwitchedFunction kind 12 reaches it (its view is private there). */
class HostReference(val host: View)
