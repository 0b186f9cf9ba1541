@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cachedraw

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref

/** The onDrawWithContent lambda of Compose foundation's drawGenericBorder (private in the library), as SwitchLambda kind 20 builds it: the cached border image drawn at the path's bounds. */
class CachedImageDrawer(
    private val pathBounds: Rect,
    private val imageRef: Ref.ObjectRef<ImageBitmap>,
    private val imageSize: Long,
    private val colorFilter: ColorFilter?,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) = with(scope) {
        // Content is drawn first, so the border image lands on top of it.
        drawContent()
        // The cached image has its origin at its own top-left corner. The translate places it at
        // the path's bounds.
        translate(pathBounds.left, pathBounds.top) {
            // The image is read through the ref at draw time, so a replaced image is picked up.
            // imageSize is a packed IntSize.
            drawImage(imageRef.element, srcSize = IntSize(imageSize), colorFilter = colorFilter)
        }
    }
}
