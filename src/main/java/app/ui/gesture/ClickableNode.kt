package app.ui.gesture

/** Smallest class for Compose foundation's clickable node as SwitchedFunction kind 20 reaches it (onClick is private there). */
class ClickableNode(val onClick: () -> Unit)
