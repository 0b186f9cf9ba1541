/*
 * Loads the server list in up to three attempts, each limited to ten seconds, and caches the first
 * result that succeeds. After a failed attempt it waits, and the wait doubles each time. If all
 * attempts fail, it returns the cached servers flagged true. If the cache is empty, it maps the
 * last error to an ErrorKind and returns a FailureResult.
 */
package app.sync

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import app.model.Server
import app.result.ErrorKind
import app.result.FailureResult
import app.result.FetchResult
import app.result.SuccessResult

class RetryFetchAction(val repository: ServerRepository) {

    suspend fun run(): FetchResult<List<Server>> {
        var lastError: Throwable? = null

        repeat(3) { attempt ->
            try {
                val result = withTimeout(10_000) { repository.serverListProvider.loadServers() }
                repository.cache.saveServers(result)
                return SuccessResult(result, false)
            }
            catch (error: TimeoutCancellationException) {
                lastError = error
            }
            catch (error: CancellationException) {
                throw error
            }
            catch (error: Exception) {
                lastError = error
            }

            if (attempt < 2) {
                // This waits 500 ms after the first attempt and 1000 ms after the second. There is
                // no wait after the third.
                val delayMs = 500L * (1L shl attempt)
                delay(delayMs)
            }
        }

        val cached = repository.cache.loadServers()
        if (cached.isNotEmpty()) {
            return SuccessResult(cached, true)
        }

        val error : Throwable? = lastError
        val kind: ErrorKind = when (error) {
            is TimeoutCancellationException -> ErrorKind.TIMEOUT
            is IOException -> ErrorKind.NETWORK
            null -> ErrorKind.EMPTY
            else -> ErrorKind.UNKNOWN
        }

        return FailureResult(
            kind = kind,
            error = error
        )
    }
}
