package app.sync

import app.model.Server

// Loads either from the remote server list or from the local cache.
class SourceLoadAction(val source: ServerRepository, val fromRemote: Boolean) {
    /**
     * The flag picks exactly one source; nothing falls back to the other.
     */
    suspend fun run(): List<Server> = if (fromRemote) {
        source.serverListProvider.loadServers()
    } else {
        source.cache.loadServers()
    }
}
