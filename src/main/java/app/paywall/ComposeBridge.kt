/*
 * Forwards each call straight to the Compose or Material 3 function it shadows and keeps no state,
 * so each bridge behaves as its target. Reference parameters that may arrive as null are mapped
 * back to the target's own default with an elvis before the call, so a null and an omitted
 * argument give the same result. Value-class results (Color, TextRange, Offset, IntSize and
 * others) reach Java in their unboxed JVM form, and several small getters exist only to read such
 * a value's parts. The file-level suppressions let it call library members that are not visible
 * outside their module and expose their types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:JvmName("ComposeBridge")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.paywall

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.FabPosition
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.round

/*
 * Java cannot name Kotlin functions whose JVM names carry '-' (value-class mangling). The decompiled
 * Java call sites reach those Compose functions through these one-line forwards, with the same
 * parameters (Java passes Dp as float, Color and TextUnit as their packed long) and, for the composables,
 * the same defaults, so the call sites' $changed and $default masks keep their meaning. Reference parameters
 * a caller may leave to their default with a null are nullable here. The screens of every package call this file.
 */

fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

/**
 * Asks for this height, but the parent's incoming constraints still win, so a 48 dp request in a
 * 40 dp slot gets 40 dp; width constraints pass through unchanged.
 */
@JvmName("height") fun heightBridge(modifier: Modifier, height: Dp) = modifier.height(height)

/**
 * Width counterpart of height: a preferred width, clamped to the parent's constraints, with height
 * left free.
 */
@JvmName("width") fun widthBridge(modifier: Modifier, width: Dp) = modifier.width(width)

/**
 * Only the lower bound is set and max stays unspecified, so the element may grow past min as far
 * as its content and parent allow.
 */
@JvmName("widthIn") fun widthInBridge(modifier: Modifier, min: Dp) = modifier.widthIn(min = min)

/**
 * One value for both sides, so size(24 dp) asks for a 24 by 24 square, still clamped by the
 * parent's constraints.
 */
@JvmName("size") fun sizeBridge(modifier: Modifier, size: Dp) = modifier.size(size)

/**
 * Shares the JVM name size with the one-value form; the extra float parameter keeps the two Java
 * overloads apart.
 */
@JvmName("size") fun sizeBridge(modifier: Modifier, width: Dp, height: Dp) = modifier.size(width, height)

/**
 * Same inset on all four sides, counted inside the element's size, so 8 dp around content adds 16
 * dp on each axis.
 */
@JvmName("padding") fun paddingBridge(modifier: Modifier, all: Dp) = modifier.padding(all)

/**
 * horizontal goes to start and end, vertical to top and bottom; 16 and 8 give 16 dp at the sides
 * and 8 dp above and below.
 */
@JvmName("padding") fun paddingBridge(modifier: Modifier, horizontal: Dp, vertical: Dp) = modifier.padding(horizontal, vertical)

/**
 * start and end follow the layout direction, so in a right-to-left locale start is the right edge;
 * top and bottom never flip.
 */
@JvmName("padding") fun paddingBridge(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp) = modifier.padding(start, top, end, bottom)

/**
 * Applies a PaddingValues as given, the usual way to honour the padding Scaffold hands its
 * content.
 */
@JvmName("padding") fun paddingBridge(modifier: Modifier, values: PaddingValues) = modifier.padding(values)

/**
 * Draws the colour behind the content in the given shape; the shape has no default here, so a
 * plain fill needs RectangleShape passed.
 */
@JvmName("background") fun backgroundBridge(modifier: Modifier, color: Color, shape: Shape) = modifier.background(color, shape)

/**
 * Wraps the colour in a SolidColor brush and draws the stroke along the shape's outline, inside
 * the element's bounds, so the layout size does not grow.
 */
@JvmName("border") fun borderBridge(modifier: Modifier, width: Dp, color: Color, shape: Shape) = modifier.border(width, SolidColor(color), shape)

/**
 * Animates changes of the content's size with the library's default spec and no finished listener.
 */
@JvmName("animateContentSize") fun animateContentSizeBridge(modifier: Modifier) = modifier.animateContentSize()

/**
 * Takes no value-class parameters, so its name is not mangled; clicks are enabled, with no label
 * or role and the current LocalIndication.
 */
