/*
 * Invokes the suspending block on the receiver in the caller's current coroutine context and
 * returns its result.
 */
package app.coroutines

internal suspend inline fun <R, T> CoroutineRunner(receiver: R, block: suspend R.() -> T): T {
    return block(receiver)
}
