package modifiers

/** The connect button's click: disconnects when connected, otherwise connects ([kind] as the callers pass it). */
class ToggleAction(val kind: Int, val onDisconnect: () -> Unit, val onConnect: () -> Unit, val connected: Boolean) : () -> Unit {
    /**
     * connected is fixed when this object is made, so a changed state needs a new instance.
     */
    override fun invoke() = if (connected) onDisconnect() else onConnect()
}