fun clickable(modifier: Modifier, onClick: () -> Unit) = modifier.clickable(onClick = onClick)

/**
 * Full form: a null interactionSource or indication is handed on as null for the library to
 * handle, and enabled false makes the element ignore clicks.
 */
@JvmName("clickable") fun clickableBridge(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: androidx.compose.foundation.Indication?,
                                          enabled: Boolean, onClickLabel: String?, role: androidx.compose.ui.semantics.Role?, onClick: () -> Unit) =
    modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)

/**
 * Shorter form without interactionSource and indication; the label is what accessibility services
 * announce for the click, and role tells them what kind of control it is.
 */
@JvmName("clickable") fun clickableBridge(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit) =
    modifier.clickable(enabled, onClickLabel, role, onClick)

/**
 * Same radius on all four corners; when the radii exceed the shape's size they are scaled down, so
 * a very large value gives a pill shape.
 */
@JvmName("roundedCornerShape") fun roundedCornerShapeBridge(size: Dp) = RoundedCornerShape(size)

/** The premium screens' spelling of roundedCornerShape. */
@JvmName("RoundedCornerShape") fun RoundedCornerShapeBridge(size: Dp) = RoundedCornerShape(size)

/**
 * A fixed corner size in Dp, for building a shape one corner at a time.
 */
@JvmName("cornerSize") fun cornerSizeBridge(size: Dp) = CornerSize(size)

/**
 * Gives a Row or Column the same gap between neighbouring children, none before the first or after
 * the last, so three children at 8 dp get 16 dp of gaps.
 */
@JvmName("spacedBy") fun spacedByBridge(space: Dp) = Arrangement.spacedBy(space)

/**
 * Stroke width and brush for the border parameters of Surface and similar components.
 */
@JvmName("borderStroke") fun borderStrokeBridge(width: Dp, brush: Brush) = BorderStroke(width, brush)

/**
 * A one-colour Brush, for calls that take a Brush, such as borderStroke.
 */
@JvmName("solidColor") fun solidColorBridge(color: Color) = SolidColor(color)

/** Color.copy(alpha = alpha). */
@JvmName("copy") fun copyBridge(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

/** The same, color first (the server list's calls). */
@JvmName("copy") fun copyBridge(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

/** The packed value of a boxed Color (as State<Color> hands it out). */
fun colorValue(color: Any?): Long = (color as Color).value.toLong()

/**
 * Packed bits of Color.White; toLong reinterprets the unsigned value rather than converting its
 * range, so the long keeps the same 64 bits a Color parameter takes.
 */
@JvmField val white: Long = Color.White.value.toLong()
/**
 * Packed bits of Color.Black, read the same way as white.
 */
@JvmField val black: Long = Color.Black.value.toLong()
/** The premium screens' spelling of white and black. */
@JvmField val White: Long = Color.White.value.toLong()
/**
 * Same bits as black under the capitalised name; JvmField makes both names static fields.
 */
@JvmField val Black: Long = Color.Black.value.toLong()
/**
 * The nullable return type makes TextAlign come back boxed, matching the nullable textAlign of the
 * first Text overload; a non-null return would arrive as an int.
 */
fun centerAlign(): TextAlign? = TextAlign.Center

/**
 * Repeats the animation forever, restarting or reversing per repeatMode, with the initial start
 * offset at the library default; the qualified call names the library function rather than this
 * one.
 */
fun infiniteRepeatable(animation: DurationBasedAnimationSpec<Float>, repeatMode: RepeatMode): InfiniteRepeatableSpec<Float> =
    androidx.compose.animation.core.infiniteRepeatable(animation, repeatMode)

/**
 * Animates from the current colour to each new targetValue; on first composition it starts at the
 * target, so nothing moves until the target changes. The State's value is a boxed Color, which
 * colorValue unpacks.
 */
@Composable
@JvmName("animateColorAsState")
fun animateColorAsStateBridge(targetValue: Color, animationSpec: AnimationSpec<Color> = spring(), label: String = "ColorAnimation",
                              finishedListener: ((Color) -> Unit)? = null): State<Color> =
    animateColorAsState(targetValue, animationSpec, label, finishedListener)

/**
 * A null modifier or style becomes Modifier and the current LocalTextStyle, so null and an omitted
 * argument draw alike; Unspecified colour and sizes fall back to the style, and maxLines
 * Int.MAX_VALUE means no line limit.
 */
@Composable
@JvmName("Text")
fun TextBridge(text: String, modifier: Modifier? = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified,
               fontStyle: FontStyle? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null,
               letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null, textAlign: TextAlign? = null,
               lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true,
               maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> Unit)? = null,
               style: TextStyle? = LocalTextStyle.current) =
    Text(text, modifier ?: Modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style ?: LocalTextStyle.current)

/** Text with a non-null TextAlign (the premium screens pass it unboxed, as an int). */
@Composable
@JvmName("Text")
fun TextAlignedBridge(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified,
                      fontStyle: FontStyle? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null,
                      letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null,
                      textAlign: TextAlign = TextAlign.Unspecified, lineHeight: TextUnit = TextUnit.Unspecified,
                      overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
                      onTextLayout: ((TextLayoutResult) -> Unit)? = null, style: TextStyle = LocalTextStyle.current) =
    Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style)

