package app.layout.measure

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * What PlaceChildren reads of the box's measure policy (foundation's internal BoxMeasurePolicy).
 */
internal interface LayoutParams {
    val alignment: Alignment
}

/**
 * Places one child at the box alignment within the box size (foundation's private
 * BoxKt.placeInBox; a child's own align modifier lives in the internal BoxChildDataNode, so the
 * box alignment is the one used here).
 */
internal fun placeChild(
    scope: Placeable.PlacementScope,
    placeable: Placeable,
    measurable: Measurable,
    layoutDirection: LayoutDirection,
    boxWidth: Int,
    boxHeight: Int,
    alignment: Alignment,
) {
    // The offset centres or aligns the child size inside the box size. For example, Center puts a
    // 40x20 child in a 100x100 box at (30, 40).
    val position = alignment.align(IntSize(placeable.width, placeable.height), IntSize(boxWidth, boxHeight), layoutDirection)
    with(scope) { placeable.place(position) }
}
