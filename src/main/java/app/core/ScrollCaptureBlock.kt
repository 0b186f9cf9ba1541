/*
 * Runs one of eleven suspend bodies, states 0 through 9 plus a default branch, selected by
 * stateIndex behind a single SuspendLambda of arity two. invoke clones the template through
 * create, which for most states passes invoke's first argument in as receiver, and then starts the
 * clone with invokeSuspend. Each body keeps what it needs across a suspension in receiver and
 * firstArg and stores its resume point in label, so a resumed call re-enters the same branch and
 * skips ahead. The bodies cover a scroll-capture image request, a mutex-guarded scope, shared-flow
 * sharing driven by SharingStarted, an Animatable update, an endless frame loop, bring-into-view
 * scrolling, press gestures and a session that replaces the previous one in an AtomicReference.
 * States 4 and 5 work together: state 5 builds a state-4 template that turns each SharingCommand
 * into collection, a replay-cache reset or an emission.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package app.core

import android.graphics.Rect
import android.view.ScrollCaptureSession
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.unit.IntRect
import kotlinx.coroutines.flow.SharingStarted
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.gesture.TapAndPressLoop
import app.anim.InfiniteTransitionFrame
import app.anim.PositiveScalePredicate
import app.flow.MapLatestTransform
import app.flow.NotStartCommand
import app.flow.PositiveCountPredicate
import app.flow.WhileSubscribedTransform
import app.scroll.ContentInViewState
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.NO_VALUE
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest
import kotlinx.coroutines.flow.internal.NopCollector
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex

/**
 * Suspend block whose body is picked by [stateIndex]; [label] records where a suspended run resumes.
 */
class ScrollCaptureBlock : SuspendLambda, Function2<Any?, Any?, Any?> {
    // Resume point of the current run.
    var label = 0
    /**
     * Fixed per instance and read by invoke, create and invokeSuspend. Values 0 through 9 have
     * their own branch, and any other value falls to the AtomicReference session body.
     */
    val stateIndex: Int
    /**
     * Mutable because states 2 and 7 reuse it across suspension: state 2 keeps the block here and
     * state 7 keeps its Ref.FloatRef progress.
     */
    var firstArg: Any? = null
    /**
     * Set once. Its meaning depends on stateIndex: for example, the Mutex in state 2, the
     * MutableSharedFlow in state 4 and the upstream Flow in state 5.
     */
    val secondArg: Any?
    val thirdArg: Any?
    // Lambda receiver, also used to keep a value across suspension.
    var receiver: Any? = null

    /**
     * Builds the state-4 collector for one SharingCommand, which create supplies later as
     * receiver. thirdArg is the value emitted on STOP_AND_RESET_REPLAY_CACHE, or NO_VALUE to reset
     * the replay cache instead.
     */
    constructor(
        upstream: Flow<Any?>,
        sharedFlow: MutableSharedFlow<Any?>,
        value: Any?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        stateIndex = 4
        firstArg = upstream
        secondArg = sharedFlow
        thirdArg = value
    }

    /**
     * Builds the sharing coroutine for one SharingStarted strategy. The strategy, upstream and
     * shared flow become firstArg, secondArg and thirdArg in that order.
     */
    constructor(
        started: SharingStarted,
        upstream: Flow<Any?>,
        sharedFlow: MutableSharedFlow<Any?>,
        initialValue: Any?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        stateIndex = 5
        firstArg = started
        secondArg = upstream
        thirdArg = sharedFlow
        // The initial value is kept in receiver. create passes it on, and in state 5 it reaches the
        // state-4 collector.
        receiver = initialValue
    }

    /**
     * Used by create only for states 2 and 7. Both start with firstArg null and fill it in
     * themselves before suspending.
     */
    constructor(
        second: Any?,
        third: Any?,
        completion: Continuation<Any?>?,
        index: Int
    ) : super(2, completion) {
        stateIndex = index
        secondArg = second
        thirdArg = third
    }

