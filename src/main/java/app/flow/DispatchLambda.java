package app.flow;

import app.core.CoreHost;
import app.core.SwitchLambda;

import android.content.ClipDescription;
import android.view.View;

import app.geometry.AxisProjector;
import app.geometry.DpUnits;

import app.textfield.ActionHandler;
import app.textfield.FieldState;
import app.textfield.ToggleCallback;

import app.graphics.Brush;
import app.graphics.Color;
import app.graphics.Config;
import app.graphics.NodeFactory;
import app.graphics.PackedValue;
import app.graphics.Painter;
import app.graphics.ParamHolder;
import app.graphics.Settings;
import app.graphics.VpnState;

import com.google.android.gms.internal.ads.o8_2;
import com.google.android.gms.internal.ads.xc0;

import app.textrange.SelectionUtils;

import app.coroutines.BackgroundService;
import app.coroutines.CoroutineLauncher;
import app.coroutines.FailureState;
import app.coroutines.JobState;
import app.coroutines.ListenerNode;
import app.coroutines.Mapper;
import app.coroutines.PendingState;
import app.coroutines.PreferenceStepper;

import app.drawing.DefaultStroke;
import app.drawing.DrawContext;
import app.drawing.DrawScope;
import app.drawing.StrokeStyle;

import app.runtime.Exceptions;
import app.runtime.Unit;

import app.binding.BindingFn;

import app.collections.ArrayUtils;

import app.channels.Idle;
import app.channels.JobCore;
import app.channels.SendChannel;

import app.layout.DirectionMappings;
import app.layout.Sizes;
import app.layout.Spacing;
import app.layout.ValueRef;

import app.insets.InsetsHelper;
import app.insets.ViewCompatHelper;

import app.errors.Errors;

import app.flows.StateHolder;

import app.state.Box;
import app.state.Provider;

import app.spacing.MinSpacing;

import app.scope.Scope;

import app.composition.ActorHolder;
import app.composition.EventSource;
import app.composition.ExecutorHolder;
import app.composition.MutexHelper;
import app.composition.ObserverRef;
import app.composition.ShutdownState;
import app.composition.SignalHolder;
import app.composition.SnapshotState;
import app.composition.ViewHolderLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import app.callback.ResultCallback;

import app.canvas.CanvasWrapper;

import app.datastore.Updater;

import app.connect.ConnectHandle;
import app.connect.ConnectRequest;
import app.connect.ConnectResult;
import app.connect.Listener;
import app.connect.ListenerHolder;
import app.connect.ResultPlaceholder;

import app.scroll.Scroller;

import app.input.TimedSource;

import app.menu.ConnectedState;
import app.menu.MenuBuilder;

import app.velocity.Sample;
import app.velocity.VelocityTracker;

import app.unit.DensityValue;
import app.unit.LayoutDirection;
import app.unit.VelocityUtils;

import app.gesture.Defaults;
import app.gesture.FlingState;
import app.gesture.Host;
import app.gesture.Orientation;
import app.gesture.PointerEvent;
import app.gesture.ScrollListener;
import app.gesture.ScrollState;
import app.gesture.SpringTracker;
import app.gesture.StateFlowHolder;
import app.gesture.ValueHolder;

import app.registry.Args;
import app.registry.Registry;

import app.function.Action1;

import app.attach.AttachState;
import app.attach.InsetsListener;
import app.attach.ItemState;
import app.attach.OffsetSpec;
import app.attach.SelectionBinding;

import app.node.DrawNode;
import app.node.NodeDrawer;

import app.lambda.LambdaBase;

import app.deferred.Deferred;

import app.popup.PopupHost;
import app.popup.PopupResult;
import app.popup.PositionProvider;

import app.ui.DensityScope;
import app.ui.ModifierLocals;
import app.ui.PointerNode;

import app.future.AtomicNode;
import app.future.ContinuationHolder;
import app.future.GuestStateMachine;
import app.future.Waiter;

import app.dispatch.Dispatcher;

import app.modifier.Modifier;

import app.platform.ClipboardHolder;
import app.platform.ClipboardRef;
import app.platform.Flag;
import app.platform.FlagDefaults;