/** Text with the weight and size the update dialog sets (0 sp = unspecified). */
@Composable
@JvmName("Text")
fun TextBridge(text: String, fontWeight: FontWeight?, fontSizeSp: Int) =
    Text(text, fontSize = if (fontSizeSp == 0) TextUnit.Unspecified else fontSizeSp.sp, fontWeight = fontWeight)

/**
 * A null modifier becomes Modifier; tint defaults to LocalContentColor, and Color.Unspecified
 * draws the vector in its own colours, untinted.
 */
@Composable
@JvmName("Icon")
fun IconBridge(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier, tint: Color = LocalContentColor.current) =
    Icon(imageVector, contentDescription, modifier ?: Modifier, tint)

/**
 * Non-clickable Surface: a null modifier or shape falls back to Modifier or RectangleShape, and
 * contentColor defaults to the matching on-colour when color is a theme colour, else the current
 * content colour.
 */
@Composable
@JvmName("Surface")
fun SurfaceBridge(modifier: Modifier? = Modifier, shape: Shape? = RectangleShape, color: Color = MaterialTheme.colorScheme.surface,
                  contentColor: Color = contentColorFor(color), tonalElevation: Dp = 0.dp, shadowElevation: Dp = 0.dp,
                  border: BorderStroke? = null, content: @Composable () -> Unit) =
    Surface(modifier ?: Modifier, shape ?: RectangleShape, color, contentColor, tonalElevation, shadowElevation, border, content)

/**
 * Clickable Surface with onClick first, which keeps its JVM signature apart from the other
 * Surface; modifier and shape are non-null here, so callers leave them to the default mask instead
 * of passing null.
 */
@Composable
@JvmName("Surface")
fun SurfaceBridge(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = RectangleShape,
                  color: Color = MaterialTheme.colorScheme.surface, contentColor: Color = contentColorFor(color),
                  tonalElevation: Dp = 0.dp, shadowElevation: Dp = 0.dp, border: BorderStroke? = null,
                  interactionSource: MutableInteractionSource? = null, content: @Composable () -> Unit) =
    Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionSource, content)

/**
 * Indeterminate linear bar whose colours, cap and track gap can all be overridden; it animates on
 * its own and takes no progress value.
 */
@Composable
@JvmName("LinearProgressIndicator")
fun LinearProgressIndicatorBridge(modifier: Modifier = Modifier, color: Color = ProgressIndicatorDefaults.linearColor,
                                  trackColor: Color = ProgressIndicatorDefaults.linearTrackColor,
                                  strokeCap: StrokeCap = ProgressIndicatorDefaults.LinearStrokeCap,
                                  gapSize: Dp = ProgressIndicatorDefaults.LinearIndicatorTrackGapSize) =
    LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize)

/**
 * Determinate bar: progress is a lambda the indicator reads, with 0 empty and 1 full; every other
 * argument keeps its default.
 */
@Composable
@JvmName("LinearProgressIndicator")
fun LinearProgressIndicatorBridge(progress: () -> Float, modifier: Modifier) = LinearProgressIndicator(progress, modifier)

