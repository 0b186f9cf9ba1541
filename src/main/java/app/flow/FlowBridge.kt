/*
 * Top-level functions, compiled into the class FlowBridge, each turn one Compose or coroutines
 * member into a plain static method whose JVM name @JvmName fixes. Value-class parameters and
 * results such as Offset, Size, Velocity, TextRange, Color and Dp pass as their underlying
 * primitive. The box and unbox helpers convert between that primitive and the object form Java
 * sees in Any or generic slots. The file-level Suppress lets these bodies name library members the
 * app could not otherwise reach, such as StateObjectImpl.recordReadIn, ReusableGraphicsLayerScope
 * and DragEvent.DragStopped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:JvmName("FlowBridge")

package app.flow

// Java names for the Compose members DispatchLambda, SwitchLambda and app.textinput.TextFieldValue
// call whose JVM names carry value-class mangling ('-'), which Java source cannot spell; each forwards
// to the one library member named (shrinkCorner copies foundation's private CornerRadius.shrink).

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.material3.tokens.RadioButtonTokens
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.BlendModeColorFilterHelper
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPorterDuffMode
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.coerceIn
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

@JvmName("getPosition") fun getPosition(change: PointerInputChange): Offset = change.position
/**
 * These are named offsetX and offsetY rather than getX and getY because Offset and Velocity both
 * compile to a long. offsetX(Offset) and getX(Velocity) are therefore both (J)F, and a shared name
 * would clash on the JVM.
 */
@JvmName("offsetX") fun offsetX(offset: Offset): Float = offset.x
@JvmName("offsetY") fun offsetY(offset: Offset): Float = offset.y
/**
 * Returns a new Offset and leaves the passed one unchanged; for example, copy(Offset(1f, 2f), 5f,
 * 2f) gives (5, 2).
 */
@JvmName("copy") fun copy(offset: Offset, x: Float, y: Float): Offset = offset.copy(x, y)
/**
 * Passes on the observer's Boolean answer unchanged.
 */
@JvmName("onDrag") fun onDrag(observer: MouseSelectionObserver, position: Offset, adjustment: SelectionAdjustment): Boolean = observer.onDrag(position, adjustment)
@JvmName("getSelection") fun getSelection(value: TextFieldValue): TextRange = value.selection
@JvmName("getCollapsed") fun getCollapsed(range: TextRange): Boolean = range.collapsed
@JvmName("getLength") fun getLength(range: TextRange): Int = range.length
/**
 * The cast unboxes a boxed Size into its packed form; null or any other type throws instead of
 * converting.
 */
@JvmName("unboxSize") fun unboxSize(size: Any?): Size = size as Size
@JvmName("getWidth") fun getWidth(size: Size): Float = size.width
@JvmName("getHeight") fun getHeight(size: Size): Float = size.height
/**
 * Multiplies the dp value by the density; for example, 4.dp at density 2.5 gives 10f.
 */
@JvmName("toPx") fun toPx(density: Density, dp: Dp): Float = with(density) { dp.toPx() }
/**
 * The padding is on the physical left, so under Rtl this is the end padding, not the start
 * padding.
 */
@JvmName("calculateLeftPadding") fun calculateLeftPadding(padding: PaddingValues, direction: LayoutDirection): Dp = padding.calculateLeftPadding(direction)
@JvmName("getSize") fun getSize(context: DrawContext): Size = context.size
@JvmName("setSize") fun setSize(context: DrawContext, size: Size) { context.size = size }
/**
 * The clip is applied through the context's transform, so it narrows what later drawing through
 * that context can touch.
 */
@JvmName("clipRect") fun clipRect(context: DrawContext, left: Float, top: Float, right: Float, bottom: Float, clipOp: ClipOp) = context.transform.clipRect(left, top, right, bottom, clipOp)
@JvmName("getIconSize") fun getIconSize(): Dp = RadioButtonTokens.IconSize
@JvmName("unboxColor") fun unboxColor(color: Any?): Color = color as Color
@JvmName("unboxDp") fun unboxDp(dp: Any?): Dp = dp as Dp
@JvmName("stroke") fun stroke(width: Float): Stroke = Stroke(width)
/**
 * style is passed by name because drawCircle's alpha parameter sits between center and style.
 */
@JvmName("drawCircle") fun drawCircle(scope: DrawScope, color: Color, radius: Float, center: Offset, style: DrawStyle) = scope.drawCircle(color, radius, center, style = style)
@JvmName("drawPath") fun drawPath(scope: DrawScope, path: Path, brush: Brush) = scope.drawPath(path, brush)
/**
 * The outline takes the cache scope's current size and layout direction, and the scope itself
 * serves as the Density.
 */