    /**
     * Used by create for states 0, 3, 8 and 9. Their receiver is set afterwards from invoke's
     * first argument.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: Continuation<Any?>?,
        index: Int
    ) : super(2, completion) {
        stateIndex = index
        firstArg = first
        secondArg = second
        thirdArg = third
    }

    /**
     * Used for states 1 and 6. These copy the template's receiver instead of taking invoke's
     * argument: the ComposeScrollCaptureCallback in state 1 and the target value in state 6.
     */
    constructor(
        initialReceiver: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        completion: Continuation<Any?>?,
        index: Int
    ) : super(2, completion) {
        stateIndex = index
        receiver = initialReceiver
        firstArg = first
        secondArg = second
        thirdArg = third
    }

    /**
     * Builds the default-branch body. block derives the session value from the scope, reference
     * holds the current MutexSession, and action runs on that value.
     */
    constructor(
        block: Function1<Any?, Any?>,
        reference: AtomicReference<Any?>,
        action: Function2<Any?, Any?, Any?>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        stateIndex = 10
        firstArg = block
        secondArg = reference
        thirdArg = action
    }

    /**
     * p2 must be the caller's continuation, which becomes the clone's completion. For every state
     * except 0 and 7, whatever the clone's first step returns, Unit, a value or
     * COROUTINE_SUSPENDED, is passed straight back.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (stateIndex) {
            // For states 0 and 7, invokeSuspend never returns a value normally: state 0 either suspends or
            // throws, and state 7 only leaves its loop by suspending. So the caller always gets
            // COROUTINE_SUSPENDED here.
            0, 7 -> {
                (create(p1, p2 as Continuation<Any?>) as ScrollCaptureBlock).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            else -> (create(p1, p2 as Continuation<Any?>) as ScrollCaptureBlock).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Each call builds a fresh instance. invokeSuspend writes to receiver and firstArg (states 2, 7 and 10),
     * so running the template itself would leak state between runs. States 0, 3, 4, 7, 8, 9 and 10
     * take value as their receiver; states 1, 2, 5 and 6 ignore it.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        // The cast is unchecked. The completion is resumed when the clone's body finishes after a
        // suspension.
        val completion = continuation as Continuation<Any?>
        return when (stateIndex) {
            0 -> ScrollCaptureBlock(firstArg, secondArg, thirdArg, completion, 0).also { it.receiver = value }
            1 -> ScrollCaptureBlock(receiver, firstArg, secondArg, thirdArg, completion, 1)
            2 -> ScrollCaptureBlock(secondArg, thirdArg, completion, 2)
            3 -> ScrollCaptureBlock(firstArg, secondArg, thirdArg, completion, 3).also { it.receiver = value }
            4 -> ScrollCaptureBlock(firstArg as Flow<Any?>, secondArg as MutableSharedFlow<Any?>, thirdArg, completion)
                .also { it.receiver = value }
            5 -> ScrollCaptureBlock(firstArg as SharingStarted, secondArg as Flow<Any?>, thirdArg as MutableSharedFlow<Any?>, receiver, completion)
            6 -> ScrollCaptureBlock(receiver, firstArg, secondArg, thirdArg, completion, 6)
            7 -> ScrollCaptureBlock(secondArg, thirdArg, completion, 7).also { it.receiver = value }
            8 -> ScrollCaptureBlock(firstArg, secondArg, thirdArg, completion, 8).also { it.receiver = value }
            9 -> ScrollCaptureBlock(firstArg, secondArg, thirdArg, completion, 9).also { it.receiver = value }
            else -> ScrollCaptureBlock(
                firstArg as Function1<Any?, Any?>,
                secondArg as AtomicReference<Any?>,
                thirdArg as Function2<Any?, Any?, Any?>,
                completion
            ).also { it.receiver = value }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Compared by identity throughout. Whenever a callee returns it, the body must return it
        // as well, so that its own caller suspends.
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (stateIndex) {
            // Runs ScopedBlock with the stored receiver and arguments inside coroutineScope. Label
            // 1 means that scope was entered and this call is its resumption.
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A failed scope is rethrown here. Otherwise control falls through to the
                    // throw below.
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val block = ScopedBlock(receiver, firstArg, secondArg, thirdArg, null, 0)
                    // label is set before the call, so a later resume takes the label-1 path
                    // instead of starting over.
                    label = 1
                    if (SuspendCalls.coroutineScope(block, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                // The block never completes normally.
                throw KotlinNothingValueException()
            }
            // Requests an image for the session and the requested rect through the stored
            // callback. The returned IntRect bounds then go to the Consumer held in thirdArg.
            1 -> {
                val captured: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    captured = result
                } else {
                    result.getOrThrow()
                    val callback = receiver as ComposeScrollCaptureCallback
                    val session = firstArg as ScrollCaptureSession
                    val rect = secondArg as Rect
                    // The Rect is converted to IntRect bounds for the image request. The result is converted
                    // back with toAndroidRect before it reaches the consumer.
                    val bounds = IntRect(rect.left, rect.top, rect.right, rect.bottom)
                    label = 1
                    captured = ComposeScrollCaptureCallback.requestImage(callback, session, bounds, this)
                    if (captured === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                (thirdArg as Consumer<Rect>).accept((captured as IntRect).toAndroidRect())
                return Unit
            }
            // Locks the Mutex, runs WorkBlock inside coroutineScope while holding it, and unlocks
            // on every exit. Label 1 resumes after the lock and label 2 after the scoped block.
            2 -> {
                val mutex: Any?
                val block: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Label 2 means the scoped block has finished or failed. Either way, the
                        // mutex kept in receiver is unlocked before returning or rethrowing.
                        mutex = receiver
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            (mutex as Mutex).unlock(null)
                            throw e
                        }
                        (mutex as Mutex).unlock(null)
                        return Unit
                    }
                    // Label 1 means the lock was acquired while suspended, so the block and the
                    // mutex are read back from firstArg and receiver.
                    block = firstArg
                    mutex = receiver
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val lock = secondArg as Mutex
                    block = thirdArg
                    // Both are saved before the lock call, because locals do not survive a return
                    // of COROUTINE_SUSPENDED.
                    receiver = lock
                    firstArg = block
                    label = 1
                    if (SuspendCalls.lock(lock, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                    mutex = lock
                }
                val outcome = try {
                    val task = WorkBlock(block, null, 4)
                    receiver = mutex
                    // firstArg is cleared because only the mutex is needed once the block has
                    // started.
                    firstArg = null
                    label = 2
                    SuspendCalls.coroutineScope(task, this)
                } catch (e: Throwable) {
                    (mutex as Mutex).unlock(null)
                    throw e
                }
                // When suspended, the unlock is left to the label-2 path on resume.
                if (outcome === coroutineSuspended) {
                    return coroutineSuspended
                }
                (mutex as Mutex).unlock(null)
                return Unit
            }
            // Runs a RepeatOnLifecycleBlock built from the stored arguments and receiver on
            // Dispatchers.Main.immediate, and returns Unit once withContext completes.
            3 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    Dispatchers
                    val dispatcher = Dispatchers.Main.immediate
                    val block = RepeatOnLifecycleBlock(firstArg, secondArg, receiver, thirdArg, null, 0)
                    label = 1
                    if (SuspendCalls.withContext(dispatcher, block, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return Unit
            }
            // receiver holds one SharingCommand. START (ordinal 0) collects upstream into the
            // shared flow, STOP (1) does nothing, and STOP_AND_RESET_REPLAY_CACHE (2) resets the
            // replay cache or re-seeds it. For example, with thirdArg 0, command 2 calls
            // tryEmit(0).
            4 -> {
                val sharedFlow = secondArg
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val ordinal = (receiver as SharingCommand).ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw NoWhenBranchMatchedException()
                            }
                            // NO_VALUE is compared by identity. When thirdArg is that object, the
                            // replay cache is reset and thirdArg is never passed on; any other
                            // value goes to tryEmit.
                            if (thirdArg === NO_VALUE) {
                                (sharedFlow as MutableSharedFlow<Any?>).resetReplayCache()
                            } else {
                                (sharedFlow as MutableSharedFlow<Any?>).tryEmit(thirdArg)
                            }
                        }
                    } else {
                        label = 1
                        // Collection is suspended here until upstream completes or the clone is
                        // cancelled.
                        if (SuspendCalls.collect(firstArg as Flow<Any?>, sharedFlow as FlowCollector<Any?>, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                }
                return Unit
            }
            5 -> {
                val upstream = secondArg as Flow<Any?>
                val sharedFlow = thirdArg
                // On resume, label 1 follows eager collection, 2 the lazy wait for a subscriber, 3
                // lazy collection and 4 the command-driven pipeline. Only label 2 goes on to
                // collect.
                if (label != 0) {
                    if (label == 1) {
                        result.getOrThrow()
                        return Unit
                    }
                    if (label != 2) {
                        if (label != 3 && label != 4) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        return Unit
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val started = firstArg as SharingStarted
                    // Three cases: Eagerly collects at once; Lazily first waits until the
                    // subscription flow meets the predicate, then collects at label 3; any other
                    // strategy is driven by its command flow.
                    if (started === SharingStarted.Eagerly) {
                        label = 1
                        if (SuspendCalls.collect(upstream, sharedFlow as FlowCollector<Any?>, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                        return Unit
                    }
                    if (started !== SharingStarted.Lazily) {
                        // For strategies other than Eagerly and Lazily, subscriptionCount is
                        // turned into commands by WhileSubscribedTransform inside a
                        // transformLatest channel flow, so each new count replaces the work for
                        // the previous one.
                        val subscriptions = (sharedFlow as MutableSharedFlow<Any?>).subscriptionCount
                        val commands = WhileSubscribedTransform(started, null)
                        Unit
                        val context = EmptyCoroutineContext
                        val overflow = BufferOverflow.SUSPEND
                        val commandFlow = ChannelFlowTransformLatest<Any?, Any?>(commands as suspend FlowCollector<Any?>.(Any?) -> Unit, subscriptions, context, -2, overflow)
                        // Leading commands are dropped while NotStartCommand holds for them.
                        // distinctUntilChanged then passes only changed commands, so a repeated
                        // command does not restart the collector.
                        val predicate = NotStartCommand(2, null, 0)
                        val distinctCommands = commandFlow.dropWhile(predicate as suspend (Any?) -> Boolean).distinctUntilChanged().distinctUntilChanged()
                        // A single state-4 template that MapLatestTransform invokes per command.
                        // Here receiver is the initial value, which becomes the template's
                        // thirdArg for resets.
                        val collector = ScrollCaptureBlock(upstream, sharedFlow as MutableSharedFlow<Any?>, receiver, null)
                        label = 4
                        val sharing = MapLatestTransform(collector, null)
                        // Collected into NopCollector, so emitted values are discarded and only
                        // the state-4 side effects matter. transformLatest cancels the work for
                        // the previous command when a new one arrives.
                        var outcome = ChannelFlowTransformLatest<Any?, Any?>(sharing as suspend FlowCollector<Any?>.(Any?) -> Unit, distinctCommands, context, -2, overflow).buffer(0)
                            .let { SuspendCalls.collect(it, NopCollector, this) }
                        if (outcome !== coroutineSuspended) {
                            outcome = Unit
                        }
                        if ((if (outcome !== coroutineSuspended) Unit else outcome) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                        return Unit
                    }
                    // Lazily waits for the first subscriptionCount value accepted by
                    // PositiveCountPredicate, then falls through to label 3 and collects upstream.
                    // Nothing watches the count after that, so fewer subscribers do not stop
                    // collection.
                    val subscriptions = (sharedFlow as MutableSharedFlow<Any?>).subscriptionCount
                    val predicate = PositiveCountPredicate(2, null)
                    label = 2
                    if (SuspendCalls.first(subscriptions, predicate, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                label = 3
                if (SuspendCalls.collect(upstream, sharedFlow as FlowCollector<Any?>, this) !== coroutineSuspended) {
                    return Unit
                }
                return coroutineSuspended
            }
            // Animates toward the target kept in receiver with the current spec from the secondArg
            // State, then passes the final value to the optional listener in the thirdArg State.
            // If the target already equals targetValue, nothing animates and the listener is not
            // called.
            6 -> {
                val animatable = firstArg as Animatable<Any?, *>
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    if (receiver == animatable.targetValue) {
                        return Unit
                    }
                    val target = receiver
                    Unit
                    // The spec is read once here, so a later change to the State does not affect
                    // this animation.
                    val spec = (secondArg as State<*>).value as AnimationSpec<*>
                    label = 1
                    if (SuspendCalls.animateTo(animatable, target, spec, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                Unit
                // Read after the animation ends, so the listener in effect at that moment is the
                // one called.
                val listener = (thirdArg as State<*>).value as Function1<Any?, Any?>?
                if (listener != null) {
                    listener.invoke(animatable.value)
                }
                return Unit
            }
            // Requests frames without end through withFrameNanos with InfiniteTransitionFrame.
            // progress starts at 1.0. Whenever a frame leaves it at 0.0, the body waits on a
            // snapshotFlow until PositiveScalePredicate accepts a value before asking for more
            // frames.
            7 -> {
                val progress: Ref.FloatRef
                val scope: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Label 2 means the wait for an accepted value has finished, so the body
                        // goes straight back into the frame loop.
                        progress = firstArg as Ref.FloatRef
                        scope = receiver
                        result.getOrThrow()
                    } else {
                        // Label 1 means one frame has run, so progress is checked before the next
                        // frame is requested.
                        progress = firstArg as Ref.FloatRef
                        scope = receiver
                        result.getOrThrow()
                        if (progress.element == 0.0f) {
                            val frames = snapshotFlow(ValueBlock(15, scope))
                            val predicate = PositiveScalePredicate(2, null)
                            receiver = scope
                            firstArg = progress
                            label = 2
                            if (SuspendCalls.first(frames, predicate, this) === coroutineSuspended) {
                                return coroutineSuspended
                            }
                        }
                    }
                } else {
                    result.getOrThrow()
                    scope = receiver
                    progress = Ref.FloatRef()
                    progress.element = 1.0f
                }
                // Each pass stores scope and progress before suspending, because a resume
                // re-enters at label 1 or 2 with only receiver and firstArg.
                while (true) {
                    val frame = InfiniteTransitionFrame(secondArg, thirdArg, progress, scope, 1)
                    receiver = scope
                    firstArg = progress
                    label = 1
                    if (context[InfiniteAnimationPolicy] != null) {
                        throw ClassCastException()
                    }
                    if (SuspendCalls.withFrameNanos(context.monotonicFrameClock, frame, this) === coroutineSuspended) {
                        break
                    }
                    if (progress.element == 0.0f) {
                        val frames = snapshotFlow(ValueBlock(15, scope))
                        val predicate = PositiveScalePredicate(2, null)
                        receiver = scope
                        firstArg = progress
                        label = 2
                        if (SuspendCalls.first(frames, predicate, this) === coroutineSuspended) {
                            break
                        }
                    }
                }
                return coroutineSuspended
            }
            // Scrolls through the node's scrollingLogic at default priority, running ScopedBlock
            // with the job of the receiver scope. On success, pending bring-into-view requests are
            // resumed; on every exit, remaining ones are cancelled and both flags are cleared.
            8 -> {
                val node = firstArg as ContentInViewState
                val tracker = node.bringIntoViewRequests
                val resumed = label != 0
                var job: Any? = null
                if (resumed) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.getOrThrow()
                    // The job of the scope passed in as receiver, handed to ScopedBlock.
                    job = (receiver as CoroutineScope).coroutineContext.job
                }
                try {
                    if (resumed) {
                        result.getOrThrow()
                    } else {
                        // isAnimationRunning stays true only while the scroll block runs. Every exit
                        // path resets it and trackingFocusedChild.
                        node.isAnimationRunning = true
                        val mutator = node.scrollingLogic
                        val priority = MutatePriority.Default
                        val block = ScopedBlock(secondArg, node, thirdArg, job, null, 3)
                        label = 1
                        if (SuspendCalls.scroll(mutator, priority, block, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    // resumeAndRemoveAll() is called only when the block finishes normally.
                    tracker.resumeAndRemoveAll()
                } catch (e: CancellationException) {
                    node.isAnimationRunning = false
                    // Cancellation passes its cause on to the waiting requests. Any other failure
                    // cancels them with null.
                    tracker.cancelAndRemoveAll(e)
                    node.trackingFocusedChild = false
                    throw e
                } catch (e: Throwable) {
                    node.isAnimationRunning = false
                    tracker.cancelAndRemoveAll(null)
                    node.trackingFocusedChild = false
                    throw e
                }
                // Reached only after resumeAndRemoveAll, and performs the same reset as the
                // failure paths.
                node.isAnimationRunning = false
                tracker.cancelAndRemoveAll(null)
                node.trackingFocusedChild = false
                return Unit
            }
            // Wraps the pointer scope in PressGestureScopeImpl and passes it with a
            // TapAndPressLoop to SuspendCalls.awaitEachGesture. The loop also gets the receiver
            // scope and the two callbacks from secondArg and thirdArg.
            9 -> {
                val pointerScope = firstArg as PointerInputScope
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val tracker = PressGestureScopeImpl(pointerScope)
                    val block = TapAndPressLoop(
                        receiver as CoroutineScope,
                        secondArg as Function3<Any?, Any?, Any?, Any?>,
                        thirdArg as Function1<Any?, Any?>,
                        tracker,
                        null
                    )
                    label = 1
                    if (SuspendCalls.awaitEachGesture(pointerScope, block, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return Unit
            }
            else -> {
                // Each run puts its own session into reference, cancels and joins the previous
                // session's job, then runs action on the new value. On exit, it clears reference
                // only while reference still holds this session. Example: run B replaces run A,
                // cancels A and waits; when A ends, A's compareAndSet fails because reference
                // holds B, so B stays.
                val reference = secondArg as AtomicReference<Any?>
                val session: MutexSession
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        session = receiver as MutexSession
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            // Retries compareAndSet while reference still holds this session, and
                            // stops as soon as another run has replaced it.
                            while (!reference.compareAndSet(session, null) && reference.get() === session) {
                            }
                            throw e
                        }
                        while (!reference.compareAndSet(session, null) && reference.get() === session) {
                        }
                        return result
                    }
                    session = receiver as MutexSession
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = receiver as CoroutineScope
                    // Pairs this coroutine's job with the value block computes from the scope, so
                    // a later run can cancel this one.
                    session = MutexSession(
                        scope.coroutineContext.job,
                        (firstArg as Function1<Any?, Any?>).invoke(scope)
                    )
                    // Cancel the previous session and wait for it before starting this one.
                    val previous = reference.getAndSet(session) as MutexSession?
                    if (previous != null) {
                        val previousJob = previous.job
                        receiver = session
                        label = 1
                        // Cancelling before the join makes the previous action stop, rather than
                        // letting this run wait for it to finish.
                        previousJob.cancel(null)
                        val joined = SuspendCalls.join(previousJob, this)
                        if ((if (joined === coroutineSuspended) joined else Unit) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                }
                val outcome = try {
                    val action = thirdArg as Function2<Any?, Any?, Any?>
                    val value = session.value
                    // receiver keeps the session for the label-2 resume, which still has to clear
                    // it from reference.
                    receiver = session
                    label = 2
                    val invoked = action.invoke(value, this)
                    if (invoked === coroutineSuspended) {
                        return coroutineSuspended
                    }
                    invoked
                } catch (e: Throwable) {
                    while (!reference.compareAndSet(session, null) && reference.get() === session) {
                    }
                    throw e
                }
                while (!reference.compareAndSet(session, null) && reference.get() === session) {
                }
                return outcome
            }
        }
    }
}