/**
 * Indeterminate bar with every style argument at its default; only the modifier varies.
 */
@Composable
@JvmName("LinearProgressIndicator")
fun LinearProgressIndicatorBridge(modifier: Modifier) = LinearProgressIndicator(modifier)

/**
 * Indeterminate spinner; a null modifier becomes Modifier, and the track defaults to the
 * indeterminate track colour rather than the determinate one.
 */
@Composable
@JvmName("CircularProgressIndicator")
fun CircularProgressIndicatorBridge(modifier: Modifier? = Modifier, color: Color = ProgressIndicatorDefaults.circularColor,
                                    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
                                    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
                                    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap) =
    CircularProgressIndicator(modifier ?: Modifier, color, strokeWidth, trackColor, strokeCap)

/**
 * A null modifier, shape or properties falls back to Modifier, the dialog's default shape or
 * DialogProperties(), which dismisses through onDismissRequest on back press and outside tap; a
 * null dismissButton, icon, title or text leaves that slot out.
 */
@Composable
@JvmName("AlertDialog")
fun AlertDialogBridge(onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, modifier: Modifier? = Modifier,
                      dismissButton: (@Composable () -> Unit)? = null, icon: (@Composable () -> Unit)? = null,
                      title: (@Composable () -> Unit)? = null, text: (@Composable () -> Unit)? = null, shape: Shape? = AlertDialogDefaults.shape,
                      containerColor: Color = AlertDialogDefaults.containerColor, iconContentColor: Color = AlertDialogDefaults.iconContentColor,
                      titleContentColor: Color = AlertDialogDefaults.titleContentColor,
                      textContentColor: Color = AlertDialogDefaults.textContentColor,
                      tonalElevation: Dp = AlertDialogDefaults.TonalElevation, properties: DialogProperties? = DialogProperties()) =
    AlertDialog(onDismissRequest, confirmButton, modifier ?: Modifier, dismissButton, icon, title, text, shape ?: AlertDialogDefaults.shape,
        containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties ?: DialogProperties())

/** HorizontalDivider; the default colour is Color.Unspecified, as the settings screens' calls have had it. */
@Composable
@JvmName("HorizontalDivider")
fun HorizontalDividerBridge(modifier: Modifier? = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) =
    HorizontalDivider(modifier ?: Modifier, thickness, color)

/**
 * Null slots become empty lambdas and null insets the default content insets; content receives
 * PaddingValues for the bars and insets, which it must apply or it lies under them.
 */
@Composable
@JvmName("Scaffold")
fun ScaffoldBridge(modifier: Modifier? = Modifier, topBar: (@Composable () -> Unit)? = {}, bottomBar: (@Composable () -> Unit)? = {},
                   snackbarHost: (@Composable () -> Unit)? = {}, floatingActionButton: (@Composable () -> Unit)? = {},
                   floatingActionButtonPosition: FabPosition = FabPosition.End, containerColor: Color = MaterialTheme.colorScheme.background,
                   contentColor: Color = contentColorFor(containerColor), contentWindowInsets: WindowInsets? = ScaffoldDefaults.contentWindowInsets,
                   content: @Composable (PaddingValues) -> Unit) =
    Scaffold(modifier ?: Modifier, topBar ?: {}, bottomBar ?: {}, snackbarHost ?: {}, floatingActionButton ?: {}, floatingActionButtonPosition,
        containerColor, contentColor, contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets, content)

/**
 * Null navigationIcon and actions become empty, null insets and colors their defaults; with a null
 * scrollBehavior the bar stays fixed and keeps its colour while content scrolls.
 */
@Composable
@JvmName("TopAppBar")
fun TopAppBarBridge(title: @Composable () -> Unit, modifier: Modifier? = Modifier, navigationIcon: (@Composable () -> Unit)? = {},
                    actions: (@Composable RowScope.() -> Unit)? = {}, expandedHeight: Dp = TopAppBarDefaults.TopAppBarExpandedHeight,
                    windowInsets: WindowInsets? = TopAppBarDefaults.windowInsets, colors: TopAppBarColors? = TopAppBarDefaults.topAppBarColors(),
                    scrollBehavior: TopAppBarScrollBehavior? = null) =
    TopAppBar(title, modifier ?: Modifier, navigationIcon ?: {}, actions ?: {}, expandedHeight, windowInsets ?: TopAppBarDefaults.windowInsets,
        colors ?: TopAppBarDefaults.topAppBarColors(), scrollBehavior)

