package draw

import androidx.compose.ui.graphics.drawscope.DrawScope
import app.paywall.HomeScreenKt
import androidx.compose.ui.graphics.Color

/** The premium button's small decoration (kind 7): a gold pill drawn over its layer's bounds. */
class DrawStep(val kind: Int) : (DrawScope) -> Unit {
    /**
     * The oval fills the layer's bounds, so its shape follows them. GOLD is widened to the ULong
     * that Color expects, and kind is not read.
     */
    override fun invoke(scope: DrawScope) = scope.drawOval(Color(HomeScreenKt.GOLD.toULong()))
}
