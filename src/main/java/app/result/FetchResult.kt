package app.result

/** The outcome of loading the server list. */
sealed interface FetchResult<out T>

class SuccessResult<T>(val servers: T, val isCached: Boolean) : FetchResult<T>

/**
 * error may be null when only the kind is known.
 */
class FailureResult(val kind: ErrorKind, val error: Throwable?) : FetchResult<Nothing>

/** Why the list could not be loaded; the home screen picks its message by this order. */
enum class ErrorKind { TIMEOUT, NETWORK, EMPTY, UNKNOWN }