/**
 * Each argument left at Color.Unspecified takes the theme's default for that role, so callers set
 * only the colours they change.
 */
@Composable
@JvmName("topAppBarColors")
fun topAppBarColorsBridge(containerColor: Color = Color.Unspecified, scrolledContainerColor: Color = Color.Unspecified,
                          navigationIconContentColor: Color = Color.Unspecified, titleContentColor: Color = Color.Unspecified,
                          actionIconContentColor: Color = Color.Unspecified): TopAppBarColors =
    TopAppBarDefaults.topAppBarColors(containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor, actionIconContentColor)

/** topAppBarColors with the container colour alone (the server list's and settings' calls). */
@Composable
@JvmName("topAppBarColors")
fun topAppBarColorsBridge(containerColor: Color): TopAppBarColors = TopAppBarDefaults.topAppBarColors(containerColor = containerColor)

/**
 * Same rule as topAppBarColors: an Unspecified colour falls back to the button's theme default.
 */
@Composable
@JvmName("buttonColors")
fun buttonColorsBridge(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
                       disabledContainerColor: Color = Color.Unspecified, disabledContentColor: Color = Color.Unspecified): ButtonColors =
    ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

// ColorScheme members (Color getters) the settings screens read.
@JvmName("primary") fun primaryBridge(scheme: ColorScheme): Color = scheme.primary

/**
 * ColorScheme getters return Color, so their JVM names are mangled; each bridge here hands Java
 * one colour as its packed value.
 */
@JvmName("onSurface") fun onSurfaceBridge(scheme: ColorScheme): Color = scheme.onSurface

/**
 * The scheme's lower-emphasis content colour, read the same way.
 */
@JvmName("onSurfaceVariant") fun onSurfaceVariantBridge(scheme: ColorScheme): Color = scheme.onSurfaceVariant

/**
 * The content colour for use on background, read the same way.
 */
@JvmName("onBackground") fun onBackgroundBridge(scheme: ColorScheme): Color = scheme.onBackground

/**
 * Shares the JVM name background with the modifier bridge; the single ColorScheme parameter keeps
 * the two signatures apart.
 */
@JvmName("background") fun backgroundBridge(scheme: ColorScheme): Color = scheme.background

/** KeyboardOptions with the capitalization and IME action given (its constructor takes value classes). */
@JvmName("keyboardOptions")
fun keyboardOptionsBridge(capitalization: androidx.compose.ui.text.input.KeyboardCapitalization, imeAction: androidx.compose.ui.text.input.ImeAction) =
    androidx.compose.foundation.text.KeyboardOptions(capitalization = capitalization, imeAction = imeAction)

// Value-class members app.util.AppUtils reaches (text units, colours, ranges, offsets, layout, icons).
@JvmName("textUnitType") fun textUnitTypeBridge(unit: TextUnit): androidx.compose.ui.unit.TextUnitType = unit.type

/**
 * Equality of unit types: two sp units match, while sp against em or Unspecified does not.
 */
@JvmName("sameType") fun sameTypeBridge(a: androidx.compose.ui.unit.TextUnitType, b: androidx.compose.ui.unit.TextUnitType) = a == b

/**
 * Number part of the unit, 14 for 14 sp; for Unspecified it is NaN.
 */
@JvmName("textUnitValue") fun textUnitValueBridge(unit: TextUnit) = unit.value

/**
 * Converts through density and font scale; the library throws IllegalStateException unless the
 * unit is sp, so em and Unspecified values need checking first.
 */
@JvmName("toPx") fun toPxBridge(density: androidx.compose.ui.unit.Density, unit: TextUnit) = with(density) { unit.toPx() }

/**
 * The reverse direction: pixels to sp under the same density and font scale.
 */
@JvmName("toSp") fun toSpBridge(density: androidx.compose.ui.unit.Density, px: Float): TextUnit = with(density) { px.toSp() }