import app.textui.ContextMenuItem;
import app.textui.TextSource;

import app.holder.HolderRef;

import app.measure.MeasureScope;

import app.vector.VectorMath;

// One-argument function whose behaviour is chosen by kind.
public final class DispatchLambda extends LambdaBase implements Action1 {

    /**
     * Selects the branch of invoke; values 28 and above all take the list-mapping branch.
     */
    public final int kind;

    /**
     * Branch-specific target; its runtime type must match what the chosen kind casts it to.
     */
    public final Object field;

    /**
     * Second branch-specific value; it may be null only for kinds that check it (12, 13).
     */
    public final Object config;

    public DispatchLambda(Object field, int kind, Object config) {
        super(1);
        this.kind = kind;
        this.field = field;
        this.config = config;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        float zero = 0.0f;
        boolean consumed = false;
        switch (kind) {
            case 0: {
                Throwable error = (Throwable) arg;
                ContinuationHolder continuationHolder = (ContinuationHolder) this.field;
                // A non-null throwable means the source failed, so the waiter is failed or
                // cancelled rather than completed.
                if (error != null) {
                    if (error instanceof CancellationException) {
                        continuationHolder.cancelled = true;
                        Waiter waiter = continuationHolder.waiter;
                        // Holder fields are cleared only when this call actually changed the
                        // waiter's job, so a losing race leaves them intact.
                        if (waiter != null && waiter.job.cancel(true)) {
                            continuationHolder.result = null;
                            continuationHolder.waiter = null;
                            continuationHolder.state = null;
                        }
                    } else {
                        continuationHolder.cancelled = true;
                        Waiter waiter = continuationHolder.waiter;
                        if (waiter != null && waiter.job.completeExceptionally(error)) {
                            continuationHolder.result = null;
                            continuationHolder.waiter = null;
                            continuationHolder.state = null;
                        }
                    }
                } else {
                    BackgroundService backgroundService = (BackgroundService) this.config;
                    backgroundService.getClass();
                    // The job's state is read directly and must be final here; a pending state
                    // means this ran too early.
                    Object state = JobState.STATES.get(backgroundService);
                    if (state instanceof PendingState) {
                        throw new IllegalStateException("This job has not completed yet");
                    }
                    if (state instanceof FailureState) {
                        throw sneakyThrow(((FailureState) state).cause);
                    }
                    Object value = CoroutineLauncher.unbox(state);
                    continuationHolder.cancelled = true;
                    Waiter waiter = continuationHolder.waiter;
                    if (waiter != null) {
                        AtomicNode atomicNode = waiter.job;
                        atomicNode.getClass();
                        // A null result is stored as a sentinel, because null in the state slot
                        // means "not yet completed" for the compare-and-set.
                        if (value == null) {
                            value = GuestStateMachine.NULL;
                        }
                        // Only the first completer wins; if another path already set the state,
                        // nothing is released or cleared.
                        if (GuestStateMachine.STATE_UPDATER.compareAndSet(atomicNode, null, value)) {
                            GuestStateMachine.release(atomicNode);
                            continuationHolder.result = null;
                            continuationHolder.waiter = null;
                            continuationHolder.state = null;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                TimedSource timedSource = (TimedSource) arg;
                CoreHost coreHost = (CoreHost) this.field;
                long position = timedSource.position;
                ToggleCallback toggleCallback = (ToggleCallback) this.config;
                FieldState fieldState = (FieldState) coreHost.field;
                // Drags only move the selection when the field is focused, has text and has a
                // laid-out text source; otherwise the event is left unconsumed for other handlers.
                if (fieldState.isFocused() && fieldState.snapshot().annotated.text.length() != 0) {
                    TextSource textSource = fieldState.layout;
                    if (textSource != null && textSource.getLayout() != null) {
                        coreHost.updateSelection(fieldState.snapshot(), position, false, toggleCallback);
                        consumed = true;
                    }
                }
                if (consumed) {
                    timedSource.consume();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MenuBuilder menuBuilder = (MenuBuilder) arg;
                FieldState fieldState = (FieldState) this.field;
                SnapshotState focusState = fieldState.focusState;
                // Cut needs focus and a selection; copy needs only a selection.
                boolean selectionEmpty = SelectionUtils.isEmpty(fieldState.snapshot().selection);
                ConnectedState connectedState = (ConnectedState) this.config;
                boolean canCut = !selectionEmpty && (Boolean) focusState.getValue();
                MenuBuilder.item(menuBuilder, new ContextMenuItem(1), canCut, new ActionHandler(connectedState, fieldState, 0));
                MenuBuilder.item(menuBuilder, new ContextMenuItem(2), !selectionEmpty, new ActionHandler(connectedState, fieldState, 1));
                boolean canPaste;
                if ((Boolean) focusState.getValue()) {
                    ClipboardHolder clipboardHolder = fieldState.clipboard;
                    if (clipboardHolder != null) {
                        ClipDescription primaryClipDescription = ((ClipboardRef) clipboardHolder).manager.getPrimaryClipDescription();
                        // Paste is offered only when the clipboard's primary clip declares some
                        // text MIME type.
                        canPaste = primaryClipDescription != null && primaryClipDescription.hasMimeType("text/*");
                    } else {
                        canPaste = false;
                    }
                } else {
                    canPaste = false;
                }
                MenuBuilder.item(menuBuilder, new ContextMenuItem(3), canPaste, new ActionHandler(connectedState, fieldState, 2));
                // Select all is offered unless the selection already spans the whole text;
                // consumed is still false here, so an already-full selection disables it.
                boolean canSelectAll = SelectionUtils.selectionLength(fieldState.snapshot().selection) != fieldState.snapshot().annotated.text.length() ? true : consumed;
                MenuBuilder.item(menuBuilder, new ContextMenuItem(4), canSelectAll, new ActionHandler(connectedState, fieldState, 3));
                return Unit.INSTANCE;
            }
            case 3: {
                NodeDrawer nodeDrawer = (NodeDrawer) arg;
                DrawNode drawNode = (DrawNode) this.field;
                Settings settings = (Settings) this.config;
                NodeDrawer.draw(nodeDrawer, drawNode, settings.visible);
                return Unit.INSTANCE;
            }
            case 4: {
                NodeDrawer nodeDrawer = (NodeDrawer) arg;
                DrawNode drawNode = (DrawNode) this.field;
                Config config = (Config) this.config;
                NodeDrawer.draw(nodeDrawer, drawNode, config.style);
                return Unit.INSTANCE;
            }
            case 5: {
                DensityScope drawScope = (DensityScope) arg;
                long size = ((DpUnits) ((Provider) this.field).get()).packed;
                float width = DpUnits.widthOf(size);
                // A zero or negative width skips clipping and draws the content unclipped.
                if (width > 0.0f) {
                    float spacingPx = drawScope.toPx(Spacing.value);
                    DrawContext drawContext = drawScope.drawContext;
                    float offset = drawScope.toPx(((OffsetSpec) this.config).value(drawScope.getLayoutDirection())) - spacingPx;
                    float two = 2;
                    // The clip spans the content width plus spacing on both sides, starting at
                    // offset minus one spacing.
                    float right = spacingPx * two + (width + offset);
                    LayoutDirection layoutDirection = drawScope.getLayoutDirection();
                    int[] directionCases = DirectionMappings.LAYOUT_DIRECTION;
                    float left;
                    // Case 1 of the direction mapping mirrors the clip against the canvas width;
                    // otherwise the left edge is clamped to zero.
                    switch (directionCases[layoutDirection.ordinal()]) {
                        case 1:
                            left = DpUnits.widthOf(drawContext.width()) - right;
                            break;
                        default:
                            left = offset < 0.0f ? 0.0f : offset;
                            break;
                    }
                    switch (directionCases[drawScope.getLayoutDirection().ordinal()]) {
                        case 1:
                            right = DpUnits.widthOf(drawContext.width()) - (!(offset < 0.0f) ? offset : zero);
                            break;
                        default:
                            break;
                    }
                    float height = DpUnits.heightOf(size);
                    // The clip is centred vertically on the origin, e.g. height 40 gives top -20
                    // and bottom 20.
                    float top = -height / two;
                    float bottom = height / two;
                    CanvasWrapper canvasWrapper = drawContext.canvas;
                    // The saved token must be passed back on exit so the canvas state is restored
                    // even if drawing throws.
                    long saved = canvasWrapper.enter();
                    canvasWrapper.transform().begin();
                    try {
                        ((CanvasWrapper) ((CoreHost) canvasWrapper.transformHost).field).transform().clipRect(left, top, right, bottom, 0);
                        drawScope.drawContent();
                    } finally {
                        MutexHelper.exit(canvasWrapper, saved);
                    }
                } else {
                    drawScope.drawContent();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                DrawScope drawScope = (DrawScope) arg;
                float strokePx = drawScope.toPx(Sizes.strokeWidth);
                ViewHolderLoader colorState = (ViewHolderLoader) this.field;
                long color = ((PackedValue) colorState.getValue()).packed;
                float minSpacing = MinSpacing.value;
                float two = 2;
                // The first line ends half a stroke before the radius so the stroke's round edge
                // lands on it, e.g. radius 8 px and stroke 2 px give 7 px.
                float radiusPx = drawScope.toPx(minSpacing / two);
                float halfStroke = strokePx / two;
                DrawScope.drawLine(drawScope, color, radiusPx - halfStroke, 0L, new StrokeStyle(strokePx, 0.0f, 0, 0, 30), 108);
                ViewHolderLoader widthState = (ViewHolderLoader) this.config;
                // The second line is drawn only for a strictly positive width.
                if (Float.compare(((DensityValue) widthState.getValue()).px, 0) > 0) {
                    DrawScope.drawLine(drawScope, ((PackedValue) colorState.getValue()).packed, drawScope.toPx(((DensityValue) widthState.getValue()).px) - halfStroke, 0L, DefaultStroke.DEFAULT, 108);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ItemState itemState = (ItemState) arg;
                Box box = (Box) this.field;
                ItemState previousState = (ItemState) this.config;
                SelectionBinding binding = new SelectionBinding(previousState, itemState);
                box.current.setValue(binding);
                return Unit.INSTANCE;
            }
            case 8:
                Color.draw((DrawScope) arg, (Painter) this.field, ((PackedValue) ((ValueRef) this.config).ref.get()).packed);
                return Unit.INSTANCE;
            case 9: {
                MeasureScope measureScope = (MeasureScope) arg;
                Painter painter = ((NodeFactory) this.field).create(measureScope.scope.density(), measureScope.scope.getLayoutDirection(), measureScope);
                ValueRef valueRef = (ValueRef) this.config;
                // The painter is built at measure time with the current density and direction,
                // then drawn by a kind-8 lambda.
                DispatchLambda drawLambda = new DispatchLambda(painter, 8, valueRef);
                return measureScope.place(new Deferred(16, drawLambda));
            }
            case 10: {
                Throwable error = (Throwable) arg;
                ActorHolder actorHolder = (ActorHolder) this.field;
                Object lock = actorHolder.lock;
                ObserverRef observerRef = (ObserverRef) this.config;
                // Removal happens under the holder's lock; the counter resets to zero once no
                // observers remain.
                synchronized (lock) {
                    actorHolder.observers.remove(observerRef);
                    if (actorHolder.observers.isEmpty()) {
                        actorHolder.count.set(0);
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Throwable error = (Throwable) arg;
                o8_2 listHolder = (o8_2) this.field;
                Object lock = listHolder.j_3;
                ListenerNode listenerNode = (ListenerNode) this.config;
                synchronized (lock) {
                    ((ArrayList) listHolder.k).remove(listenerNode);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Throwable error = (Throwable) arg;
                ExecutorHolder executorHolder = (ExecutorHolder) this.field;
                Object lock = executorHolder.lock;
                Throwable failure = (Throwable) this.config;
                synchronized (lock) {
                    if (failure != null) {
                        // Cancellations are not attached as suppressed causes; other errors are
                        // added to the recorded failure.
                        if (error != null && !(error instanceof CancellationException)) {
                            Exceptions.addSuppressed(failure, error);
                        }
                    }
                    executorHolder.failure = failure;
                    StateHolder stateHolder = executorHolder.state;
                    ShutdownState shutdownState = ShutdownState.ShutDown;
                    stateHolder.getClass();
                    // The shutdown state is published while still holding the lock, after the
                    // failure has been recorded.
                    stateHolder.setValue(null, shutdownState);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ((SignalHolder) this.field).signal(arg);
                ResultCallback resultCallback = (ResultCallback) this.config;
                if (resultCallback != null) {
                    resultCallback.onResult(arg);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Unit unit = Unit.INSTANCE;
                Throwable error = (Throwable) arg;
                ((SwitchLambda) this.field).handle(error);
                JobCore jobCore = (JobCore) ((HolderRef) this.config).job;
                // The job is closed first so no new updates arrive while pending ones are drained.
                jobCore.close(error, false);
                Unit completed;
                // Every queued update is failed with the error, or with a cancellation if the
                // scope ended normally; the loop stops when the queue reports idle or empty.
                do {
                    Object pending = jobCore.peek();
                    if (pending instanceof Idle) {
                        pending = null;
                    }
                    if (pending != null) {
                        JobState jobState = ((Updater) pending).completion;
                        Throwable cause = error == null
                                ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                : error;
                        jobState.getClass();
                        jobState.complete(new FailureState(cause, false));
                        completed = unit;
                    } else {
                        completed = null;
                    }
                } while (completed != null);
                return unit;
            }
            case 15: {
                EventSource eventSource = (EventSource) arg;
                ConnectHandle connectHandle = (ConnectHandle) this.field;
                ConnectRequest connectRequest = (ConnectRequest) this.config;
                connectHandle.requests.register(connectRequest);
                connectHandle.active.setValue(Boolean.TRUE);
                return new ConnectResult(connectHandle, 0, connectRequest);
            }
            case 16: {
                EventSource eventSource = (EventSource) arg;
                Scope scope = (Scope) this.field;
                PreferenceStepper preferenceStepper = PreferenceStepper.UNDISPATCHED;
                ListenerHolder listenerHolder = (ListenerHolder) this.config;
                CoroutineLauncher.launch(scope, null, preferenceStepper, new BindingFn(listenerHolder, null), 1);
                return new ResultPlaceholder();
            }
            case 17: {
                EventSource eventSource = (EventSource) arg;
                ListenerHolder listenerHolder = (ListenerHolder) this.field;
                Listener listener = (Listener) this.config;
                listenerHolder.listeners.add(listener);
                return new ConnectResult(listenerHolder, 1, listener);
            }
            case 18: {
                DensityScope drawScope = (DensityScope) arg;
                drawScope.drawContent();
                DrawScope.drawImage(drawScope, ((ParamHolder) this.field).paramRef, (VpnState) this.config, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 19: {
                DensityScope drawScope = (DensityScope) arg;
                drawScope.drawContent();
                DrawScope.drawImage(drawScope, (Brush) this.field, (VpnState) this.config, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 20: {
                Throwable error = (Throwable) arg;
                ((Registry) this.field).register((Args) this.config);
                return Unit.INSTANCE;
            }
            case 21: {
                Throwable error = (Throwable) arg;
                ((Host) this.field).dispatcher.add((ScrollListener) this.config);
                return Unit.INSTANCE;
            }
            case 22: {
                TimedSource timedSource = (TimedSource) arg;
                VelocityTracker velocityTracker = (VelocityTracker) this.field;
                xc0 yAxis = velocityTracker.yAxis;
                xc0 xAxis = velocityTracker.xAxis;
                Dispatcher.dispatch(velocityTracker, timedSource);
                ScrollState scrollState = (ScrollState) this.config;
                float maxVelocity = ((Flag) ModifierLocals.get(scrollState, FlagDefaults.DEFAULT)).value();
                long maximum = VectorMath.pack(maxVelocity, maxVelocity);
                // Both axes of the maximum must be positive; fail throws, so the null throw is
                // never reached.
                if (!(VelocityUtils.xOf(maximum) > 0.0f) || !(VelocityUtils.yOf(maximum) > 0.0f)) {
                    Errors.fail("maximumVelocity should be a positive value. You specified=" + VelocityUtils.format(maximum));
                    throw null;
                }
                long velocity = VectorMath.pack(xAxis.b(VelocityUtils.xOf(maximum)), yAxis.b(VelocityUtils.yOf(maximum)));
                // Samples are cleared after computing the velocity so the next gesture starts from
                // an empty history.
                ArrayUtils.clear((Sample[]) xAxis.c);
                xAxis.b = 0;
                ArrayUtils.clear((Sample[]) yAxis.c);
                yAxis.b = 0;
                velocityTracker.lastTime = 0L;
                SendChannel velocityChannel = scrollState.velocityChannel;
                if (velocityChannel != null) {
                    int defaultsValue = Defaults.VALUE;
                    float velocityX = VelocityUtils.xOf(velocity);
                    // NaN velocity components become zero before sending, so a fling never starts
                    // with NaN.
                    if (Float.isNaN(velocityX)) {
                        velocityX = 0.0f;
                    }
                    float velocityY = VelocityUtils.yOf(velocity);
                    if (Float.isNaN(velocityY)) {
                        velocityY = zero;
                    }
                    velocityChannel.send(new FlingState(VectorMath.pack(velocityX, velocityY)));
                }
                return Unit.INSTANCE;
            }
            case 23: {
                PointerEvent pointerEvent = (PointerEvent) arg;
                ValueHolder valueHolder = (ValueHolder) this.field;
                StateFlowHolder stateFlowHolder = (StateFlowHolder) this.config;
                long position = pointerEvent.position;
                long projected;
                if (stateFlowHolder.orientation == Orientation.Horizontal) {
                    projected = AxisProjector.project(position, 0.0f, 1);
                } else {
                    projected = AxisProjector.project(position, 0.0f, 2);
                }
                StateFlowHolder target = valueHolder.holder;
                target.state = 1;
                Scroller scroller = target.scroller;
                // A new fling starts unless a scroller exists and its decay is active or finished;
                // in that case the existing scroller is reused.
                if (scroller == null || !(target.decay.isActive() || target.decay.isFinished())) {
                    StateFlowHolder.startFling(target, target.pendingOffset, projected, 1);
                } else {
                    scroller.fling(projected, target.state, target.flingSpec);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                ((Number) arg).longValue();
                SpringTracker springTracker = (SpringTracker) this.field;
                float offset = springTracker.offset;
                // The accumulated offset is reset before the callback runs, so each amount is
                // delivered only once.
                springTracker.offset = 0.0f;
                ((Action1) this.config).invoke(Float.valueOf(offset));
                return Unit.INSTANCE;
            }
            case 25: {
                EventSource eventSource = (EventSource) arg;
                AttachState attachState = (AttachState) this.field;
                View view = (View) this.config;
                InsetsListener insetsListener = attachState.insetsListener;
                int attachCount = attachState.attachCount;
                // Listeners are installed only on the first attach; later calls just increment the
                // count.
                if (attachCount == 0) {
                    int flag = InsetsHelper.FLAG;
                    ViewCompatHelper.setInsetsListener(view, insetsListener);
                    // Insets are requested immediately if already attached, since the attach
                    // callback will not fire again.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(insetsListener);
                    InsetsHelper.bind(view, insetsListener);
                }
                attachState.attachCount = attachCount + 1;
                return new ConnectResult(attachState, 2, view);
            }
            case 26: {
                Modifier modifier = (Modifier) arg;
                ((PointerNode) this.field).updateModifier(modifier.combine((Modifier) this.config));
                return Unit.INSTANCE;
            }
            case 27: {
                EventSource eventSource = (EventSource) arg;
                PopupHost popupHost = (PopupHost) this.field;
                popupHost.setPositionProvider((PositionProvider) this.config);
                popupHost.update();
                return new PopupResult();
            }
            case 28: {
                int index = ((Number) arg).intValue();
                // Maps the list element at the given index; an index out of range throws.
                return ((Mapper) this.field).map(((List) this.config).get(index));
            }
            default: {
                int index = ((Number) arg).intValue();
                return ((Mapper) this.field).map(((List) this.config).get(index));
            }
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
