package app.ui.gesture

/** Compose foundation's clickable node as SwitchedFunction kind 20 and SwitchLambda kind 21 reach it: onClick and enabled, private in the library. */
class ClickableNode(val onClick: () -> Unit) {
    @JvmField var enabled = true
}
