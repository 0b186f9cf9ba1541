/*
 * Packs many small callbacks into one one-argument function. The constructor stores an integer
 * selector and two captured values, and invoke casts its argument and those values to the types
 * the selected branch expects. The branches complete a future from a deferred, handle text-field
 * drags and context menus, place content with a graphics layer, draw clipped or outlined content,
 * clean up observers when a job ends, set up disposable effects, handle fling velocity and
 * position, and index into a list. Branch 9 builds a branch-8 instance, so those two branches work
 * as a pair. Most branches return Unit; the draw-cache, disposable-effect and list-index branches
 * return a value the caller uses. All three fields are final, so an instance keeps no mutable
 * state of its own.
 */
package app.flow;

import android.view.View;

import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextContextMenuItems;
import androidx.compose.foundation.text.selection.MouseSelectionObserver;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.BlockGraphicsLayerModifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.input.pointer.util.VelocityTrackerKt;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.VelocityKt;
import androidx.compose.ui.window.PopupLayout;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.datastore.core.Message;

import app.callback.ResultCallback;
import app.composition.ActorHolder;
import app.composition.ExecutorHolder;
import app.composition.SignalHolder;
import app.connect.ConnectHandle;
import app.connect.ConnectResult;
import app.connect.ListenerHolder;
import app.connect.ResultPlaceholder;
import app.attach.SelectionBinding;
import app.binding.BindingFn;
import app.graphics.Config;
import app.gesture.Host;
import app.gesture.ScrollState;
import app.gesture.SpringTracker;
import app.gesture.StateFlowHolder;
import app.gesture.ValueHolder;
import app.holder.HolderRef;
import app.layout.ValueRef;
import app.registry.Registry;
import app.scroll.Scroller;
import app.state.Box;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.MutableStateFlow;

// One-argument function whose behaviour is chosen by kind.
public final class DispatchLambda extends Lambda implements Function1 {

    /**
     * Selects the branch in invoke; kinds 0 to 28 have their own cases, and any other value takes
     * the default list-index branch.
     */
    public final int kind;

    /**
     * First captured value; its real type depends on kind, for example a Completer for kind 0 or a
     * Placeable for kinds 3 and 4.
     */
    public final Object field;

    /**
     * Second captured value, also typed by kind; kinds 12 and 13 accept null here and check for
     * it.
     */
    public final Object config;

    /**
     * The parameter order is field, kind, config, unlike the field order; super(1) declares the
     * function's arity as one argument.
     */
    public DispatchLambda(Object field, int kind, Object config) {
        super(1);
        this.kind = kind;
        this.field = field;
        this.config = config;
    }

