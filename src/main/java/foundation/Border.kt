@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package foundation

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import app.flow.shrinkCorner

// Classes for Compose foundation's border drawing as SwitchLambda kind 20 reaches it:
// BorderModifierNode's cache and BorderCache are private there, and the drawers are the
// onDrawWithContent lambdas of its drawRoundRectBorder, drawRectBorder and
// drawContentWithoutBorder.

/** BorderModifierNode: width in dp, brush, shape and its border cache. */
class BorderNode(@JvmField val width: Float, @JvmField val filter: Brush, @JvmField val shape: Shape) {
    /**
     * Null until a border image is built for this node.
     */
    @JvmField var cache: BorderCache? = null
}

/** BorderCache: the offscreen image, its canvas and draw scope, and the border path. */
class BorderCache {
    /**
     * All four fields start null and are filled together when the border image is cached.
     */
    @JvmField var image: ImageBitmap? = null
    @JvmField var canvas: Canvas? = null
    @JvmField var drawScope: CanvasDrawScope? = null
    @JvmField var path: Path? = null
}

/** A simple round rect: filled, clipped to its inner edge, or stroked with shrunk corners. */
class RoundedBorderDrawer(
    private val fillArea: Boolean,
    private val brush: Brush,
    private val cornerRadius: Long,
    private val halfStroke: Float,
    private val strokeWidth: Float,
    private val topLeft: Long,
    private val borderSize: Long,
    private val stroke: Stroke,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) = with(scope) {
        // Content is drawn first, so the border lies over it.
        drawContent()
        // The corner radius arrives packed in a Long and is unpacked into x and y.
        val radius = CornerRadius(cornerRadius)
        when {
            // fillArea covers the whole shape with the brush, with no stroke.
            fillArea -> drawRoundRect(brush, cornerRadius = radius)
            // A radius below half the stroke cannot be shrunk further. Instead the shape is
            // filled, and a clip removes the area inside strokeWidth. For example, at 100 by 50
            // with stroke 4, the fill shows only outside (4,4)–(96,46).
            radius.x < halfStroke -> clipRect(strokeWidth, strokeWidth, size.width - strokeWidth, size.height - strokeWidth, ClipOp.Difference) {
                drawRoundRect(brush, cornerRadius = radius)
            }
            else -> drawRoundRect(brush, Offset(topLeft), Size(borderSize), shrinkCorner(halfStroke, radius), style = stroke)
        }
    }
}

/** A rectangle outline: filled or stroked. */
class RectBorderDrawer(private val brush: Brush, private val topLeft: Long, private val size: Long, private val style: DrawStyle) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        // Content first, then the rectangle over it. topLeft and size are packed Offset and Size
        // values.
        scope.drawContent()
        scope.drawRect(brush, Offset(topLeft), Size(size), style = style)
    }
}

/** No border: the content only. */
object EmptyDrawer : (ContentDrawScope) -> Unit {
    /**
     * Used when there is no border to draw: only the content appears.
     */
    override fun invoke(scope: ContentDrawScope) = scope.drawContent()
}
