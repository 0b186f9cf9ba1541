@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:JvmName("FlowBridge")

package app.flow

// Java names for the Compose members DispatchLambda calls whose JVM names carry value-class
// mangling ('-'), which Java source cannot spell; each forwards to the one library member named.

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.material3.tokens.RadioButtonTokens
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

@JvmName("getPosition") fun getPosition(change: PointerInputChange): Offset = change.position
@JvmName("offsetX") fun offsetX(offset: Offset): Float = offset.x
@JvmName("offsetY") fun offsetY(offset: Offset): Float = offset.y
@JvmName("copy") fun copy(offset: Offset, x: Float, y: Float): Offset = offset.copy(x, y)
@JvmName("onDrag") fun onDrag(observer: MouseSelectionObserver, position: Offset, adjustment: SelectionAdjustment): Boolean = observer.onDrag(position, adjustment)
@JvmName("getSelection") fun getSelection(value: TextFieldValue): TextRange = value.selection
@JvmName("getCollapsed") fun getCollapsed(range: TextRange): Boolean = range.collapsed
@JvmName("getLength") fun getLength(range: TextRange): Int = range.length
@JvmName("unboxSize") fun unboxSize(size: Any?): Size = size as Size
@JvmName("getWidth") fun getWidth(size: Size): Float = size.width
@JvmName("getHeight") fun getHeight(size: Size): Float = size.height
@JvmName("toPx") fun toPx(density: Density, dp: Dp): Float = with(density) { dp.toPx() }
@JvmName("calculateLeftPadding") fun calculateLeftPadding(padding: PaddingValues, direction: LayoutDirection): Dp = padding.calculateLeftPadding(direction)
@JvmName("getSize") fun getSize(context: DrawContext): Size = context.size
@JvmName("setSize") fun setSize(context: DrawContext, size: Size) { context.size = size }
@JvmName("clipRect") fun clipRect(context: DrawContext, left: Float, top: Float, right: Float, bottom: Float, clipOp: ClipOp) = context.transform.clipRect(left, top, right, bottom, clipOp)
@JvmName("getIconSize") fun getIconSize(): Dp = RadioButtonTokens.IconSize
@JvmName("unboxColor") fun unboxColor(color: Any?): Color = color as Color
@JvmName("unboxDp") fun unboxDp(dp: Any?): Dp = dp as Dp
@JvmName("stroke") fun stroke(width: Float): Stroke = Stroke(width)
@JvmName("drawCircle") fun drawCircle(scope: DrawScope, color: Color, radius: Float, center: Offset, style: DrawStyle) = scope.drawCircle(color, radius, center, style = style)
@JvmName("drawPath") fun drawPath(scope: DrawScope, path: Path, brush: Brush) = scope.drawPath(path, brush)
@JvmName("createOutline") fun createOutline(shape: Shape, scope: CacheDrawScope): Outline = shape.createOutline(scope.size, scope.layoutDirection, scope)
@JvmName("drawOutline") fun drawOutline(scope: DrawScope, outline: Outline, color: Color) = scope.drawOutline(outline, color)
@JvmName("calculateVelocity") fun calculateVelocity(tracker: VelocityTracker, maximum: Velocity): Velocity = tracker.calculateVelocity(maximum)
@JvmName("getX") fun getX(velocity: Velocity): Float = velocity.x
@JvmName("getY") fun getY(velocity: Velocity): Float = velocity.y
@JvmName("format") fun format(velocity: Velocity): String = velocity.toString()
@JvmName("dragStopped") fun dragStopped(velocity: Velocity): Any = DragEvent.DragStopped(velocity)
@JvmName("trySend") fun trySend(channel: SendChannel<Any?>, element: Any?) { channel.trySend(element) }
@JvmName("tryReceive") fun tryReceive(channel: ReceiveChannel<*>): Any? = channel.tryReceive().getOrNull()
@JvmName("getTransformOrigin") fun getTransformOrigin(scope: ReusableGraphicsLayerScope): Long = scope.transformOrigin.packedValue
@JvmName("setTransformOrigin") fun setTransformOrigin(scope: ReusableGraphicsLayerScope, origin: Long) { scope.transformOrigin = TransformOrigin(origin) }
@JvmName("setAmbientShadowColor") fun setAmbientShadowColor(scope: ReusableGraphicsLayerScope, color: Long) { scope.ambientShadowColor = Color(color.toULong()) }
@JvmName("setSpotShadowColor") fun setSpotShadowColor(scope: ReusableGraphicsLayerScope, color: Long) { scope.spotShadowColor = Color(color.toULong()) }
@JvmName("defaultBlendMode") fun defaultBlendMode(): Int = DrawScope.DefaultBlendMode.value
