package app.ui.gesture

/** Smallest class for Compose foundation's clickable node as SwitchedFunction kind 20 and SwitchLambda kind 21 reach it (onClick and enabled are private there). */
class ClickableNode(val onClick: () -> Unit) {
    @JvmField var enabled = true
}
