/*
 * Runs the block on the receiver inside withContext(context), suspending the caller until it
 * returns.
 */
package app.coroutines

import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal suspend inline fun <R, T> CoroutineRunnerWithContext(
    context: CoroutineContext,
    receiver: R,
    noinline block: suspend R.() -> T
): T {
    return withContext(context) {
        block(receiver)
    }
}
