/*
 * Packs several unrelated one-argument callbacks into one Function1, and the kind fixed at
 * construction picks the body invoke runs. The bodies report a consent result, build a banner ad
 * view, release a mutex, format an option description, set light status-bar icons, draw a wave
 * shape, or run a keyboard action. The types that captured and the argument must have depend on
 * kind, so callers must pair each kind with the matching captured object.
 */
package app.vpn

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.core.view.WindowInsetsControllerCompat
import app.paywall.HomeViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.sync.Mutex

/** One-argument callbacks; [kind] selects which body runs. */
class ActionLambda(val kind: Int, val captured: Any?) : Function1<Any, Any> {
    /**
     * This constructor always yields kind 2, so invoking the result with any Throwable releases
     * the given mutex.
     */
    constructor(mutex: Mutex, handle: MutexHandle) : this(2, mutex)

    /**
     * Each branch casts captured and argument to the types its kind expects, so a mismatched pair throws
     * ClassCastException.
     */
    override fun invoke(argument: Any): Any = when (kind) {
        0 -> {
            val viewModel = captured as HomeViewModel
            val result = argument as ActivityResult
            // Only RESULT_OK counts as consent; a cancelled result or any other result code
            // reports false.
            viewModel.onConsentResult(result.resultCode == Activity.RESULT_OK)
            Unit
        }
        1 -> {
            val adUnitId = captured as String
            val context = argument as Context
            // Returns the container holding the banner, not the AdView itself, and the ad request
            // is sent as soon as the view is built.
            FrameLayout(context).also { container ->
                val ad = AdView(context)
                ad.setAdSize(AdSize.BANNER)
                ad.setAdUnitId(adUnitId)
                val builder = AdRequest.Builder()
                ad.loadAd(builder.build())
                container.addView(ad)
            }
        }
        2 -> {
            val mutex = captured as Mutex
            val cause = argument as Throwable
            // Unlocks with no owner token whatever exception arrives, and throws if the mutex is
            // not currently locked.
            mutex.unlock(null)
        }
        3 -> {
            val descriptor = captured as EnumDescriptor
            // The index must be valid for both names and descriptors; the result reads as the
            // name, a colon, then its description.
            val index = argument as Int
            "${descriptor.names[index]}: ${descriptor.descriptors[index].description()}"
        }
        4 -> {
            val table = captured as OptionTable
            val index = argument as Int
            "${table.names[index]}: ${table.getOption(index).description()}"
        }
        5 -> {
            val view = captured as View
            val effectScope = argument as DisposableEffectScope
            val window = (view.context as Activity).window
            // The compat controller picks its API 30, API 26 or legacy implementation by SDK level.
            val insetsControllerCompat = WindowInsetsControllerCompat(window, view)
            insetsControllerCompat.isAppearanceLightStatusBars = true
            DisposableEffectHandle(2, insetsControllerCompat)
        }
        6 -> {
            val colorState = captured as State<Color>
            val drawScope = argument as DrawScope
            val width = drawScope.size.width
            val height = drawScope.size.height
            // For a height of 100, the ends of the wave sit at 70 and the control point at 60, so
            // the curve rises to 65 at mid-width, and everything below it down to the bottom edge
            // is filled.
            val verticalOffset = 0.7f * height
            // Wave-topped shape filling the lower part of the canvas
            Path().apply {
                moveTo(0.0f, verticalOffset)
                quadraticBezierTo(width / 2.0f, height * 0.6f, width, verticalOffset)
                lineTo(width, height)
                lineTo(0.0f, height)
                close()
                drawScope.drawPath(this, colorState.value)
            }
            Unit
        }
        else -> {
            val action = captured as () -> Unit
            val keyboardActionScope = argument as KeyboardActionScope
            action.invoke()
        }
    }
}
