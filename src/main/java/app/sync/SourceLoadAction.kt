package app.sync

// Loads either from the remote server list or from the local cache.
class SourceLoadAction(val source: Producer, val fromRemote: Boolean) {
    /**
     * The flag picks exactly one source; nothing falls back to the other.
     */
    suspend fun run(): Any? = if (fromRemote) {
        source.serverListProvider.loadServers()
    } else {
        source.cache.load()
    }
}
