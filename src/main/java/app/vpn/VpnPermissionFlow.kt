/*
 * Implements one FlowCollector whose constructor picks one of three behaviours and stores its
 * inputs in captured, secondary and extra. Kind 0 handles home-screen events: it connects
 * directly, hands an ad-gated connect to the interstitial's handler, or asks for VPN permission.
 * Kind 1 drops items while a predicate holds, then forwards the first failing item and everything
 * after it to holder. Kind 2 re-emits each item downstream inside a given coroutine context. Kind
 * 1 keeps its only state in the shared BooleanRef, so that state persists across emit calls.
 */
package app.vpn

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.VpnService
import app.paywall.ConnectRequested
import app.paywall.HomeViewModel
import app.paywall.RequestConsent
import app.settings.ActionHandler
import app.paywall.HomeEvent
import androidx.activity.result.ActivityResultLauncher
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Flow collector whose behaviour is chosen by [kind]: handling VPN events (ad-gated connect and
 * VPN consent), passing values on once the predicate first fails, and emitting within another
 * coroutine context.
 */
class VpnPermissionFlow : FlowCollector<Any?> {
    val kind: Int
    val captured: Any?
    val secondary: Any?
    val extra: Any?

    constructor(context: Context, viewModel: HomeViewModel, launcher: ActivityResultLauncher<Intent>) {
        this.kind = 0
        this.captured = context
        this.secondary = viewModel
        this.extra = launcher
    }

    /**
     * The ref must start false, and once it becomes true the predicate is no longer consulted.
     */
    constructor(ref: Ref.BooleanRef, holder: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) {
        this.kind = 1
        this.captured = ref
        this.secondary = holder
        this.extra = predicate
    }

    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        this.kind = 2
        this.captured = context
        // withContext (the emit below) sets up the context's thread elements itself.
        this.secondary = null
        val emitDownstream: suspend (Any?) -> Unit = { downstream.emit(it) }
        this.extra = emitDownstream
    }

    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> {
                val context = this.captured as Context
                val viewModel = this.secondary as HomeViewModel
                val event = value as HomeEvent
                if (event is app.paywall.ConnectRequested) {
                    // With showAd, no connection is made here; instead a PostAction carrying the
                    // interstitial, an ActionHandler built from this event, and the activity is
                    // posted to the interstitial's handler. The context must be an Activity, or
                    // the cast throws.
                    if (event.showAd) {
                        val activity = context as Activity
                        val viewModel2 = viewModel
                        viewModel2.interstitial.handler.post(PostAction(
                            viewModel2.interstitial,
                            ActionHandler(viewModel2, 1, event),
                            activity,
                            0
                        ))
                    } else {
                        viewModel.connectTo(event.server)
                    }
                } else {
                    // Only ConnectRequested and RequestConsent are handled, and any other event
                    // throws.
                    if (event !is app.paywall.RequestConsent) {
                        throw NoWhenBranchMatchedException()
                    }
                    // VpnService.prepare returns null when the app already holds VPN consent, so
                    // the view model is told true at once. Otherwise the returned system intent is
                    // launched, and its result arrives later through the launcher.
                    val consentIntent: Intent? = android.net.VpnService.prepare(context)
                    if (consentIntent != null) {
                        (this.extra as ActivityResultLauncher<Intent>).launch(consentIntent)
                    } else {
                        viewModel.onConsentResult(true)
                    }
                }
            }
            1 -> {
                val didEmit: kotlin.jvm.internal.Ref.BooleanRef = this.captured as kotlin.jvm.internal.Ref.BooleanRef
                val holder: kotlinx.coroutines.flow.FlowCollector<Any?> = this.secondary as kotlinx.coroutines.flow.FlowCollector<Any?>
                val item: Any? = value
                val predicate: suspend (Any?) -> Boolean = this.extra as suspend (Any?) -> Boolean
                // Once the flag is set, every later item goes straight to holder.
                if (didEmit.element) {
                    holder.emit(item)
                    return
                }
                // Example: with predicate x < 3 and items 1, 2, 3, 1, the first two are dropped, 3
                // sets the flag and is emitted, and the final 1 is emitted without a check.
                if (predicate(item)) return
                didEmit.element = true
                holder.emit(item)
            }
            else -> {
                val item: Any? = value
                val context: kotlin.coroutines.CoroutineContext = this.captured as kotlin.coroutines.CoroutineContext
                val block = this.extra as suspend (Any?) -> Unit
                // Emission suspends until the downstream collector finishes in the target context,
                // then resumes in the caller's context.
                withContext(context) { block(item) }
            }
        }
    }
}
