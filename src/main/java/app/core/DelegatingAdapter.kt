package app.core

import adconfig.ConfigRegistry
import adexec.AdExecutors
import adload.LoadListener
import adquery.QueryResult
import adquery.QueryService
import adrequest.RequestConfig
import adtasks.LoadTask
import adview.AdViewClient
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.SparseArray
import androidx.lifecycle.u0_2
import androidx.lifecycle.w0_2
import androidx.profileinstaller.ProfileInstallReceiver
import animation.FloatSpec
import animation.FloatSpecs
import animation.SimpleFloatSpec
import animation.ValueVector
import animation.VectorSpec
import callbacks.Callback
import collection.LongSparseMap
import collection.SparseMarkers
import collectionutil.ArrayHelpers
import com.google.android.gms.internal.ads.ex0
import com.google.android.gms.internal.ads.gw0
import com.google.android.gms.internal.ads.hs
import com.google.android.gms.internal.ads.lb
import com.google.android.gms.internal.ads.mw
import com.google.android.gms.internal.ads.o8_2
import com.google.android.gms.internal.ads.s40
import com.google.android.gms.internal.ads.sg
import com.google.android.gms.internal.ads.tv
import com.google.android.gms.internal.ads.vv0
import com.google.android.gms.internal.ads.wp
import com.google.android.gms.internal.ads.xg
import com.google.android.gms.internal.ads.y71
import com.google.android.gms.internal.ads.yh
import compat.ApiImpl
import concurrent.PendingResult
import creation.CreationData
import dispatch.CallbackDispatchTask
import emoji.EmojiLoader
import errors.UnexpectedStateException
import flow.StateHolder
import flow.StateHolders
import flow.StreamCollector
import flow.ValueStream
import flowimpl.SafeStreamCollector
import fontload.FixedState
import fontload.InitListener
import geometry.Offsets
import geometry.Sizes
import geometrypacking.SizePacking
import handles.HandleState
import input.InternalPointerEvent
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReadWriteLock
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.ClassReference
import layout.PositionCalculator
import lazylist.ListState
import lazylist.VisibleItem
import pointer.PointerChange
import pointer.PointerEventData
import pointer.PointerState
import profile.InstallCallback
import runtime.EqualityPolicies
import runtime.IntStateHolder
import runtime.StateFactory
import runtime.ValueState
import sqlite.OpenHelper
import sqlite.OpenHelperFactory
import sqliteframework.FrameworkOpenHelper
import status.FinalStatus
import status.RankedStatus
import status.ReplaceableStatus
import status.Status
import status.StatusDefaults
import support.ScopeImpl
import text.TextRanges
import app.textinput.TextFieldValue
import textselection.SelectionAdjustment
import textselection.SelectionManager
import viewmodel.ModelStore

/**
 * Holds one untyped delegate whose type is set by the constructor used. Each method casts it to
 * the type it needs, so calling a method on an instance built for another delegate throws
 * ClassCastException.
 */