@JvmName("createOutline") fun createOutline(shape: Shape, scope: CacheDrawScope): Outline = shape.createOutline(scope.size, scope.layoutDirection, scope)
@JvmName("drawOutline") fun drawOutline(scope: DrawScope, outline: Outline, color: Color) = scope.drawOutline(outline, color)
/**
 * Each axis of the result is clamped to plus or minus the matching component of maximum.
 */
@JvmName("calculateVelocity") fun calculateVelocity(tracker: VelocityTracker, maximum: Velocity): Velocity = tracker.calculateVelocity(maximum)
@JvmName("getX") fun getX(velocity: Velocity): Float = velocity.x
@JvmName("getY") fun getY(velocity: Velocity): Float = velocity.y
@JvmName("format") fun format(velocity: Velocity): String = velocity.toString()
/**
 * Boxed as Any so Java can hold a DragEvent it cannot name.
 */
@JvmName("dragStopped") fun dragStopped(velocity: Velocity): Any = DragEvent.DragStopped(velocity)
/**
 * The ChannelResult is dropped, so a Java caller cannot tell whether the element was accepted.
 */
@JvmName("trySend") fun trySend(channel: SendChannel<Any?>, element: Any?) { channel.trySend(element) }
/**
 * null comes back for an empty or closed channel, and also for a received null element, so the two
 * cases look alike.
 */
@JvmName("tryReceive") fun tryReceive(channel: ReceiveChannel<*>): Any? = channel.tryReceive().getOrNull()
/**
 * getTransformOrigin returns TransformOrigin's packed bits, and setTransformOrigin rebuilds from
 * the same bits, so the pair round-trips.
 */
@JvmName("getTransformOrigin") fun getTransformOrigin(scope: ReusableGraphicsLayerScope): Long = scope.transformOrigin.packedValue
@JvmName("setTransformOrigin") fun setTransformOrigin(scope: ReusableGraphicsLayerScope, origin: Long) { scope.transformOrigin = TransformOrigin(origin) }
/**
 * The long is read as Color's packed value bits, not as an ARGB int, so Color.value passes through
 * unchanged.
 */
@JvmName("setAmbientShadowColor") fun setAmbientShadowColor(scope: ReusableGraphicsLayerScope, color: Long) { scope.ambientShadowColor = Color(color.toULong()) }
@JvmName("setSpotShadowColor") fun setSpotShadowColor(scope: ReusableGraphicsLayerScope, color: Long) { scope.spotShadowColor = Color(color.toULong()) }
@JvmName("defaultBlendMode") fun defaultBlendMode(): Int = DrawScope.DefaultBlendMode.value
@JvmName("clipPath") fun clipPath(transform: DrawTransform, path: Path) = transform.clipPath(path)
@JvmName("scale") fun scale(transform: DrawTransform, scaleX: Float, scaleY: Float, pivot: Offset) = transform.scale(scaleX, scaleY, pivot)
/**
 * These overloads can share one JVM name because their parameter types are distinct classes, which
 * gives each a different signature.
 */
@JvmName("getSize") fun getSize(scope: DrawScope): Size = scope.size
@JvmName("getSize") fun getSize(scope: CacheDrawScope): Size = scope.size
@JvmName("getSize") fun getSize(params: CanvasDrawScope.DrawParams): Size = params.size
@JvmName("setSize") fun setSize(params: CanvasDrawScope.DrawParams, size: Size) { params.size = size }
@JvmName("getCenter") fun getCenter(scope: DrawScope): Offset = scope.center
@JvmName("unboxOffset") fun unboxOffset(offset: Any?): Offset = offset as Offset
/**
 * The return type Any forces a boxed Offset object; unboxOffset reverses this.
 */
@JvmName("boxOffset") fun boxOffset(offset: Offset): Any = offset
/**
 * Uses absolute values; for example, Size(-30f, 20f) gives 20f.
 */
@JvmName("minDimension") fun minDimension(size: Size): Float = size.minDimension
@JvmName("dpEquals") fun dpEquals(a: Dp, b: Dp): Boolean = a == b
/**
 * Widens each int, so IntSize(3, 4) becomes Size(3f, 4f).
 */
@JvmName("toSize") fun toSize(size: IntSize): Size = size.toSize()
/**
 * The int is wrapped as a PathOperation, target is overwritten with the result, and the Boolean
 * reports whether the operation succeeded.
 */