    /**
     * Each branch casts arg to its own expected type, so an argument of the wrong type for this
     * kind throws ClassCastException.
     */
    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        // Used in kinds 5 and 22 as the fallback value where an offset is negative or a velocity
        // component is NaN.
        float zero = 0.0f;
        // Only kind 1 assigns this; kind 2 reads it as the false fallback for Select All.
        boolean consumed = false;
        switch (kind) {
            // Bridges a finished deferred to a future: arg is the completion cause, which is null
            // on success.
            case 0: {
                Throwable error = (Throwable) arg;
                CallbackToFutureAdapter.Completer continuationHolder = (CallbackToFutureAdapter.Completer) this.field;
                if (error != null) {
                    // A cancellation is mapped to setCancelled rather than an exception, so the
                    // future reports itself as cancelled instead of failed.
                    if (error instanceof CancellationException) {
                        continuationHolder.setCancelled();
                    } else {
                        continuationHolder.setException(error);
                    }
                } else {
                    Deferred backgroundService = (Deferred) this.config;
                    backgroundService.getClass();
                    // The job must be final here; getCompleted throws if it ran too early and
                    // rethrows the job's failure.
                    Object value = backgroundService.getCompleted();
                    continuationHolder.set(value);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Feeds the pointer's current position and the captured adjustment into the
                // selection observer's drag handling.
                PointerInputChange timedSource = (PointerInputChange) arg;
                MouseSelectionObserver coreHost = (MouseSelectionObserver) this.field;
                long position = FlowBridge.getPosition(timedSource);
                SelectionAdjustment toggleCallback = (SelectionAdjustment) this.config;
                // Drags only move the selection when the field is enabled, has text and has a
                // laid-out text source; otherwise the event is left unconsumed for other handlers.
                consumed = FlowBridge.onDrag(coreHost, position, toggleCallback);
                // Consuming the change only on success lets other handlers still react to drags
                // this observer ignored.
                if (consumed) {
                    timedSource.consume();
                }
                return Unit.INSTANCE;
            }
            // Builds the four text context-menu items; each enabled flag is computed now, while
            // the lambdas run later when an item is clicked.
            case 2: {
                ContextMenuScope menuBuilder = (ContextMenuScope) arg;
                TextFieldSelectionManager fieldState = (TextFieldSelectionManager) this.field;
                // Cut needs an editable field and a selection; copy needs only a selection.
                boolean selectionEmpty = FlowBridge.getCollapsed(FlowBridge.getSelection(fieldState.getValue$foundation_release()));
                ContextMenuState connectedState = (ContextMenuState) this.config;
                boolean canCut = !selectionEmpty && fieldState.getEditable();
                ContextMenu_androidKt.TextItem(menuBuilder, connectedState, TextContextMenuItems.Cut, canCut, () -> {
                    fieldState.cut$foundation_release();
                    return Unit.INSTANCE;
                });
                ContextMenu_androidKt.TextItem(menuBuilder, connectedState, TextContextMenuItems.Copy, !selectionEmpty, () -> {
                    fieldState.copy$foundation_release(false);
                    return Unit.INSTANCE;
                });
                // Paste is enabled only for an editable field whose clipboard manager exists and
                // reports text; a null clipboard manager disables it.
                boolean canPaste;
                if (fieldState.getEditable()) {
                    ClipboardManager clipboardHolder = fieldState.getClipboardManager$foundation_release();
                    if (clipboardHolder != null) {
                        canPaste = clipboardHolder.hasText();
                    } else {
                        canPaste = false;
                    }
                } else {
                    canPaste = false;
                }
                ContextMenu_androidKt.TextItem(menuBuilder, connectedState, TextContextMenuItems.Paste, canPaste, () -> {
                    fieldState.paste$foundation_release();
                    return Unit.INSTANCE;
                });
                // Select All is enabled when the selection length differs from the text length.
                // For "hello", a selection of 1..3 (length 2) enables it, 0..5 (length 5) disables
                // it, and empty text with a collapsed selection (0 == 0) disables it.
                boolean canSelectAll = FlowBridge.getLength(FlowBridge.getSelection(fieldState.getValue$foundation_release())) != fieldState.getValue$foundation_release().getText().length() ? true : consumed;
                ContextMenu_androidKt.TextItem(menuBuilder, connectedState, TextContextMenuItems.SelectAll, canSelectAll, () -> {
                    fieldState.selectAll$foundation_release();
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
            // Places the child at the origin with z-index 0, using the modifier's layer block to
            // configure its graphics layer.
            case 3: {
                Placeable.PlacementScope nodeDrawer = (Placeable.PlacementScope) arg;
                Placeable drawNode = (Placeable) this.field;
                BlockGraphicsLayerModifier settings = (BlockGraphicsLayerModifier) this.config;
                nodeDrawer.placeWithLayer(drawNode, 0, 0, 0.0f, settings.getLayerBlock());
                return Unit.INSTANCE;
            }
            // Same placement as kind 3, but the layer block comes from the captured Config's
            // style.
            case 4: {
                Placeable.PlacementScope nodeDrawer = (Placeable.PlacementScope) arg;
                Placeable drawNode = (Placeable) this.field;
                Config config = (Config) this.config;
                nodeDrawer.placeWithLayer(drawNode, 0, 0, 0.0f, config.style);
                return Unit.INSTANCE;
            }
            case 5: {
                ContentDrawScope drawScope = (ContentDrawScope) arg;
                // The size is pulled from the supplier on every draw, so a changed size takes
                // effect on the next redraw without rebuilding this lambda.
                long size = FlowBridge.unboxSize(((Function0) this.field).invoke());
                float width = FlowBridge.getWidth(size);
                if (width > 0.0f) {
                    // material3's private OutlinedTextFieldInnerPadding, 4 dp.
                    float spacingPx = FlowBridge.toPx(drawScope, 4.0f);
                    DrawContext drawContext = drawScope.getDrawContext();
                    // Example at density 1: a left padding of 16 dp gives 16 px, minus 4 px
                    // spacing, so offset is 12. With width 50, right becomes 4*2 + 50 + 12 = 70
                    // and left stays 12. A 2 dp padding gives an offset of -2, which clamps left
                    // to 0 and gives right = 56.
                    float offset = FlowBridge.toPx(drawScope, FlowBridge.calculateLeftPadding((PaddingValues) this.config, drawScope.getLayoutDirection())) - spacingPx;
                    float two = 2;
                    float right = spacingPx * two + (width + offset);
                    LayoutDirection layoutDirection = drawScope.getLayoutDirection();
                    float left;
                    // Right-to-left mirrors the clip against the canvas width; otherwise the left
                    // edge is clamped to zero.
                    switch (layoutDirection) {
                        case Rtl:
                            left = FlowBridge.getWidth(FlowBridge.getSize(drawContext)) - right;
                            break;
                        default:
                            left = offset < 0.0f ? 0.0f : offset;
                            break;
                    }
                    // In right-to-left, with a canvas 300 wide, offset 12 and right 70 give left =
                    // 300 - 70 = 230 and right = 300 - 12 = 288; left must be computed first
                    // because it needs the unmirrored right.
                    switch (drawScope.getLayoutDirection()) {
                        case Rtl:
                            right = FlowBridge.getWidth(FlowBridge.getSize(drawContext)) - (!(offset < 0.0f) ? offset : zero);
                            break;
                        default:
                            break;
                    }
                    float height = FlowBridge.getHeight(size);
                    // The rectangle is centred vertically on y = 0, so half of it lies above the
                    // top edge; a height of 20 gives -10 to 10.
                    float top = -height / two;
                    float bottom = height / two;
                    DrawContext canvasWrapper = drawContext;
                    // The saved size must be put back on exit so the canvas state is restored
                    // even if drawing throws.
                    long saved = FlowBridge.getSize(canvasWrapper);
                    canvasWrapper.getCanvas().save();
                    try {
                        FlowBridge.clipRect(canvasWrapper, left, top, right, bottom, 0);
                        drawScope.drawContent();
                    } finally {
                        canvasWrapper.getCanvas().restore();
                        FlowBridge.setSize(canvasWrapper, saved);
                    }
                } else {
                    // With zero or negative width, the content is drawn with no clip at all.
                    drawScope.drawContent();
                }
                return Unit.INSTANCE;
            }
            // Draws a ring the size of the icon and, when the second state holds a positive dp
            // value, a filled dot inside it.
            case 6: {
                DrawScope drawScope = (DrawScope) arg;
                // material3's private RadioStrokeWidth, 2 dp.
                float strokePx = FlowBridge.toPx(drawScope, 2.0f);
                State colorState = (State) this.field;
                // The colour is read once for the ring and again for the dot, both from the same
                // state.
                long color = FlowBridge.unboxColor(colorState.getValue());
                float minSpacing = FlowBridge.getIconSize();
                float two = 2;
                // The ring's radius sits half a stroke inside the icon radius so the stroke's outer
                // edge lands on it, e.g. radius 8 px and stroke 2 px give 7 px.
                float radiusPx = FlowBridge.toPx(drawScope, minSpacing / two);
                float halfStroke = strokePx / two;
                FlowBridge.drawCircle(drawScope, color, radiusPx - halfStroke, 0L, FlowBridge.stroke(strokePx));
                State widthState = (State) this.config;
                // The dot is drawn only for a strictly positive radius.
                if (Float.compare(FlowBridge.unboxDp(widthState.getValue()), 0) > 0) {
                    // The dot's radius also loses half a stroke; for example, 6 dp at density 1
                    // with a 2 px stroke gives 5 px.
                    FlowBridge.drawCircle(drawScope, FlowBridge.unboxColor(colorState.getValue()), FlowBridge.toPx(drawScope, FlowBridge.unboxDp(widthState.getValue())) - halfStroke, 0L, Fill.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            // Each call replaces the box's current value with a new binding that pairs the
            // captured previous state with the argument.
            case 7: {
                Object itemState = arg;
                Box box = (Box) this.field;
                Object previousState = this.config;
                SelectionBinding binding = new SelectionBinding(previousState, itemState);
                box.current.setValue(binding);
                return Unit.INSTANCE;
            }
            // The colour is read from the reference at draw time, so a changed colour is drawn
            // without rebuilding the outline.
            case 8:
                FlowBridge.drawOutline((DrawScope) arg, (Outline) this.field, FlowBridge.unboxColor(((ValueRef) this.config).ref.get()));
                return Unit.INSTANCE;
            case 9: {
                CacheDrawScope measureScope = (CacheDrawScope) arg;
                Outline painter = FlowBridge.createOutline((Shape) this.field, measureScope);
                ValueRef valueRef = (ValueRef) this.config;
                // The outline is built in the draw cache with the current size and direction,
                // then drawn behind the content by a kind-8 lambda.
                DispatchLambda drawLambda = new DispatchLambda(painter, 8, valueRef);
                // The returned draw result is what the cache keeps; the outline is only rebuilt
                // when this block runs again.
                return measureScope.onDrawBehind(drawLambda);
            }
            // Completion handler: the cause is ignored, and the captured observer is removed under
            // the holder's lock.
            case 10: {
                Throwable error = (Throwable) arg;
                ActorHolder actorHolder = (ActorHolder) this.field;
                Object lock = actorHolder.lock;
                Object observerRef = this.config;
                synchronized (lock) {
                    actorHolder.observers.remove(observerRef);
                    // When the last observer leaves, the count is reset to 0 in the same locked
                    // step, so no reader sees an empty set with a stale count.
                    if (actorHolder.observers.isEmpty()) {
                        actorHolder.count.set(0);
                    }
                }
                return Unit.INSTANCE;
            }
            // Same locked removal as kind 10, but without resetting any count.
            case 11: {
                Throwable error = (Throwable) arg;
                ActorHolder listHolder = (ActorHolder) this.field;
                Object lock = listHolder.lock;
                Object listenerNode = this.config;
                synchronized (lock) {
                    listHolder.observers.remove(listenerNode);
                }
                return Unit.INSTANCE;
            }
            // On completion, records the captured failure and moves the state to ShutDown under
            // one lock, so readers holding that lock see both together.
            case 12: {
                Throwable error = (Throwable) arg;
                ExecutorHolder executorHolder = (ExecutorHolder) this.field;
                Object lock = executorHolder.lock;
                Throwable failure = (Throwable) this.config;
                synchronized (lock) {
                    if (failure != null) {
                        // The completion cause is kept as a suppressed exception only when both it
                        // and the captured failure exist and the cause is not a cancellation. With
                        // a null failure the cause is dropped, and null is recorded.
                        if (error != null && !(error instanceof CancellationException)) {
                            ExceptionsKt.addSuppressed(failure, error);
                        }
                    }
                    executorHolder.failure = failure;
                    MutableStateFlow stateHolder = executorHolder.state;
                    Recomposer.State shutdownState = Recomposer.State.ShutDown;
                    stateHolder.getClass();
                    stateHolder.setValue(shutdownState);
                }
                return Unit.INSTANCE;
            }
            // The holder is signalled before the optional callback runs, and the callback receives
            // the same argument.
            case 13: {
                ((SignalHolder) this.field).signal(arg);
                ResultCallback resultCallback = (ResultCallback) this.config;
                if (resultCallback != null) {
                    resultCallback.onResult(arg);
                }
                return Unit.INSTANCE;
            }
            // Completion handler that first passes the cause to the captured function, then closes
            // the channel and fails every update still queued.
            case 14: {
                Unit unit = Unit.INSTANCE;
                Throwable error = (Throwable) arg;
                ((Function1) this.field).invoke(error);
                Channel jobCore = ((HolderRef) this.config).job;
                // Closing first means no new messages can be queued, so the drain loop below ends
                // once tryReceive returns null.
                jobCore.close(error);
                Unit completed;
                do {
                    Object pending = FlowBridge.tryReceive(jobCore);
                    if (pending != null) {
                        // Each queued element is cast to an update message, and its
                        // acknowledgement completes exceptionally with the cause, or with a
                        // cancellation if the cause is null.
                        CompletableDeferred jobState = ((Message.Update) pending).getAck();
                        Throwable cause = error == null
                                ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                : error;
                        jobState.getClass();
                        jobState.completeExceptionally(cause);
                        completed = unit;
                    } else {
                        completed = null;
                    }
                } while (completed != null);
                return unit;
            }
            // Effect setup: registers the request and marks the handle active, then returns a
            // ConnectResult tagged 0 as the effect's result.
            case 15: {
                DisposableEffectScope eventSource = (DisposableEffectScope) arg;
                ConnectHandle connectHandle = (ConnectHandle) this.field;
                Object connectRequest = this.config;
                connectHandle.requests.register(connectRequest);
                connectHandle.active.setValue(Boolean.TRUE);
                return new ConnectResult(connectHandle, 0, connectRequest);
            }
            case 16: {
                DisposableEffectScope eventSource = (DisposableEffectScope) arg;
                CoroutineScope scope = (CoroutineScope) this.field;
                // An undispatched start runs the new coroutine in the caller's thread until its
                // first suspension point, before launch returns.
                CoroutineStart preferenceStepper = CoroutineStart.UNDISPATCHED;
                ListenerHolder listenerHolder = (ListenerHolder) this.config;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, preferenceStepper, new BindingFn(listenerHolder, null));
                return new ResultPlaceholder();
            }
            // Adds the listener and returns a ConnectResult tagged 1 that carries the holder and
            // that listener.
            case 17: {
                DisposableEffectScope eventSource = (DisposableEffectScope) arg;
                ListenerHolder listenerHolder = (ListenerHolder) this.field;
                Object listener = this.config;
                listenerHolder.listeners.add(listener);
                return new ConnectResult(listenerHolder, 1, listener);
            }
            case 18: {
                ContentDrawScope drawScope = (ContentDrawScope) arg;
                // The content is drawn first, so the path is painted over it with the brush; the
                // outline must be a Generic outline or the cast fails.
                drawScope.drawContent();
                FlowBridge.drawPath(drawScope, ((Outline.Generic) this.field).getPath(), (Brush) this.config);
                return Unit.INSTANCE;
            }
            case 19: {
                ContentDrawScope drawScope = (ContentDrawScope) arg;
                // Same as kind 18, but with a path that is captured directly.
                drawScope.drawContent();
                FlowBridge.drawPath(drawScope, (Path) this.field, (Brush) this.config);
                return Unit.INSTANCE;
            }
            case 20: {
                // The completion cause is ignored; the captured value is registered whether the
                // job failed or not.
                Throwable error = (Throwable) arg;
                ((Registry) this.field).register(this.config);
                return Unit.INSTANCE;
            }
            case 21: {
                // The completion cause is ignored; the captured value is always added to the
                // host's dispatcher.
                Throwable error = (Throwable) arg;
                ((Host) this.field).dispatcher.add(this.config);
                return Unit.INSTANCE;
            }
            // Drag end: adds the final change to the tracker, computes a velocity capped by the
            // view's maximum fling velocity on both axes, and resets the tracker so the next drag
            // starts from empty.
            case 22: {
                PointerInputChange timedSource = (PointerInputChange) arg;
                VelocityTracker velocityTracker = (VelocityTracker) this.field;
                VelocityTrackerKt.addPointerInputChange(velocityTracker, timedSource);
                ScrollState scrollState = (ScrollState) this.config;
                float maxVelocity = ((ViewConfiguration) CompositionLocalConsumerModifierNodeKt.currentValueOf(scrollState, CompositionLocalsKt.getLocalViewConfiguration())).getMaximumFlingVelocity();
                long maximum = VelocityKt.Velocity(maxVelocity, maxVelocity);
                // A maximum fling velocity of 0 or below fails here with IllegalArgumentException.
                if (!(FlowBridge.getX(maximum) > 0.0f) || !(FlowBridge.getY(maximum) > 0.0f)) {
                    InlineClassHelperKt.throwIllegalArgumentException("maximumVelocity should be a positive value. You specified=" + FlowBridge.format(maximum));
                    throw null;
                }
                long velocity = FlowBridge.calculateVelocity(velocityTracker, maximum);
                velocityTracker.resetTracking();
                SendChannel velocityChannel = scrollState.velocityChannel;
                // With no channel, the velocity is still computed and the tracker reset, but no
                // event is sent.
                if (velocityChannel != null) {
                    float velocityX = FlowBridge.getX(velocity);
                    if (Float.isNaN(velocityX)) {
                        velocityX = 0.0f;
                    }
                    float velocityY = FlowBridge.getY(velocity);
                    if (Float.isNaN(velocityY)) {
                        velocityY = zero;
                    }
                    // NaN components become 0, so a velocity of (NaN, 150) is sent as (0, 150).
                    FlowBridge.trySend(velocityChannel, FlowBridge.dragStopped(VelocityKt.Velocity(velocityX, velocityY)));
                }
                return Unit.INSTANCE;
            }
            case 23: {
                // Projects the pointer position onto the drag axis and starts or continues a fling
                // on the holder's target.
                PointerInputChange pointerEvent = (PointerInputChange) arg;
                ValueHolder valueHolder = (ValueHolder) this.field;
                StateFlowHolder stateFlowHolder = (StateFlowHolder) this.config;
                long position = FlowBridge.getPosition(pointerEvent);
                long projected;
                // The position is projected onto the drag axis: the cross axis is zeroed.
                if (stateFlowHolder.orientation == Orientation.Horizontal) {
                    // For example, a horizontal drag at (30, 40) becomes (30, 0), and a vertical
                    // one becomes (0, 40).
                    projected = FlowBridge.copy(position, FlowBridge.offsetX(position), 0.0f);
                } else {
                    projected = FlowBridge.copy(position, 0.0f, FlowBridge.offsetY(position));
                }
                StateFlowHolder target = valueHolder.holder;
                target.state = 1;
                Scroller scroller = target.scroller;
                // A new fling starts from the pending offset when there is no scroller or the
                // decay is neither active nor completed; otherwise the existing scroller flings
                // with state 1.
                if (scroller == null || !(target.decay.isActive() || target.decay.isCompleted())) {
                    target.startFling(target.pendingOffset, projected);
                } else {
                    scroller.fling(projected, target.state, target.flingSpec);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                ((Number) arg).longValue();
                SpringTracker springTracker = (SpringTracker) this.field;
                float offset = springTracker.offset;
                // The offset is cleared before the callback runs, so offsets added during the
                // callback count toward the next frame; an offset of 12.5 is passed on and the
                // field returns to 0.
                springTracker.offset = 0.0f;
                ((Function1) this.config).invoke(Float.valueOf(offset));
                return Unit.INSTANCE;
            }
            case 25: {
                DisposableEffectScope eventSource = (DisposableEffectScope) arg;
                WindowInsetsHolder attachState = (WindowInsetsHolder) this.field;
                View view = (View) this.config;
                // Increments the accessor count for the view and returns a ConnectResult tagged 2
                // that carries the holder and the view.
                attachState.incrementAccessors(view);
                return new ConnectResult(attachState, 2, view);
            }
            case 26: {
                Modifier modifier = (Modifier) arg;
                ((LayoutNode) this.field).setModifier(modifier.then((Modifier) this.config));
                return Unit.INSTANCE;
            }
            case 27: {
                DisposableEffectScope eventSource = (DisposableEffectScope) arg;
                PopupLayout popupHost = (PopupLayout) this.field;
                // The position is recomputed right after the provider is replaced, so the popup
                // moves without waiting for another layout.
                popupHost.setPositionProvider((PopupPositionProvider) this.config);
                popupHost.updatePosition();
                return new ResultPlaceholder();
            }
            case 28: {
                // Looks up the item at the given index and returns the function's result for it;
                // an out-of-range index throws IndexOutOfBoundsException from List.get.
                int index = ((Number) arg).intValue();
                return ((Function1) this.field).invoke(((List) this.config).get(index));
            }
            default: {
                // Any kind without its own case does the same list lookup as kind 28.
                int index = ((Number) arg).intValue();
                return ((Function1) this.field).invoke(((List) this.config).get(index));
            }
        }
    }
}