class DelegatingAdapter() :
    InstallCallback,
    ValueStream,
    mw,
    VectorSpec,
    FloatSpecs,
    vv0,
    gw0,
    OpenHelperFactory {

    @JvmField
    var delegate: Any? = null

    constructor(delegate: Any?) : this() {
        this.delegate = delegate
    }

    // Carries the previous down state and position of each pointer into the produced changes.
    fun producePointerChanges(event: Callback, positionCalculator: PositionCalculator): InternalPointerEvent {
        val deleted = SparseMarkers.DELETED
        val previous = delegate as LongSparseMap
        val pointers = event.pointers as List<*>
        val changes = LongSparseMap(pointers.size)
        val size = pointers.size
        for (index in 0 until size) {
            val data = pointers[index] as PointerEventData
            val id = data.id
            // The keys of the previous map are kept sorted, so the binary search finds the slot; a
            // negative result or a DELETED marker both mean no earlier state.
            val slot = ArrayHelpers.binarySearch(previous.keys, previous.size, id)
            val stored = if (slot < 0 || previous.values[slot] === deleted) null else previous.values[slot]
            val state = stored as PointerState?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer seen for the first time reports its current uptime and position as the
            // previous ones, with previousDown false, so it reads as a new press.
            if (state == null) {
                previousUptime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                previousUptime = state.uptime
                previousDown = state.down
                // The previous position is stored in screen coordinates and converted here, so it
                // is in the same local space as data.position even if the target moved.
                previousPosition = positionCalculator.screenToLocal(state.positionOnScreen)
            }
            changes.put(
                id,
                PointerChange(
                    id,
                    data.uptime,
                    data.position,
                    data.down,
                    data.pressure,
                    previousUptime,
                    previousPosition,
                    previousDown,
                    data.type,
                    data.issuesEnterExit,
                    data.historical,
                    data.scrollDelta
                )
            )
            val down = data.down
            // Only pointers still down are remembered; a released pointer is dropped so its next
            // press starts fresh.
            if (down) {
                previous.put(id, PointerState(data.uptime, data.positionOnScreen, down))
            } else {
                val removeSlot = ArrayHelpers.binarySearch(previous.keys, previous.size, id)
                if (removeSlot >= 0) {
                    val values = previous.values
                    // Removal only marks the slot DELETED and sets garbage, leaving compaction to
                    // the map. Checking the marker first keeps a second removal from setting
                    // garbage again.
                    if (values[removeSlot] !== deleted) {
                        values[removeSlot] = deleted
                        previous.garbage = true
                    }
                }
            }
        }
        return InternalPointerEvent(changes, event)
    }

    fun scaleAroundPoint(scaleX: Float, scaleY: Float, pivot: Long) {
        val transform = (delegate as ScopeImpl).transform()
        // Moving to the pivot, scaling, then moving back keeps the pivot fixed. Reordering these
        // calls would scale around the origin.
        transform.translate(Offsets.x(pivot), Offsets.y(pivot))
        transform.scale(scaleX, scaleY)
        transform.translate(-Offsets.x(pivot), -Offsets.y(pivot))
    }

    fun translateBy(left: Float, top: Float) {
        (delegate as ScopeImpl).transform().translate(left, top)
    }

    fun computeScrollOffset(index: Int): Float {
        val state = delegate as ListState
        val info = state.layoutInfo()
        val children = info.visibleItems as List<*>
        // An empty list returns 0 before the average below divides by the item count.
        if (children.isEmpty()) return 0f
        val item = children.find { (it as VisibleItem).index == index } as VisibleItem?
        if (item != null) return item.offset.toFloat()
        // Integer average size plus spacing. Sizes 100, 120 and 110 with spacing 8 give 330 / 3 +
        // 8 = 118; index 5 with first visible 2 and scroll offset 20 gives 3 * 118 - 20 = 334.
        val avg = (children.sumOf { (it as VisibleItem).size } / children.size) + info.spacing
        return ((index - firstVisibleIndex()) * avg).toFloat() -
            (state.scrollPosition.scrollOffset as IntStateHolder).intValue()
    }

    fun firstVisibleIndex(): Int {
        return ((delegate as ListState).scrollPosition.index as IntStateHolder).intValue()
    }

    // Replaces the current status unless a final status or a ranked one at least as high is set.
    fun updateState(newState: Status) {
        val holder = delegate as StateHolder
        // Compare-and-set loop: if another thread changed the value between the read and the set,
        // the next status is recomputed from the fresh value.
        while (true) {
            val value = holder.value
            val current = value as Status?
            val next = if (current is ReplaceableStatus || current == StatusDefaults.INITIAL) {
                newState
            } else when (current) {
                is RankedStatus -> if (newState.level > current.level) newState else current
                is FinalStatus -> current
                else -> throw UnexpectedStateException()
            }

            // If the holder already holds next, the set still succeeds and the loop ends.
            if (holder.compareAndSet(value, next)) return
        }
    }

    fun currentState(): Status? {
        return (delegate as StateHolder).value as Status?
    }

    fun updateHandleState(
        value: TextFieldValue,
        position: Long,
        isStartHandle: Boolean,
        adjustment: SelectionAdjustment
    ) {
        val manager = delegate as SelectionManager
        manager.setHandleState(
            if (TextRanges.isCollapsed(
                    SelectionManager.updateSelection(manager, value, position, isStartHandle, false, adjustment, false)
                )
            ) HandleState.Cursor else HandleState.Selection
        )
    }

    override fun q(result: Any?) {
        val self: y71 = delegate as s40
        val response = result as QueryResult
        // Updates are made while holding the s40 instance's lock, so the result and error paths
        // never interleave.
        synchronized(self) {
            self.x1(lb(18, response))
        }
    }

    override fun u(e: Throwable) {
        val self: y71 = delegate as s40
        val message = e.message
        synchronized(self) {
            self.x1(ex0(7, message))
        }
    }

    override fun buildConfiguration(config: o8_2): OpenHelper {
        val context = delegate as Context?
        val name = config.k as String?
        val callback = config.l as Callback?
        requireNotNull(callback) { "Must set a callback to create the configuration." }
        requireNotNull(context) { "Must set a non-null context to create the configuration." }
        require(!name.isNullOrEmpty()) { "Must set a non-null database name to a configuration that uses the no backup directory." }
        val baseConfig = o8_2(context, name, callback, true)
        return FrameworkOpenHelper(
            baseConfig.j_3 as Context,
            baseConfig.k as String,
            baseConfig.l as Callback,
            baseConfig.i
        )
    }

    override fun isSupported(): Boolean {
        (delegate as hs).javaClass
        return false
    }

    override fun a_4(): PendingResult? {
        val holder = delegate as QueryService
        val resp = holder.requestQuery(holder.appContext, null, "BANNER", null, null, 0, null, Bundle(), null)
        return resp.task.future() as PendingResult?
    }

    override suspend fun collect(collector: StreamCollector) {
        val safeCollector = SafeStreamCollector(collector, coroutineContext)
        try {
            @Suppress("UNCHECKED_CAST")
            (delegate as suspend StreamCollector.() -> Unit)(safeCollector)
        } finally {
            // Runs in finally so the collector is released even when the block throws or is
            // cancelled.
            safeCollector.releaseIntercepted()
        }
    }

    override fun t(key: String?, code: Int, value: String?, flag: Boolean) {
        val listener: tv? = (delegate as AdViewClient).listener
        listener?.Y()
    }

    override fun mix(time: Long, initial: ValueVector, target: ValueVector, velocity: ValueVector): ValueVector {
        return (delegate as hs).m(time, initial, target, velocity)
    }

    override fun computeDelta(initial: ValueVector, target: ValueVector, velocity: ValueVector): Long {
        return (delegate as hs).c(initial, target, velocity)
    }

    override fun blendColor(initial: ValueVector, target: ValueVector, velocity: ValueVector): ValueVector {
        return (delegate as hs).g(initial, target, velocity)
    }

    override fun interpolate(progress: Long, left: ValueVector, right: ValueVector, event: ValueVector): ValueVector {
        return (delegate as hs).h(progress, left, right, event)
    }

    override fun get(index: Int): FloatSpec {
        return delegate as SimpleFloatSpec
    }

    fun reset() {
        // Intentionally empty.
    }

    fun resizeBy(left: Float, top: Float, right: Float, bottom: Float) {
        val viewport = delegate as ScopeImpl
        val pair = viewport.transform()
        // The new size is the old size minus both insets on each axis. A width of 100 with left 10
        // and right 20 gives 70.
        val width = Sizes.width(viewport.size()) - (right + left)
        val height = Sizes.height(viewport.size()) - (bottom + top)
        val newSize = SizePacking.pack(width, height)
        // Insets larger than the size would give a negative dimension, which is rejected before
        // anything is resized or translated.
        require(Sizes.width(newSize) >= 0f && Sizes.height(newSize) >= 0f) {
            "Width and height must be greater than or equal to zero"
        }
        viewport.resize(newSize)
        // The content is shifted by the left and top insets after the resize.
        pair.translate(left, top)
    }

    fun registerListener(): ValueState {
        val registry = EmojiLoader.get()
        // When the load state is already 1, a fixed true state is returned and no listener is
        // registered.
        if (registry.loadState() == 1) {
            return FixedState(true)
        }
        val loader = StateFactory.mutableStateOf(false, EqualityPolicies.DEFAULT)
        val stateOne = InitListener(loader, this)
        (registry.lock as ReadWriteLock).writeLock().lock()
        try {
            // The state is checked and the listener queued under the same write lock, so the state
            // cannot change in between. States 1 and 2 instead post the callback to the main
            // handler.
            if (registry.state != 1 && registry.state != 2) {
                registry.pendingCallbacks.add(stateOne)
            } else {
                val handler: Handler = registry.mainHandler
                val state = registry.state
                val list = Arrays.asList(stateOne)
                handler.post(CallbackDispatchTask(list, state, null))
            }
        } finally {
            (registry.lock as ReadWriteLock).writeLock().unlock()
        }
        return loader
    }

    override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun reportResultCode(error: Int, source: Any?) {
        // Codes not listed map to an empty message.
        val message = when (error) {
            8 -> "RESULT_PARSE_EXCEPTION"
            7 -> "RESULT_IO_EXCEPTION"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            4 -> "RESULT_NOT_WRITABLE"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            2 -> "RESULT_ALREADY_INSTALLED"
            1 -> "RESULT_INSTALL_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors with the source as the throwable; all others at
        // debug level. The result code is forwarded in every case.
        if (error != 6 && error != 7 && error != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, source as Throwable?)
        }
        (delegate as ProfileInstallReceiver).setResultCode(error)
    }

    fun getViewModel(modelClass: ClassReference): u0_2 {
        val provider = delegate as ScopeImpl
        // Local and anonymous classes have no qualified name, so they cannot form a key.
        val name = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key is the fixed prefix plus the qualified class name, so one class always maps to
        // the same stored instance.
        return provider.obtain(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name)
    }

    constructor(variant: Int) : this() {
        when (variant) {
            13 -> {
                delegate = ConcurrentHashMap<Any, Any>()
                AtomicInteger(0)
            }
            14 -> {
                val array = SparseArray<Any>(10)
                delegate = array
            }
            16 -> delegate = StateHolders.create(StatusDefaults.INITIAL)
            20 -> delegate = AtomicBoolean(false)
            21 -> delegate = LongSparseMap(10)
            else -> delegate = if (Build.VERSION.SDK_INT >= 28) ApiImpl(26) else ApiImpl(27)
        }
    }

    constructor(store: ModelStore, factory: w0_2, defaultCreationExtras: CreationData) : this() {
        delegate = ScopeImpl(store, factory, defaultCreationExtras)
    }

    constructor(block: suspend StreamCollector.() -> Unit) : this() {
        delegate = block
    }

    companion object {
        @JvmStatic
        fun startAdsInit(context: Context, config: RequestConfig, listener: LoadListener) {
            // Runs before the flags are read below.
            xg.a(context)
            // The background task runs only when both checks are true; it returns early so the
            // direct load below is not also started.
            if (yh.j.p() as Boolean) {
                val flag: sg = xg.La
                if (ConfigRegistry.instance.flags.read(flag) as Boolean) {
                    AdExecutors.background.execute(LoadTask(context, config, listener, 5))
                    return
                }
            }
            wp(context, 0, config.request).k(listener)
        }
    }
}
