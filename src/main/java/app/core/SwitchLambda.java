/*
 * Runs one of many unrelated single-argument callbacks, chosen by the integer kind fixed when the
 * object is built. invoke casts its argument and the captured object to the types that kind
 * expects, then runs that job. The jobs include applying and describing text edit commands,
 * setting graphics-layer properties, clipped and border drawing, toString helpers for collections
 * and maps, recomposer and data store shutdown, pointer, scroll and text-field updates, and
 * saveable checks. Only kind and captured are shared, and both are final, so one instance always
 * does the same job. The general constructor accepts any kind; the other two fix kinds 18 and 15.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.CancellationSignal;
import android.view.Choreographer;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.draw.DrawResult;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditProcessor;

import app.composition.ExecutorHolder;
import app.graphics.Config;
import app.flow.DispatchLambda;
import app.flow.FlowBridge;
import app.state.SaveableHolder;
import app.ui.gesture.ClickableNode;
import app.vpn.DisposableEffectHandle;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import foundation.Canvas;

import textfield.TextFieldState;

public final class SwitchLambda extends Lambda implements Function1 {
    /**
     * Selects the switch branch in invoke. Values 0 to 28 each have their own branch, and any
     * other value falls to the default branch, which sets a layout node's density.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and works on. It must have the type that kind expects, or the
     * cast in invoke throws ClassCastException.
     */
    public final Object captured;

    /**
     * Does no checking: a kind that does not match the captured object's type fails only when
     * invoke runs.
     */
    public SwitchLambda(int kind, Object captured) {
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Every branch casts value to its own expected type, so callers must pass an argument that
     * fits this instance's kind.
     */
    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        // Shared defaults: 1.0 is the alpha cap in kind 17 and the hairline width in kind 20. The
        // next three feed kinds 22, 17 and 28.
        float scale = 1.0F;
        int falseValue = 0;
        float zero = 0.0F;
        boolean defaultResult = true;
        switch (kind) {
            case 0: {
                // Applies the edit command to the captured sink and returns Unit.
                EditCommand command = (EditCommand) value;
                ((Sink) captured).apply(command);
                return Unit.INSTANCE;
            }
            case 1:
                // A null throwable means normal completion and leaves the signal alone; any
                // non-null throwable cancels it.
                if ((Throwable) value != null) {
                    ((CancellationSignal) captured).cancel();
                }
                return Unit.INSTANCE;
            case 2: {
                // The range is inclusive, so 2..4 over "abcdef" yields "cde".
                IntRange part = (IntRange) value;
                Intrinsics.checkNotNullParameter(part, "it");
                return StringsKt.substring((CharSequence) captured, part);
            }
            case 3:
                // Copies the holder's current value into the semantics content description each
                // time the semantics block runs.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver) value, ((DescriptionHolder) captured).value);
                return Unit.INSTANCE;
            case 4: {
                ((List) value).add((Float) ((Function0) captured).invoke());
                return true;
            }
            case 5: {
                ReusableGraphicsLayerScope params = (ReusableGraphicsLayerScope) value;
                Config settings = (Config) captured;
                float scaleX = settings.scaleX;
                // Each field changed below sets its own bit in the mutated fields only when the value
                // differs, so unchanged values do not mark the params dirty.
                if (params.getScaleX() != scaleX) {
                    // Bit 1 records a scaleX change, so an equal value leaves the mask untouched.
                    params.setMutatedFields$ui_release(params.getMutatedFields$ui_release() | 1);
                    params.setScaleX(scaleX);
                }
                float scaleY = settings.scaleY;
                if (params.getScaleY() != scaleY) {
                    // Bit 2 records scaleY.
                    params.setMutatedFields$ui_release(2 | params.getMutatedFields$ui_release());
                    params.setScaleY(scaleY);
                }
                // Alpha, translationY, shape and the shadow colours are set directly, with no mask
                // bit set here.
                params.setAlpha(settings.alpha);
                params.setTranslationY(settings.translationY);
                float cameraDistance = settings.cameraDistance;
                if (params.getCameraDistance() != cameraDistance) {
                    // Bit 0x800 records cameraDistance.
                    params.setMutatedFields$ui_release(params.getMutatedFields$ui_release() | 0x800);
                    params.setCameraDistance(cameraDistance);
                }
                long transformOrigin = settings.transformOrigin;
                long currentOrigin = FlowBridge.getTransformOrigin(params);
                int defaultMode = FlowBridge.defaultBlendMode();
                // The transform origin is a packed long, so the two origins are compared as whole
                // values. Bit 0x1000 marks the change.
                if (currentOrigin != transformOrigin) {
                    params.setMutatedFields$ui_release(params.getMutatedFields$ui_release() | 0x1000);
                    FlowBridge.setTransformOrigin(params, transformOrigin);
                }
                params.setShape(settings.shape);
                boolean clip = settings.clip;
                if (params.getClip() != clip) {
                    // Bit 0x4000 records clip.
                    params.setMutatedFields$ui_release(params.getMutatedFields$ui_release() | 0x4000);
                    params.setClip(clip);
                }
                FlowBridge.setAmbientShadowColor(params, settings.ambientShadowColor);
                FlowBridge.setSpotShadowColor(params, settings.spotShadowColor);
                return Unit.INSTANCE;
            }
            case 6: {
                DrawScope scope = (DrawScope) value;
                LayerClipState holder = (LayerClipState) captured;
                Path clipPath = holder.clipPath;
                // Clips only when clipping is enabled, the outline is a path and that path exists.
                // Otherwise the draw block runs unclipped.
                if (holder.clipEnabled && holder.hasPathOutline && clipPath != null) {
                    Function1 drawBlock = holder.drawBlock;
                    DrawContext context = scope.getDrawContext();
                    long previousSize = FlowBridge.getSize(context);
                    // Saves before clipping so the clip is confined to this draw block.
                    context.getCanvas().save();
                    try {
                        FlowBridge.clipPath(context.getTransform(), clipPath);
                        ((Function1) drawBlock).invoke(scope);
                    } finally {
                        // Runs in finally, so an exception from the draw block still restores the
                        // canvas and its recorded size.
                        context.getCanvas().restore(); FlowBridge.setSize(context, previousSize);
                    }
                } else {
                    ((Function1) holder.drawBlock).invoke(scope);
                }
                return Unit.INSTANCE;
            }
            case 7:
                // Prints "(this Collection)" for an element that is the collection itself, so
                // toString cannot recurse into itself forever.
                return value == (kotlin.collections.AbstractCollection) captured ? "(this Collection)" : String.valueOf(value);
            case 8: {
                Map.Entry entry = (Map.Entry) value;
                Intrinsics.checkNotNullParameter(entry, "it");
                kotlin.collections.AbstractMap map = (kotlin.collections.AbstractMap) captured;
                StringBuilder builder = new StringBuilder();
                Object key = entry.getKey();
                // A key or value that is the map itself prints as "(this Map)", for the same
                // recursion guard as kind 7.
                StringBuilder keyPart = builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object val = entry.getValue();
                return keyPart.append(val != map ? String.valueOf(val) : "(this Map)").toString();
            }
            case 9: {
                modifiers.NodeState state = (modifiers.NodeState) value;
                modifiers.StateNode owner = (modifiers.StateNode) captured;
                // The owner takes the new state first, so any onChanged listener sees the owner
                // already updated.
                owner.update(state);
                Function1 next = owner.onChanged;
                if (next != null) {
                    next.invoke(state);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                androidx.compose.ui.text.font.TypefaceRequest request = (androidx.compose.ui.text.font.TypefaceRequest) value;
                font.TypefaceResolver owner = (font.TypefaceResolver) captured;
                androidx.compose.ui.text.font.FontWeight weight = request.getFontWeight();
                int style = FlowBridge.getFontStyle(request);
                int synthesis = FlowBridge.getFontSynthesis(request);
                Object cacheKey = request.getResourceLoaderCacheKey();
                // Rebuilds the request with a null first argument, keeping weight, style,
                // synthesis and cache key. It resolves through the owner and returns the resolved
                // value.
                return owner.resolve(FlowBridge.typefaceRequest(null, weight, style, synthesis, cacheKey)).getValue();
            }
            case 11: {
                Throwable cause = (Throwable) value;
                // Removes the frame callback whether the job completed normally or failed.
                Choreographer.getInstance().removeFrameCallback((Choreographer.FrameCallback) captured);
                return Unit.INSTANCE;
            }
            case 12: {
                Throwable cause = (Throwable) value;
                // Chains the completion cause under this cancellation, so code reading it can
                // still reach the original failure.
                CancellationException cancellation = new CancellationException("Recomposer effect job completed");
                cancellation.initCause(cause);
                ExecutorHolder owner = (ExecutorHolder) captured;
                // Holds the owner's lock so the state flow, job, pending work and failure fields
                // change together.
                synchronized (owner.lock) {
                    Job job = owner.runnerJob;
                    // With a runner job still alive, the state becomes ShuttingDown and the job is
                    // cancelled. Pending work is dropped, and a completion handler on the job
                    // carries the shutdown further.
                    if (job != null) {
                        MutableStateFlow stateFlow = owner.state;
                        Recomposer.State newState = Recomposer.State.ShuttingDown;
                        stateFlow.getClass();
                        stateFlow.setValue(newState);
                        Object running = Recomposer.Companion.getRunningRecomposers();
                        job.cancel(cancellation);
                        owner.pendingWork = null;
                        // Registered after cancel, so it runs once the cancelled job has actually
                        // finished, with the original cause.
                        job.invokeOnCompletion(new DispatchLambda(owner, 12, cause));
                    } else {
                        // No runner job is left to wait for, so the cancellation is kept as the
                        // failure and the state goes straight to ShutDown.
                        owner.failure = cancellation;
                        MutableStateFlow stateFlow = owner.state;
                        Recomposer.State newState = Recomposer.State.ShutDown;
                        stateFlow.getClass();
                        stateFlow.setValue(newState);
                    }
                }
                return Unit.INSTANCE;
            }
            case 13:
                ((androidx.compose.runtime.CompositionImpl) captured).recordReadOf(value);
                return Unit.INSTANCE;
            case 14: {
                if (value instanceof androidx.compose.runtime.snapshots.StateObjectImpl) {
                    // State objects are first marked through recordReadIn with flag 4. Every
                    // value, state object or not, then joins the captured set.
                    FlowBridge.recordReadIn((androidx.compose.runtime.snapshots.StateObjectImpl) value, 4);
                }
                ((androidx.collection.MutableScatterSet) captured).add(value);
                return Unit.INSTANCE;
            }
            case 15: {
                EditCommand command = (EditCommand) value;
                // Compares by identity: only the command that is the captured one gets the " > "
                // marker. All others are padded with three spaces so the lines align.
                String marker = (EditCommand) captured == command ? " > " : "   ";
                StringBuilder builder = new StringBuilder().append(marker);
                String description;
                if (command instanceof androidx.compose.ui.text.input.CommitTextCommand) {
                    // Text-carrying commands print only the text length and cursor position, never
                    // the text itself.
                    StringBuilder details = new StringBuilder("CommitTextCommand(text.length=");
                    androidx.compose.ui.text.input.CommitTextCommand commit = (androidx.compose.ui.text.input.CommitTextCommand) command;
                    description = details.append(commit.getAnnotatedString().getText().length()).append(", newCursorPosition=").append(commit.getNewCursorPosition()).append(')').toString();
                } else if (command instanceof androidx.compose.ui.text.input.SetComposingTextCommand) {
                    StringBuilder details = new StringBuilder("SetComposingTextCommand(text.length=");
                    androidx.compose.ui.text.input.SetComposingTextCommand composing = (androidx.compose.ui.text.input.SetComposingTextCommand) command;
                    description = details.append(composing.getAnnotatedString().getText().length()).append(", newCursorPosition=").append(composing.getNewCursorPosition()).append(')').toString();
                } else if (command instanceof androidx.compose.ui.text.input.SetComposingRegionCommand) {
                    description = command.toString();
                } else if (command instanceof androidx.compose.ui.text.input.DeleteSurroundingTextCommand) {
                    description = command.toString();
                } else if (command instanceof androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand) {
                    description = command.toString();
                } else if (command instanceof androidx.compose.ui.text.input.SetSelectionCommand) {
                    description = command.toString();
                } else if (command instanceof androidx.compose.ui.text.input.FinishComposingTextCommand) {
                    description = "FinishComposingTextCommand()";
                } else if (command instanceof androidx.compose.ui.text.input.DeleteAllCommand) {
                    description = "DeleteAllCommand()";
                } else {
                    String simpleName = Reflection.getOrCreateKotlinClass(command.getClass()).getSimpleName();
                    // Any other command type is named by its Kotlin simple name, or by "{anonymous
                    // EditCommand}" when it has none.
                    description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                }
                return builder.append(description).toString();
            }
            case 16: {
                Throwable cause = (Throwable) value;
                datastore.DataStoreImpl owner = (datastore.DataStoreImpl) captured;
                if (cause != null) {
                    // On failure the in-memory cache is moved to a Final state holding the cause.
                    // A null cause skips this.
                    owner.inMemoryCache.tryUpdate(new androidx.datastore.core.Final(cause));
                }
                // Closes the connection only if it was ever created, so completion never opens a
                // connection just to close it.
                if (owner.connection.isInitialized()) {
                    ((androidx.datastore.core.StorageConnection) owner.connection.getValue()).close();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // Clamps the components into their color-space ranges before building the color
                AnimationVector4D vector = (AnimationVector4D) value;
                // V2 is lightness, clamped to 0..1; V3 and V4 are clamped to -0.5..0.5.
                float lightness = vector.getV2();
                if (lightness < 0.0F) {
                    lightness = 0.0F;
                }
                if (lightness > 1.0F) {
                    lightness = 1.0F;
                }
                float axisA = vector.getV3();
                float lowerB = -0.5F;
                if (axisA < -0.5F) {
                    axisA = -0.5F;
                }
                float clampedB = 0.5F;
                if (axisA > 0.5F) {
                    axisA = 0.5F;
                }
                float rawB = vector.getV4();
                // Written as negated comparisons, but equivalent to clamping V4. For example, 0.7
                // ends at 0.5 and -0.9 at -0.5.
                if (!(rawB < -0.5F)) {
                    lowerB = rawB;
                }
                if (!(lowerB > 0.5F)) {
                    clampedB = lowerB;
                }
                float rawAlpha = vector.getV1();
                // V1 is alpha. A negative value keeps zero's 0, and anything above 1 is replaced
                // by scale's 1.0 in the call below. For example, V1 = 1.3 gives alpha 1.0.
                if (!(rawAlpha < 0.0F)) {
                    zero = rawAlpha;
                }
                // Builds the colour in Oklab and converts it into the captured colour space. The
                // packed result is then boxed for the animation.
                long converted = FlowBridge.convert(androidx.compose.ui.graphics.ColorKt.Color(lightness, axisA, clampedB, !(zero > 1.0F) ? zero : scale, androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getOklab()), (androidx.compose.ui.graphics.colorspace.ColorSpace) captured);
                return FlowBridge.boxColor(converted);
            }
            case 18: {
                AnimationScope scope = (AnimationScope) value;
                Function2 owner = (Function2) captured;
                Object current = scope.getValue();
                TwoWayConverter converter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
                // Passes the current animated value and the scalar velocity from the 1D velocity
                // vector to the listener.
                owner.invoke(current, ((AnimationVector1D) scope.getVelocityVector()).getValue());
                return Unit.INSTANCE;
            }
            case 19: {
                DisposableEffectScope effectScope = (DisposableEffectScope) value;
                Object owner = (Object) captured;
                // Returns an effect handle of variant 1 that wraps the captured object.
                return new DisposableEffectHandle(1, owner);
            }
            case 20: {
                CacheDrawScope cacheScope = (CacheDrawScope) value;
                foundation.BorderNode owner = (foundation.BorderNode) captured;
                float width = owner.width;
                DrawResult result;
                // Draws nothing extra, only the content, when the width scaled by density is
                // negative or the smaller side of the area is not positive.
                if (cacheScope.getDensity() * width >= 0.0F && FlowBridge.minDimension(FlowBridge.getSize(cacheScope)) > 0.0F) {
                    // A zero-dp width keeps scale at 1.0, giving a one-pixel hairline. Otherwise
                    // the width is rounded up to whole pixels: 1 dp at density 2 gives 2.
                    if (!FlowBridge.dpEquals(owner.width, 0.0F)) {
                        float currentWidth = owner.width;
                        scale = (float) Math.ceil(cacheScope.getDensity() * currentWidth);
                    }
                    float minDimension = FlowBridge.minDimension(FlowBridge.getSize(cacheScope));
                    float two = 2;
                    // Caps the stroke at half the smaller side, rounded up. On a 100x40 area with
                    // scale 2 the result is min(2, 20) = 2.
                    float min = Math.min(scale, (float) Math.ceil(minDimension / two));
                    float halfStroke = min / two;
                    long topLeft = androidx.compose.ui.geometry.OffsetKt.Offset(halfStroke, halfStroke);
                    // Insets by half the stroke, so a stroke centred on this rectangle stays
                    // inside the area. The example gives top-left (1, 1) and size 98x38.
                    long borderSize = androidx.compose.ui.geometry.SizeKt.Size(FlowBridge.getWidth(FlowBridge.getSize(cacheScope)) - min, FlowBridge.getHeight(FlowBridge.getSize(cacheScope)) - min);
                    float strokeWidth = min * two;
                    boolean fillArea;
                    // When twice the stroke is wider than the smaller side, the border would meet
                    // in the middle, so the whole area is filled instead. In the example 4 > 40 is
                    // false, so it is stroked.
                    if (strokeWidth > FlowBridge.minDimension(FlowBridge.getSize(cacheScope))) {
                        fillArea = true;
                    } else {
                        fillArea = false;
                    }
                    Outline outline = FlowBridge.createOutline(owner.shape, cacheScope);
                    if (outline instanceof Outline.Generic) {
                        Brush filter = owner.filter;
                        Outline.Generic image = (Outline.Generic) outline;
                        Path path = image.getPath();
                        if (fillArea) {
                            // When filled, a generic path outline needs no offscreen image and is
                            // drawn directly with the brush.
                            result = cacheScope.onDrawWithContent(new DispatchLambda(image, 18, filter));
                        } else {
                            int imageConfig;
                            ColorFilter colorFilter;
                            // A solid-colour brush needs only an alpha mask, drawn tinted
                            // (BlendMode.SrcIn, 5); any other brush draws a full-colour image.
                            if (filter instanceof SolidColor) {
                                long color = FlowBridge.getValue((SolidColor) filter);
                                colorFilter = FlowBridge.blendModeColorFilter(color, 5, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? FlowBridge.createBlendModeColorFilter(color, 5) : new PorterDuffColorFilter(FlowBridge.toArgb(color), FlowBridge.toPorterDuffMode(5)));
                                imageConfig = 1;
                            } else {
                                imageConfig = 0;
                                colorFilter = null;
                            }
                            // The path computes its bounds into a rectangle it allocates once and
                            // reuses.
                            androidx.compose.ui.geometry.Rect pathBounds = path.getBounds();
                            float left = pathBounds.getLeft();
                            float top = pathBounds.getTop();
                            // The cache is created lazily on the node and reused across draws, so
                            // repeated draws avoid new allocations.
                            if (owner.cache == null) {
                                owner.cache = new foundation.BorderCache();
                            }
                            foundation.BorderCache cache = owner.cache;
                            Intrinsics.checkNotNull(cache);
                            Path borderPath = cache.path;
                            if (borderPath == null) {
                                borderPath = androidx.compose.ui.graphics.AndroidPath_androidKt.Path();
                                cache.path = borderPath;
                            }
                            borderPath.reset();
                            // Starts from the path's bounding rectangle, then combines it with the
                            // outline path through op mode 0 into the reused border path.
                            borderPath.addRect(pathBounds, Path.Direction.CounterClockwise);
                            FlowBridge.op(borderPath, borderPath, path, 0);
                            kotlin.jvm.internal.Ref.ObjectRef imageRef = new kotlin.jvm.internal.Ref.ObjectRef();
                            // Rounds the bounds up to whole pixels. The packed value holds the
                            // width in its high 32 bits and the height in its low 32 bits.
                            long imageSize = androidx.compose.ui.unit.IntSizeKt.IntSize((int) (float) Math.ceil(pathBounds.getWidth()), (int) (float) Math.ceil(pathBounds.getHeight()));
                            foundation.BorderCache borderCache = owner.cache;
                            Intrinsics.checkNotNull(borderCache);
                            ImageBitmap cachedImage = borderCache.image;
                            androidx.compose.ui.graphics.Canvas canvas = borderCache.canvas;
                            Integer currentConfig;
                            if (cachedImage != null) {
                                int config = FlowBridge.getConfig(cachedImage);
                                currentConfig = Integer.valueOf(config);
                            } else {
                                currentConfig = null;
                            }
                            int configMatches;
                            // A cached image of config 0 serves any request. Any other cached
                            // config must equal the requested one, so an image of config 1 is not
                            // reused when config 0 is requested.
                            if (currentConfig != null && currentConfig.intValue() == 0) {
                                configMatches = 1;
                            } else {
                                Integer checkedConfig;
                                if (cachedImage != null) {
                                    int config = FlowBridge.getConfig(cachedImage);
                                    checkedConfig = Integer.valueOf(config);
                                } else {
                                    checkedConfig = null;
                                }
                                if (checkedConfig == null || imageConfig != checkedConfig.intValue()) {
                                    configMatches = 0;
                                } else {
                                    configMatches = 1;
                                }
                            }
                            // Keeps the cached bitmap when it is large enough and its config fits
                            reuse: {
                                if (cachedImage != null && canvas != null) {
                                    float requiredWidth = (int) (imageSize >> 32);
                                    Bitmap bitmap = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(cachedImage);
                                    // The cached bitmap is reused only when it is at least as wide
                                    // and tall as the path bounds and the config matches; anything
                                    // larger than needed is kept, so it never shrinks.
                                    if (!(requiredWidth > bitmap.getWidth()) && !((int) (imageSize & 0xffffffffL) > bitmap.getHeight()) && configMatches != 0) {
                                        break reuse;
                                    }
                                }
                                // Allocates a new image at the exact required size and config,
                                // plus a canvas over it. Both replace the cache entries.
                                cachedImage = FlowBridge.imageBitmap((int) (imageSize >> 32), (int) (imageSize & 0xffffffffL), imageConfig);
                                borderCache.image = cachedImage;
                                canvas = androidx.compose.ui.graphics.CanvasKt.Canvas(cachedImage);
                                borderCache.canvas = canvas;
                            }
                            CanvasDrawScope drawScope = borderCache.drawScope;
                            if (drawScope == null) {
                                drawScope = new CanvasDrawScope();
                                borderCache.drawScope = drawScope;
                            }
                            DrawContext context = drawScope.getDrawContext();
                            CanvasDrawScope.DrawParams drawParams = drawScope.getDrawParams();
                            long size = FlowBridge.toSize(imageSize);
                            DrawScope target = drawScope;
                            androidx.compose.ui.unit.LayoutDirection layoutDirection = cacheScope.getLayoutDirection();
                            androidx.compose.ui.unit.Density previousDensity = drawParams.getDensity();
                            androidx.compose.ui.unit.LayoutDirection previousDirection = drawParams.getLayoutDirection();
                            androidx.compose.ui.graphics.Canvas previousCanvas = drawParams.getCanvas();
                            long previousSize = FlowBridge.getSize(drawParams);
                            // Points the reusable draw scope at the offscreen canvas with this
                            // node's density, direction and size. The previous values are saved
                            // first and put back after drawing.
                            drawParams.setDensity(cacheScope);
                            drawParams.setLayoutDirection(layoutDirection);
                            drawParams.setCanvas(canvas);
                            FlowBridge.setSize(drawParams, size);
                            canvas.save();
                            // The offscreen area is first cleared (black drawn with BlendMode.Clear,
                            // 0), so a reused bitmap starts empty under the later strokes and path.
                            FlowBridge.drawRect(target, FlowBridge.black(), 0L, size, 0);
                            float translateX = -left;
                            float translateY = -top;
                            // Shifts the drawing so the path bounds' top-left lands at the image's
                            // origin. The finally block below undoes the shift even if drawing
                            // throws.
                            context.getTransform().translate(translateX, translateY);
                            try {
                                // The stroke is twice the border width because it is centred on
                                // the outline; only the inner half stays inside the shape.
                                FlowBridge.drawPath(target, image.getPath(), filter, FlowBridge.stroke(strokeWidth));
                                float targetWidth = FlowBridge.getWidth(FlowBridge.getSize(target));
                                float one = 1;
                                // Scales by one extra pixel across each axis about the centre. For
                                // a 100-pixel wide target, scaleX is 101/100 = 1.01.
                                float scaleX = (targetWidth + one) / FlowBridge.getWidth(FlowBridge.getSize(target));
                                float scaleY = (FlowBridge.getHeight(FlowBridge.getSize(target)) + one) / FlowBridge.getHeight(FlowBridge.getSize(target));
                                long center = FlowBridge.getCenter(target);
                                long savedSize = FlowBridge.getSize(context);
                                context.getCanvas().save();
                                try {
                                    FlowBridge.scale(context.getTransform(), scaleX, scaleY, center);
                                    // Draws the border path with the brush under that slight
                                    // enlargement, with style 0.
                                    FlowBridge.drawPath(target, borderPath, filter, 0);
                                } finally {
                                    context.getCanvas().restore();
                                    FlowBridge.setSize(context, savedSize);
                                }
                            } finally {
                                context.getTransform().translate(-translateX, -translateY);
                            }
                            canvas.restore();
                            drawParams.setDensity(previousDensity);
                            drawParams.setLayoutDirection(previousDirection);
                            drawParams.setCanvas(previousCanvas);
                            FlowBridge.setSize(drawParams, previousSize);
                            // Prepares the finished bitmap for drawing and hands it, with the
                            // bounds, size and optional tint filter, to the content drawer.
                            cachedImage.prepareToDraw();
                            imageRef.element = cachedImage;
                            result = cacheScope.onDrawWithContent(new cachedraw.CachedImageDrawer(pathBounds, imageRef, imageSize, colorFilter));
                        }
                    } else if (outline instanceof Outline.Rounded) {
                        Brush filter = owner.filter;
                        androidx.compose.ui.geometry.RoundRect roundRect = ((Outline.Rounded) outline).getRoundRect();
                        // A round rect whose corners all share one radius is drawn with a stroked
                        // round rect, using the top-left radius as the radius of every corner.
                        if (androidx.compose.ui.geometry.RoundRectKt.isSimple(roundRect)) {
                            long cornerRadius = FlowBridge.topLeftRadius(roundRect);
                            Stroke stroke = FlowBridge.stroke(min);
                            result = cacheScope.onDrawWithContent(new foundation.RoundedBorderDrawer(fillArea, filter, cornerRadius, halfStroke, min, topLeft, borderSize, stroke));
                        } else {
                            if (owner.cache == null) {
                                owner.cache = new foundation.BorderCache();
                            }
                            foundation.BorderCache cache = owner.cache;
                            Intrinsics.checkNotNull(cache);
                            Path borderPath = cache.path;
                            if (borderPath == null) {
                                borderPath = androidx.compose.ui.graphics.AndroidPath_androidKt.Path();
                                cache.path = borderPath;
                            }
                            borderPath.reset();
                            borderPath.addRoundRect(roundRect, Path.Direction.CounterClockwise);
                            // When not filled, an inner round rect inset by the stroke width is
                            // combined with the outer one. Each corner radius is shrunk by that
                            // width.
                            if (!fillArea) {
                                Path innerPath = androidx.compose.ui.graphics.AndroidPath_androidKt.Path();
                                float right = roundRect.getWidth() - min;
                                float bottom = roundRect.getHeight() - min;
                                long topLeftRadius = FlowBridge.shrinkCorner(min, FlowBridge.topLeftRadius(roundRect));
                                long topRightRadius = FlowBridge.shrinkCorner(min, FlowBridge.topRightRadius(roundRect));
                                long bottomLeftRadius = FlowBridge.shrinkCorner(min, FlowBridge.bottomLeftRadius(roundRect));
                                long bottomRightRadius = FlowBridge.shrinkCorner(min, FlowBridge.bottomRightRadius(roundRect));
                                innerPath.addRoundRect(FlowBridge.roundRect(min, min, right, bottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius), Path.Direction.CounterClockwise);
                                FlowBridge.op(borderPath, borderPath, innerPath, 0);
                            }
                            result = cacheScope.onDrawWithContent(new DispatchLambda(borderPath, 19, filter));
                        }
                    } else {
                        // Rectangle is the only remaining outline type handled; any other outline
                        // throws NoWhenBranchMatchedException.
                        if (!(outline instanceof Outline.Rectangle)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        Brush filter = owner.filter;
                        // Filled rectangles cover the whole area from the origin. Stroked ones use
                        // the inset offset and size with a stroke of width min, so the stroke's
                        // outer edge sits on the area's edge.
                        long offset = fillArea ? 0L : topLeft;
                        long rectSize = fillArea ? FlowBridge.getSize(cacheScope) : borderSize;
                        androidx.compose.ui.graphics.drawscope.DrawStyle style = fillArea ? androidx.compose.ui.graphics.drawscope.Fill.INSTANCE : FlowBridge.stroke(min);
                        result = cacheScope.onDrawWithContent(new foundation.RectBorderDrawer(filter, offset, rectSize, style));
                    }
                } else {
                    result = cacheScope.onDrawWithContent(foundation.EmptyDrawer.INSTANCE);
                }
                return result;
            }
            case 21: {
                long position = FlowBridge.unboxOffset(value);
                ClickableNode owner = (ClickableNode) captured;
                // The tap position is ignored, and a disabled node swallows the tap without
                // calling onClick.
                if (owner.enabled) {
                    owner.getOnClick().invoke();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                float floatValue = ((Number) value).floatValue();
                Canvas owner = (Canvas) captured;
                androidx.compose.runtime.MutableIntState position = owner.position;
                // Adds the fractional remainder from earlier calls to the delta, so sub-pixel
                // movement is not lost across calls.
                float target = position.getIntValue() + floatValue + owner.accumulated;
                float clamped = kotlin.ranges.RangesKt.coerceIn(target, 0.0F, owner.maxPosition.getIntValue());
                // Records whether the target was already inside 0..maxPosition, using the shared
                // falseValue for the out-of-range case.
                int inBounds = target == clamped ? 1 : falseValue;
                float consumed = clamped - position.getIntValue();
                int round = Math.round(consumed);
                position.setIntValue(position.getIntValue() + round);
                // Keeps what rounding dropped. For position 10, delta 2.7 and remainder 0.2:
                // target 12.9, consumed 2.9, position moves to 13 and the remainder becomes -0.1.
                owner.accumulated = consumed - round;
                // In range, the full delta is reported as consumed. When clamped at maximum 12,
                // the same input moves only 2 and returns 2.0.
                return inBounds == 0 ? consumed : floatValue;
            }
            case 23: {
                Throwable cause = (Throwable) value;
                pointer.PointerSession owner = (pointer.PointerSession) captured;
                kotlinx.coroutines.CancellableContinuation awaiter = owner.awaiter;
                if (awaiter != null) {
                    // Cancels any waiting continuation with the cause. The field is then cleared,
                    // so a later completion finds nothing to cancel.
                    awaiter.cancel(cause);
                }
                owner.awaiter = null;
                return Unit.INSTANCE;
            }
            case 24: {
                long position = FlowBridge.unboxOffset(value);
                tracking.PositionTracker owner = (tracking.PositionTracker) captured;
                tracking.TrackedPosition tracked = new tracking.TrackedPosition(position);
                // Publishes each new position as a fresh wrapper object into the owner's state.
                owner.positionState.setValue(tracked);
                return Unit.INSTANCE;
            }
            case 25: {
                androidx.compose.ui.input.pointer.PointerInputChange source = (androidx.compose.ui.input.pointer.PointerInputChange) value;
                ((Function0) captured).invoke();
                return Unit.INSTANCE;
            }
            case 26: {
                androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates) value;
                ((TextFieldState) captured).layoutState.coordinates = coordinates;
                return Unit.INSTANCE;
            }
            case 27: {
                long position = FlowBridge.unboxOffset(value);
                textfield.StateFlowHolder owner = (textfield.StateFlowHolder) captured;
                // Adjusts the position against the owner's origin and limit, then returns the
                // result boxed.
                long adjusted = textfield.StateFlowHolder.adjust(owner, owner.origin, position, owner.limit);
                return FlowBridge.boxOffset(adjusted);
            }
            case 28: {
                androidx.compose.runtime.saveable.SaveableStateRegistry registry = ((SaveableHolder) captured).registry;
                // With no registry, any value is treated as saveable.
                return registry != null ? registry.canBeSaved(value) : defaultResult;
            }
            default: {
                // Any kind above 28 reaches this branch, which sets the layout node's density.
                androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) value;
                ((androidx.compose.ui.node.LayoutNode) captured).setDensity(density);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds a kind-18 instance that reports an animation's value and velocity to the listener.
     */
    public SwitchLambda(Function2 listener) {
        super(1);
        this.kind = 18;
        TwoWayConverter converter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
        this.captured = listener;
    }

    /**
     * Builds a kind-15 instance. The given command becomes the one marked " > " when commands are
     * described; the session is not stored.
     */
    public SwitchLambda(EditCommand command, EditProcessor session) {
        super(1);
        this.kind = 15;
        this.captured = command;
    }
}