/**
 * Converts to sRGB and returns 32-bit ARGB as an int, unlike the packed long, which may hold other
 * colour spaces.
 */
@JvmName("toArgb") fun toArgbBridge(color: Color) = color.toArgb()

/**
 * Cursor position or selected range of the field; a collapsed selection has start equal to end.
 */
@JvmName("selection") fun selectionBridge(value: androidx.compose.ui.text.input.TextFieldValue): TextRange = value.selection

/**
 * Start may exceed end when the selection runs backwards, so the lower bound is the minimum of the
 * two.
 */
@JvmName("textRangeStart") fun textRangeStartBridge(range: TextRange) = range.start

/**
 * End offset, exclusive when start is below end; see start for reversed ranges.
 */
@JvmName("textRangeEnd") fun textRangeEndBridge(range: TextRange) = range.end

/**
 * Range of the word around the offset in the laid-out text; the offset must lie within the text's
 * length.
 */
@JvmName("wordBoundary") fun wordBoundaryBridge(layout: TextLayoutResult, offset: Int): TextRange = layout.getWordBoundary(offset)

/**
 * Measured size in whole pixels.
 */
@JvmName("layoutSize") fun layoutSizeBridge(coordinates: LayoutCoordinates): IntSize = coordinates.size

/**
 * Maps a pixel position inside this layout into the root's coordinate space, applying every
 * parent's offset and transform.
 */
@JvmName("localToRoot") fun localToRootBridge(coordinates: LayoutCoordinates, offset: Offset): Offset = coordinates.localToRoot(offset)

/**
 * Horizontal component in pixels, as a float.
 */
@JvmName("offsetX") fun offsetXBridge(offset: Offset) = offset.x

/**
 * Vertical component in pixels, as a float.
 */
@JvmName("offsetY") fun offsetYBridge(offset: Offset) = offset.y

/**
 * Rounds each axis to the nearest whole pixel, so (10.6, 3.2) becomes (11, 3).
 */
@JvmName("round") fun roundBridge(offset: Offset): IntOffset = offset.round()

/**
 * The position the Open status carries for the context menu.
 */
@JvmName("offset") fun offsetBridge(status: ContextMenuState.Status.Open): Offset = status.offset

/** materialPath's addPath: the nodes filled with fill, the other path attributes at their defaults. */
@JvmName("addPath") fun addPathBridge(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush?) = builder.addPath(pathData, fill = fill)

/** ImageVector.Builder(name, width, height, viewport..., autoMirror) with the default tint. */
@JvmName("imageVectorBuilder") fun imageVectorBuilderBridge(name: String, defaultWidth: Dp, defaultHeight: Dp, viewportWidth: Float, viewportHeight: Float,
                                                            autoMirror: Boolean) =
    ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, autoMirror = autoMirror)

/** The same with autoMirror false (the server list's icons). */
@JvmName("vectorBuilder") fun vectorBuilderBridge(name: String, defaultWidth: Dp, defaultHeight: Dp, viewportWidth: Float, viewportHeight: Float) =
    ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight)

/**
 * Popup position provider that places the menu at the given pixel position.
 */
@JvmName("contextMenuPositionProvider") fun contextMenuPositionProviderBridge(position: IntOffset) =
    androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider(position)

/** rememberSaveable's value overload (Java cannot tell it from the MutableState-saver one of the same parameters). */
@Composable
@JvmName("rememberSaveable")
fun <T : Any> rememberSaveableBridge(inputs: Array<Any?>, saver: androidx.compose.runtime.saveable.Saver<T, out Any>? = null, key: String? = null,
                                     init: () -> T): T =
    androidx.compose.runtime.saveable.rememberSaveable(*inputs, saver = saver ?: androidx.compose.runtime.saveable.autoSaver(), key = key, init = init)

/** ColorMatrix() (identity) as its values. */
fun newColorMatrix(): FloatArray = androidx.compose.ui.graphics.ColorMatrix().values

/** ColorMatrix.setToSaturation on the given values. */
fun setToSaturation(values: FloatArray, saturation: Float) = androidx.compose.ui.graphics.ColorMatrix(values).setToSaturation(saturation)