@JvmName("op") fun op(target: Path, path1: Path, path2: Path, operation: Int): Boolean = target.op(path1, path2, PathOperation(operation))
@JvmName("topLeftRadius") fun topLeftRadius(rect: RoundRect): CornerRadius = rect.topLeftCornerRadius
@JvmName("topRightRadius") fun topRightRadius(rect: RoundRect): CornerRadius = rect.topRightCornerRadius
@JvmName("bottomRightRadius") fun bottomRightRadius(rect: RoundRect): CornerRadius = rect.bottomRightCornerRadius
@JvmName("bottomLeftRadius") fun bottomLeftRadius(rect: RoundRect): CornerRadius = rect.bottomLeftCornerRadius
/**
 * Each axis is reduced by value and floored at zero, so radius (8, 6) with value 7 gives (1, 0).
 */
@JvmName("shrinkCorner") fun shrinkCorner(value: Float, radius: CornerRadius): CornerRadius = CornerRadius(maxOf(0f, radius.x - value), maxOf(0f, radius.y - value))
@JvmName("roundRect") fun roundRect(left: Float, top: Float, right: Float, bottom: Float, topLeft: CornerRadius, topRight: CornerRadius, bottomRight: CornerRadius, bottomLeft: CornerRadius): RoundRect = RoundRect(left, top, right, bottom, topLeft, topRight, bottomRight, bottomLeft)
@JvmName("black") fun black(): Color = Color.Black
@JvmName("drawRect") fun drawRect(scope: DrawScope, color: Color, topLeft: Offset, size: Size, blendMode: BlendMode) = scope.drawRect(color, topLeft, size, blendMode = blendMode)
@JvmName("drawPath") fun drawPath(scope: DrawScope, path: Path, brush: Brush, style: DrawStyle) = scope.drawPath(path, brush, style = style)
@JvmName("drawPath") fun drawPath(scope: DrawScope, path: Path, brush: Brush, blendMode: BlendMode) = scope.drawPath(path, brush, blendMode = blendMode)
@JvmName("imageBitmap") fun imageBitmap(width: Int, height: Int, config: ImageBitmapConfig): ImageBitmap = ImageBitmap(width, height, config)
@JvmName("getConfig") fun getConfig(image: ImageBitmap): ImageBitmapConfig = image.config
/**
 * Wraps a platform filter that the caller has already built together with the Compose colour and
 * mode it stands for.
 */
@JvmName("blendModeColorFilter") fun blendModeColorFilter(color: Color, blendMode: BlendMode, filter: android.graphics.ColorFilter): ColorFilter = BlendModeColorFilter(color, blendMode, filter)
/**
 * Builds the platform filter that blendModeColorFilter expects.
 */
@JvmName("createBlendModeColorFilter") fun createBlendModeColorFilter(color: Color, blendMode: BlendMode): android.graphics.ColorFilter = BlendModeColorFilterHelper.BlendModeColorFilter(color, blendMode)
/**
 * Converts to an sRGB ARGB int.
 */
@JvmName("toArgb") fun toArgb(color: Color): Int = color.toArgb()
@JvmName("toPorterDuffMode") fun toPorterDuffMode(blendMode: BlendMode): android.graphics.PorterDuff.Mode = blendMode.toPorterDuffMode()
@JvmName("getValue") fun getValue(brush: SolidColor): Color = brush.value
@JvmName("convert") fun convert(color: Color, colorSpace: ColorSpace): Color = color.convert(colorSpace)
@JvmName("boxColor") fun boxColor(color: Color): Any = color
/**
 * The int is rewrapped as ReaderKind before the read is recorded.
 */
@JvmName("recordReadIn") fun recordReadIn(state: StateObjectImpl, reader: Int) = state.recordReadIn(ReaderKind(reader))
@JvmName("getFontStyle") fun getFontStyle(request: TypefaceRequest): Int = request.fontStyle.value
@JvmName("getFontSynthesis") fun getFontSynthesis(request: TypefaceRequest): Int = request.fontSynthesis.value
/**
 * style and synthesis arrive as the raw ints that getFontStyle and getFontSynthesis return, and
 * they are rewrapped here; cacheKey is kept as given.
 */
@JvmName("typefaceRequest") fun typefaceRequest(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int, cacheKey: Any?): TypefaceRequest = TypefaceRequest(family, weight, FontStyle(style), FontSynthesis(synthesis), cacheKey)
/**
 * Clamps both ends into the range; for example, TextRange(2, 10) coerced to 0..5 gives (2, 5).
 */
@JvmName("coerceIn") fun coerceIn(range: TextRange, minimumValue: Int, maximumValue: Int): TextRange = range.coerceIn(minimumValue, maximumValue)
@JvmName("rangeEquals") fun rangeEquals(range: TextRange, other: TextRange): Boolean = range == other
/**
 * A nullable TextRange is stored boxed, so this returns an object rather than a long.
 */
@JvmName("boxRange") fun boxRange(range: TextRange): TextRange? = range
/**
 * A null argument throws NullPointerException.
 */
@JvmName("unboxRange") fun unboxRange(range: TextRange?): TextRange = range!!
