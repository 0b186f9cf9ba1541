@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.core

import android.graphics.Rect
import android.view.ScrollCaptureSession
import c1.p0_2
import g9.k0_2
import j0.g2_2
import j0.x0_2
import kotlin.coroutines.jvm.internal.SuspendLambda
import o.r0_2
import q.n0_2
import q.n1_2
import v1.r1
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block whose body is picked by [stateIndex]; [label] records where a suspended run resumes.
 */
class ScrollCaptureBlock : SuspendLambda, Function2<Any?, Any?, Any?> {
    // Resume point of the current run.
    var label = 0
    /**
     * Fixed for the life of an instance. Values 0 to 9 pick their own branch; any other value runs
     * the branch for 10.
     */
    val stateIndex: Int
    var firstArg: Any? = null
    val secondArg: Any?
    val thirdArg: Any?
    // Lambda receiver, also used to keep a value across suspension.
    var receiver: Any? = null

    constructor(
        upstream: g9.f_2,
        sharedFlow: g9.v_2,
        value: Any?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        stateIndex = 4
        firstArg = upstream
        secondArg = sharedFlow
        thirdArg = value
    }

    constructor(
        started: k0_2,
        upstream: g9.f_2,
        sharedFlow: g9.v_2,
        initialValue: Any?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        stateIndex = 5
        firstArg = started
        secondArg = upstream
        thirdArg = sharedFlow
        // The initial value is kept in receiver. l passes it on, and in state 5 it reaches the
        // state-4 collector.
        receiver = initialValue
    }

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

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (stateIndex) {
            // For states 0 and 7, n never returns a value normally: state 0 either suspends or
            // throws, and state 7 only leaves its loop by suspending. So the caller always gets
            // COROUTINE_SUSPENDED here.
            0, 7 -> {
                (l(p2 as Continuation<Any?>, p1) as ScrollCaptureBlock).n(Unit)
                COROUTINE_SUSPENDED
            }
            else -> (l(p2 as Continuation<Any?>, p1) as ScrollCaptureBlock).n(Unit)
        }
    }

    /**
     * Each call builds a fresh instance. n writes to receiver and firstArg (states 2, 7 and 10),
     * so running the template itself would leak state between runs. States 0, 3, 4, 7, 8, 9 and 10
     * take value as their receiver; states 1, 2, 5 and 6 ignore it.
     */
    override fun l(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return when (stateIndex) {
            0 -> ScrollCaptureBlock(firstArg, secondArg, thirdArg, completion, 0).also { it.receiver = value }
            1 -> ScrollCaptureBlock(receiver, firstArg, secondArg, thirdArg, completion, 1)
            2 -> ScrollCaptureBlock(secondArg, thirdArg, completion, 2)
            3 -> ScrollCaptureBlock(firstArg, secondArg, thirdArg, completion, 3).also { it.receiver = value }
            4 -> ScrollCaptureBlock(firstArg as g9.f_2, secondArg as g9.v_2, thirdArg, completion)
                .also { it.receiver = value }
            // State 5 carries its initial value in receiver rather than taking the call argument.
            5 -> ScrollCaptureBlock(firstArg as k0_2, secondArg as g9.f_2, thirdArg as g9.v_2, receiver, completion)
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

    override fun n(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (stateIndex) {
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    e8.a_2.e(result)
                } else {
                    e8.a_2.e(result)
                    val block = ScopedBlock(receiver, firstArg, secondArg, thirdArg, null, 0)
                    label = 1
                    if (d9.z_2.e(block, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                // The block never completes normally.
                throw c7.b_2()
            }
            1 -> {
                val captured: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    e8.a_2.e(result)
                    captured = result
                } else {
                    e8.a_2.e(result)
                    val callback = receiver as a2.f_2
                    val session = firstArg as ScrollCaptureSession
                    val rect = secondArg as Rect
                    // The Rect is converted to p2.i_2 bounds for a2.f_2.a. The result is converted
                    // back with p0_2.v before it reaches the consumer.
                    val bounds = p2.i_2(rect.left, rect.top, rect.right, rect.bottom)
                    label = 1
                    captured = a2.f_2.a(callback, session, bounds, this)
                    if (captured === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                (thirdArg as Consumer<Rect>).accept(p0_2.v(captured as p2.i_2))
                return Unit
            }
            2 -> {
                val mutex: Any?
                val block: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        mutex = receiver
                        try {
                            e8.a_2.e(result)
                        } catch (e: Throwable) {
                            (mutex as l9.c_2).e(null)
                            throw e
                        }
                        (mutex as l9.c_2).e(null)
                        return Unit
                    }
                    block = firstArg
                    mutex = receiver
                    e8.a_2.e(result)
                } else {
                    e8.a_2.e(result)
                    val lock = secondArg as l9.c_2
                    block = thirdArg
                    // Lock and block are stored in fields before suspending, so the resume at
                    // label 1 can restore them.
                    receiver = lock
                    firstArg = block
                    label = 1
                    if (lock.c(this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                    mutex = lock
                }
                val outcome = try {
                    val task = WorkBlock(block, null, 4)
                    receiver = mutex
                    // The block reference is dropped once WorkBlock holds it.
                    firstArg = null
                    label = 2
                    d9.z_2.e(task, this)
                } catch (e: Throwable) {
                    (mutex as l9.c_2).e(null)
                    throw e
                }
                if (outcome === coroutineSuspended) {
                    return coroutineSuspended
                }
                (mutex as l9.c_2).e(null)
                return Unit
            }
            3 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    e8.a_2.e(result)
                } else {
                    e8.a_2.e(result)
                    d9.g0_2.a
                    val dispatcher = i9.m_2.a.n
                    val block = androidx.lifecycle.g0_2(firstArg, secondArg, receiver, thirdArg, null, 0)
                    label = 1
                    if (d9.z_2.z(dispatcher, block, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return Unit
            }
            4 -> {
                val sharedFlow = secondArg
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    e8.a_2.e(result)
                } else {
                    e8.a_2.e(result)
                    val ordinal = (receiver as g9.f0_2).ordinal
                    // Ordinal 0 collects upstream into the shared flow, 1 does nothing, and 2 acts
                    // on the value. Any other ordinal throws.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw c7.b_2()
                            }
                            // g9.d0.a is compared by identity. When thirdArg is that object, i()
                            // is called and thirdArg is never passed on; any other value goes to
                            // j.
                            if (thirdArg === g9.d0.a) {
                                (sharedFlow as g9.v_2).i()
                            } else {
                                (sharedFlow as g9.v_2).j(thirdArg)
                            }
                        }
                    } else {
                        label = 1
                        if ((firstArg as g9.f_2).d(sharedFlow as g9.g_2, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                }
                return Unit
            }
            5 -> {
                val upstream = secondArg as g9.f_2
                val sharedFlow = thirdArg
                if (label != 0) {
                    if (label == 1) {
                        e8.a_2.e(result)
                        return Unit
                    }
                    if (label != 2) {
                        if (label != 3 && label != 4) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        e8.a_2.e(result)
                        return Unit
                    }
                    e8.a_2.e(result)
                } else {
                    e8.a_2.e(result)
                    val started = firstArg as k0_2
                    // Three cases: g9.g0_2.a collects at once; g9.g0_2.b first waits until the
                    // subscription flow meets the predicate, then collects at label 3; any other
                    // strategy is driven by its command flow.
                    if (started === g9.g0_2.a) {
                        label = 1
                        if (upstream.d(sharedFlow as g9.g_2, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                        return Unit
                    }
                    if (started !== g9.g0_2.b) {
                        val subscriptions = (sharedFlow as h9.b_2).h()
                        val commands = g9.i0_2(started, null)
                        g9.q_2.a
                        val context = EmptyCoroutineContext
                        val overflow = f9.a_2.SUSPEND
                        val commandFlow = h9.k_2(commands, subscriptions, context, -2, overflow)
                        val predicate = g9.j0_2(2, null, 0)
                        val distinctCommands = g9.d0.g(g9.d0.g(a5.c_2(18, commandFlow, predicate, false)))
                        // Each command runs a state-4 collector. The collector gets this block's
                        // initial value, which the ordinal-2 branch uses.
                        val collector = ScrollCaptureBlock(upstream, sharedFlow as g9.v_2, receiver, null)
                        label = 4
                        val sharing = g9.p_2(collector, null)
                        var outcome = g9.d0.e(h9.k_2(sharing, distinctCommands, context, -2, overflow), 0)
                            .d(h9.p_2.i, this)
                        // Any non-suspended outcome becomes Unit, so the block completes with Unit
                        // whatever the collection returned.
                        if (outcome !== coroutineSuspended) {
                            outcome = Unit
                        }
                        if ((if (outcome !== coroutineSuspended) Unit else outcome) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                        return Unit
                    }
                    val subscriptions = (sharedFlow as h9.b_2).h()
                    val predicate = g9.u_2(2, null)
                    label = 2
                    if (g9.d0.j(subscriptions, predicate, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                label = 3
                if (upstream.d(sharedFlow as g9.g_2, this) !== coroutineSuspended) {
                    return Unit
                }
                return coroutineSuspended
            }
            6 -> {
                val animatable = firstArg as n.d_2
                if (label != 0) {
                    // A resume at label 1 skips the equality check and goes straight to the
                    // listener.
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    e8.a_2.e(result)
                } else {
                    e8.a_2.e(result)
                    // When the target already equals the current value, nothing is animated and
                    // the listener is not called.
                    if (receiver == animatable.e.getValue()) {
                        return Unit
                    }
                    val target = receiver
                    n.f_2.a_3
                    val spec = (secondArg as x0_2).getValue() as n.k_2
                    label = 1
                    if (n.d_2.c(animatable, target, spec, null, this, 12) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                n.f_2.a_3
                // The listener is read after the animation ends, so a listener replaced during the
                // animation is the one invoked. A null listener is skipped.
                val listener = (thirdArg as x0_2).getValue() as Function1<Any?, Any?>?
                if (listener != null) {
                    listener.invoke(animatable.d())
                }
                return Unit
            }
            7 -> {
                val progress: Ref.FloatRef
                val scope: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        progress = firstArg as Ref.FloatRef
                        scope = receiver
                        e8.a_2.e(result)
                    } else {
                        progress = firstArg as Ref.FloatRef
                        scope = receiver
                        e8.a_2.e(result)
                        // This mirrors the check inside the loop. After a frame leaves progress at
                        // 0, the loop waits for the frame flow to meet the predicate before
                        // running the next frame.
                        if (progress.element == 0.0f) {
                            val frames = BlockFlow(g2_2(ValueBlock(15, scope), null))
                            val predicate = n.g0_2(2, null)
                            receiver = scope
                            firstArg = progress
                            label = 2
                            if (g9.d0.j(frames, predicate, this) === coroutineSuspended) {
                                return coroutineSuspended
                            }
                        }
                    }
                } else {
                    e8.a_2.e(result)
                    scope = receiver
                    progress = Ref.FloatRef()
                    // Progress starts at 1.0f, so the first pass runs a frame before any wait.
                    progress.element = 1.0f
                }
                while (true) {
                    val frame = n.a_2(secondArg, thirdArg, progress, scope, 1)
                    receiver = scope
                    firstArg = progress
                    label = 1
                    if (context[r1.i] != null) {
                        throw ClassCastException()
                    }
                    if (j0.d_2.B(context).g(frame, this) === coroutineSuspended) {
                        // Suspension is the only way out of this loop, so the line after it always
                        // returns COROUTINE_SUSPENDED.
                        break
                    }
                    if (progress.element == 0.0f) {
                        val frames = BlockFlow(g2_2(ValueBlock(15, scope), null))
                        val predicate = n.g0_2(2, null)
                        receiver = scope
                        firstArg = progress
                        label = 2
                        if (g9.d0.j(frames, predicate, this) === coroutineSuspended) {
                            break
                        }
                    }
                }
                return coroutineSuspended
            }
            8 -> {
                val node = firstArg as q.j_2
                val tracker = node.y
                val resumed = label != 0
                var job: Any? = null
                if (resumed) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    e8.a_2.e(result)
                    // The job is read from the scope only on first entry, before the mutator block
                    // that needs it is built. On resume it stays null.
                    job = d9.z_2.k((receiver as CoroutineScope).coroutineContext)
                }
                try {
                    if (resumed) {
                        e8.a_2.e(result)
                    } else {
                        // D stays true only while the mutator block runs. Every exit path resets D
                        // and B.
                        node.D = true
                        val mutator = node.w
                        val priority = r0_2.Default
                        val block = ScopedBlock(secondArg, node, thirdArg, job, null, 3)
                        label = 1
                        if (mutator.e(priority, block, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    // b() is called only when the block finishes normally.
                    tracker.b()
                } catch (e: CancellationException) {
                    node.D = false
                    // The tracker gets the CancellationException on cancellation and null on any
                    // other exit.
                    tracker.a(e)
                    node.B = false
                    throw e
                } catch (e: Throwable) {
                    node.D = false
                    tracker.a(null)
                    node.B = false
                    throw e
                }
                node.D = false
                tracker.a(null)
                node.B = false
                return Unit
            }
            9 -> {
                val pointerScope = firstArg as o1.d0
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    e8.a_2.e(result)
                } else {
                    e8.a_2.e(result)
                    // The tracker is built from the pointer scope before the block that uses it.
                    val tracker = n0_2(pointerScope)
                    val block = n1_2(
                        receiver as CoroutineScope,
                        secondArg as Function3<Any?, Any?, Any?, Any?>,
                        thirdArg as y.j_2,
                        tracker,
                        null
                    )
                    label = 1
                    if (ia.b_2.m(pointerScope, block, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return Unit
            }
            else -> {
                val reference = secondArg as AtomicReference<Any?>
                val session: v0.q_2
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        session = receiver as v0.q_2
                        try {
                            e8.a_2.e(result)
                        } catch (e: Throwable) {
                            // Clear the slot only while it still holds this session. If a newer
                            // session has replaced it, the loop stops and leaves that one in
                            // place. It retries only while the compare fails yet the slot still
                            // reads as this session.
                            while (!reference.compareAndSet(session, null) && reference.get() === session) {
                            }
                            throw e
                        }
                        while (!reference.compareAndSet(session, null) && reference.get() === session) {
                        }
                        // On resume at label 2, result is the action's own value, so it is passed
                        // straight back to the caller.
                        return result
                    }
                    session = receiver as v0.q_2
                    e8.a_2.e(result)
                } else {
                    e8.a_2.e(result)
                    val scope = receiver as CoroutineScope
                    session = v0.q_2(
                        d9.z_2.k(scope.coroutineContext),
                        (firstArg as Function1<Any?, Any?>).invoke(scope)
                    )
                    // Cancel the previous session and wait for it before starting this one.
                    val previous = reference.getAndSet(session) as v0.q_2?
                    if (previous != null) {
                        val previousJob = previous.a
                        // Keep the new session in a field so the resume at label 1 can read it
                        // back.
                        receiver = session
                        label = 1
                        previousJob.c(null)
                        // The new action runs only after the previous session's job has finished.
                        val joined = previousJob.w(this)
                        if ((if (joined === coroutineSuspended) joined else Unit) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                }
                val outcome = try {
                    val action = thirdArg as Function2<Any?, Any?, Any?>
                    val value = session.b
                    receiver = session
                    label = 2
                    val invoked = action.invoke(value, this)
                    if (invoked === coroutineSuspended) {
                        return coroutineSuspended
                    }
                    invoked
                } catch (e: Throwable) {
                    // The slot is released on failure as well as on success, so a failed action
                    // never leaves its session in the reference.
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
