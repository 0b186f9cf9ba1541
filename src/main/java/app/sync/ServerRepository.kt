package app.sync

import app.data.local.ServerCache
import app.server.HttpClient

/** The server repository: the backend's list, with the DataStore cache behind it. */
class ServerRepository(val serverListProvider: HttpClient, val cache: ServerCache) {
    /** The cached list, as the app shows it before a fresh one arrives. */
    suspend fun loadServers() = SourceLoadAction(this, false).run()

    /** A fresh list (3 tries), else the cache, else the kind of failure. */
    suspend fun retryFetch() = RetryFetchAction(this).run()
}
