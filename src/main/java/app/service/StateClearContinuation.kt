package app.service

internal suspend fun Factory.clearStateHolder(useSecure: Boolean, action: ArgsChannel?) {
  // With no key held, nothing is sent and nothing is cleared.
  val key = stateHolder.value ?: return
  val args = if (useSecure) SecureArgs(key) else PlainArgs(key)
  action?.send(args)
  stateHolder.value = null
}
