/*
 * Places each measured child during placement, pairing placeables with measurables by index.
 */
package app.layout.measure

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref

internal class PlaceChildren(
    private val placeables: Array<Placeable?>,
    private val parentData: List<Measurable>,
    private val scope: MeasureScope,
    private val measureWidth: Ref.IntRef,
    private val measureHeight: Ref.IntRef,
    private val params: LayoutParams,
) : (Placeable.PlacementScope) -> Unit {
    override operator fun invoke(scope: Placeable.PlacementScope) {
        var index = 0
        // `parentData` needs at least as many entries as `placeables`, in the same order. Every
        // placeable must be non-null by now, or the cast throws.
        for (placeable in placeables) {
            placeChild(
                scope,
                placeable as Placeable,
                parentData[index],
                this.scope.layoutDirection,
                measureWidth.element,
                measureHeight.element,
                params.alignment,
            )
            index++
        }
    }
}
