/*
 * Adapts one untyped delegate object to many unrelated roles: pointer-change production, canvas
 * transforms, lazy-list scroll estimates, a versioned datastore state holder, selection-handle
 * updates, a SQLite open-helper factory, a cold Flow, animation-spec forwarding, ViewModel lookup,
 * and profile-installer and ad callbacks. Which role works depends on the constructor that set
 * delegate, because nearly every method casts delegate to the one type it needs and throws when
 * the instance was built for another role. The int constructor picks a delegate by variant code;
 * the other constructors store the given object as is. producePointerChanges and updateState
 * mutate their delegate across calls, so those instances carry state between events.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(ExperimentalComposeUiApi::class)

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
import android.util.Log
import android.util.SparseArray
import androidx.collection.LongSparseArray
import androidx.collection.internal.binarySearch
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Animations
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec
import androidx.compose.animation.core.VectorizedFloatAnimationSpec
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.input.pointer.InternalPointerEvent
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEvent
import androidx.compose.ui.input.pointer.PointerInputEventData
import androidx.compose.ui.input.pointer.PositionCalculator
import androidx.compose.ui.text.font.PlatformTypefacesApi
import androidx.compose.ui.text.font.PlatformTypefacesApi28
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.platform.ImmutableBool
import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.UnInitialized
import androidx.emoji2.text.EmojiCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.profileinstaller.ProfileInstaller
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import com.google.android.gms.internal.ads.ex0
import com.google.android.gms.internal.ads.gw0
import com.google.android.gms.internal.ads.lb
import com.google.android.gms.internal.ads.mw
import com.google.android.gms.internal.ads.s40
import com.google.android.gms.internal.ads.sg
import com.google.android.gms.internal.ads.tv
import com.google.android.gms.internal.ads.vv0
import com.google.android.gms.internal.ads.wp
import com.google.android.gms.internal.ads.xg
import com.google.android.gms.internal.ads.y71
import com.google.android.gms.internal.ads.yh
import concurrent.PendingResult
import fontload.InitListener
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.internal.SafeCollector
import pointer.PointerState
import textselection.SelectionManager

/**
 * Each implemented interface is satisfied by casting delegate and forwarding, so one instance
 * honours only the interfaces whose type matches its delegate.
 */
class DelegatingAdapter() :
    ProfileInstaller.DiagnosticsCallback,
    Flow<Any?>,
    mw,
    VectorizedFiniteAnimationSpec<AnimationVector>,
    Animations,
    vv0,
    gw0,
    SupportSQLiteOpenHelper.Factory {

    @JvmField
    var delegate: Any? = null

    /**
     * Accepts any object; no check is made here that it suits the methods that will later be
     * called.
     */
    constructor(delegate: Any?) : this() {
        this.delegate = delegate
    }

    // Carries the previous down state and position of each pointer into the produced changes.
    fun producePointerChanges(event: PointerInputEvent, positionCalculator: PositionCalculator): InternalPointerEvent {
        @Suppress("UNCHECKED_CAST")
        val previous = delegate as LongSparseArray<PointerState>
        val pointers = event.pointers as List<*>
        val changes = LongSparseArray<PointerInputChange>(pointers.size)
        val size = pointers.size
        for (index in 0 until size) {
            val data = pointers[index] as PointerInputEventData
            val id = data.id.value
            // The keys of the previous map are kept sorted, so the binary search finds the slot; a
            // negative result or a deleted slot (get answers null) both mean no earlier state.
            val slot = binarySearch(previous.keys, previous.size, id)
            // The slot is used only as a presence test; the value is then fetched by id rather
            // than by slot index.
            val stored = if (slot < 0) null else previous.get(id)
            val state = stored as PointerState?
            val previousUptime: Long
            val previousPosition: Offset
            val previousDown: Boolean
            // On a pointer's first appearance the previous uptime and position equal the current
            // ones, so the change has zero time and movement delta, and previousDown false makes a
            // first down read as a fresh press.
            if (state == null) {
                previousUptime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                previousUptime = state.uptime
                previousDown = state.down
                // The position was stored in screen coordinates, so it is mapped through the
                // calculator passed to this call rather than reused as an old local value.
                previousPosition = positionCalculator.screenToLocal(state.positionOnScreen)
            }
            // The ninth argument passes false, so every produced change starts unconsumed.
            changes.put(
                id,
                PointerInputChange(
                    PointerId(id),
                    data.uptime,
                    data.position,
                    data.down,
                    data.pressure,
                    previousUptime,
                    previousPosition,
                    previousDown,
                    false,
                    data.type,
                    data.historical,
                    data.scrollDelta,
                    data.originalEventPosition
                )
            )
            val down = data.down
            // Only pointers that are still down are remembered. A lifted pointer is dropped, so if
            // it reappears it is treated as new, as in the null branch above.
            if (down) {
                previous.put(id, PointerState(data.uptime, data.positionOnScreen, down))
            } else {
                val removeSlot = binarySearch(previous.keys, previous.size, id)
                if (removeSlot >= 0) {
                    // Removal only marks the slot deleted and leaves compaction to the map; a
                    // second removal of the same id changes nothing.
                    previous.remove(id)
                }
            }
        }
        return InternalPointerEvent(changes, event)
    }

    /**
     * Translating to the pivot, scaling, then translating back keeps the pivot fixed. Example with
     * pivot (10,10) and scale 2: the point (20,10) goes to (10,0), then (20,0), then (30,10),
     * while (10,10) stays put.
     */
    fun scaleAroundPoint(scaleX: Float, scaleY: Float, pivot: Offset) {
        val transform = (delegate as DrawContext).canvas
        transform.translate(pivot.x, pivot.y)
        transform.scale(scaleX, scaleY)
        transform.translate(-pivot.x, -pivot.y)
    }

    fun translateBy(left: Float, top: Float) {
        (delegate as DrawContext).canvas.translate(left, top)
    }

    /**
     * Returns the item's current offset when it is visible; otherwise it estimates the offset from
     * the average visible item size.
     */
    fun computeScrollOffset(index: Int): Float {
        val state = delegate as LazyListState
        val info = state.layoutInfo
        val children = info.visibleItemsInfo as List<*>
        if (children.isEmpty()) return 0f
        val item = children.find { (it as LazyListItemInfo).index == index } as LazyListItemInfo?
        if (item != null) return item.offset.toFloat()
        // Integer division truncates the average. Example: sizes 100, 110 and 120 sum to 330,
        // 330/3 = 110, plus spacing 8 gives 118; for index 10 with first visible index 4 and
        // scroll offset 30 the result is 6*118-30 = 678.
        val avg = (children.sumOf { (it as LazyListItemInfo).size } / children.size) + info.mainAxisItemSpacing
        return ((index - firstVisibleIndex()) * avg).toFloat() -
            state.firstVisibleItemScrollOffset
    }

    fun firstVisibleIndex(): Int {
        return (delegate as LazyListState).firstVisibleItemIndex
    }

    // Replaces the current status unless a final status or a ranked one at least as high is set.
    fun updateState(newState: androidx.datastore.core.State<*>) {
        @Suppress("UNCHECKED_CAST")
        val holder = delegate as MutableStateFlow<Any?>
        // Compare-and-set in a loop: if another thread changes the value between the read and the
        // set, the set fails and the decision is made again on the fresh value.
        while (true) {
            val value = holder.value
            val current = value as androidx.datastore.core.State<*>?
            val next = if (current is ReadException<*> || current == UnInitialized) {
                newState
            } else when (current) {
                is Data<*> -> if (newState.version > current.version) newState else current
                is Final<*> -> current
                else -> throw NoWhenBranchMatchedException()
            }

            if (holder.compareAndSet(value, next)) return
        }
    }

    fun currentState(): androidx.datastore.core.State<*>? {
        return (delegate as MutableStateFlow<*>).value as androidx.datastore.core.State<*>?
    }

    fun updateHandleState(
        value: TextFieldValue,
        position: Offset,
        isStartOfSelection: Boolean,
        adjustment: SelectionAdjustment
    ) {
        val manager = delegate as SelectionManager
        // A collapsed selection, where start equals end, shows the cursor handle; any non-empty
        // range shows selection handles.
        manager.setHandleState(
            if ((
                    SelectionManager.updateSelection(manager, value, position, isStartOfSelection, false, adjustment, false)
                ).collapsed
            ) HandleState.Cursor else HandleState.Selection
        )
    }

    override fun q(result: Any?) {
        val self: y71 = delegate as s40
        val response = result as QueryResult
        // q and u lock the same delegate object, so x1 calls from the result path and the error
        // path never interleave.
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

    /**
     * Checks run in this order: callback, then context, then name. Each failure throws
     * IllegalArgumentException before any helper is built.
     */
    override fun create(config: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val context = delegate as Context?
        val name = config.name as String?
        val callback = config.callback as SupportSQLiteOpenHelper.Callback?
        requireNotNull(callback) { "Must set a callback to create the configuration." }
        requireNotNull(context) { "Must set a non-null context to create the configuration." }
        require(!name.isNullOrEmpty()) { "Must set a non-null database name to a configuration that uses the no backup directory." }
        // The rebuilt configuration always passes true for useNoBackupDirectory, whatever the
        // incoming configuration asked for.
        val baseConfig = SupportSQLiteOpenHelper.Configuration(context, name, callback, true)
        return FrameworkSQLiteOpenHelper(
            baseConfig.context as Context,
            baseConfig.name as String,
            baseConfig.callback as SupportSQLiteOpenHelper.Callback,
            baseConfig.useNoBackupDirectory
        )
    }

    /**
     * Always reports a finite spec, which lets callers rely on getDurationNanos.
     */
    override val isInfinite: Boolean get() {
        (delegate as VectorizedFloatAnimationSpec<*>).javaClass
        return false
    }

    override fun a_4(): PendingResult? {
        val holder = delegate as QueryService
        // Asks for a "BANNER" query using the service's own app context and a fresh empty Bundle,
        // then returns the task's future, which the cast allows to be null.
        val resp = holder.requestQuery(holder.appContext, null, "BANNER", null, null, 0, null, Bundle(), null)
        return resp.task.future() as PendingResult?
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // SafeCollector ties emissions to the collecting coroutine's context, and the finally
        // block releases it even when the block throws or is cancelled.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            @Suppress("UNCHECKED_CAST")
            (delegate as suspend FlowCollector<Any?>.() -> Unit)(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    /**
     * All four arguments are ignored; the only effect is calling Y on the listener, and nothing
     * happens when no listener is set.
     */
    override fun t(key: String?, code: Int, value: String?, flag: Boolean) {
        val listener: tv? = (delegate as AdViewClient).listener
        listener?.Y()
    }

    /**
     * These four spec methods forward unchanged to the wrapped vectorized float spec; only
     * isInfinite answers on its own.
     */
    override fun getValueFromNanos(time: Long, initial: AnimationVector, target: AnimationVector, velocity: AnimationVector): AnimationVector {
        return (delegate as VectorizedFloatAnimationSpec<AnimationVector>).getValueFromNanos(time, initial, target, velocity)
    }

    override fun getDurationNanos(initial: AnimationVector, target: AnimationVector, velocity: AnimationVector): Long {
        return (delegate as VectorizedFloatAnimationSpec<AnimationVector>).getDurationNanos(initial, target, velocity)
    }

    override fun getEndVelocity(initial: AnimationVector, target: AnimationVector, velocity: AnimationVector): AnimationVector {
        return (delegate as VectorizedFloatAnimationSpec<AnimationVector>).getEndVelocity(initial, target, velocity)
    }

    override fun getVelocityFromNanos(progress: Long, left: AnimationVector, right: AnimationVector, event: AnimationVector): AnimationVector {
        return (delegate as VectorizedFloatAnimationSpec<AnimationVector>).getVelocityFromNanos(progress, left, right, event)
    }

    /**
     * The index is ignored, so every index gets the same delegate spec.
     */
    override fun get(index: Int): FloatAnimationSpec {
        return delegate as FloatAnimationSpec
    }

    fun reset() {
        // Intentionally empty.
    }

    /**
     * Shrinks the drawing size by the insets and moves the origin to the top-left inset. Example:
     * 100x80 with left 10, top 4, right 5 and bottom 6 becomes 85x70, translated by (10,4).
     */
    fun resizeBy(left: Float, top: Float, right: Float, bottom: Float) {
        val viewport = delegate as DrawContext
        val pair = viewport.canvas
        val width = viewport.size.width - (right + left)
        val height = viewport.size.height - (bottom + top)
        val newSize = Size(width, height)
        // Checked before anything is changed, so negative results leave both the size and the
        // canvas untouched.
        require(newSize.width >= 0f && newSize.height >= 0f) {
            "Width and height must be greater than or equal to zero"
        }
        viewport.size = newSize
        pair.translate(left, top)
    }

    fun registerListener(): androidx.compose.runtime.State<Boolean> {
        val registry = EmojiCompat.get()
        // When the load state equals 1, a constant true state is returned and no callback is
        // registered.
        if (registry.loadState == 1) {
            return ImmutableBool(true)
        }
        // Structural equality means writing the same Boolean again does not notify readers.
        val loader = mutableStateOf(false, structuralEqualityPolicy())
        val stateOne = InitListener(loader, this)
        // The registry checks its state and queues the listener under its own write lock, so the
        // state cannot change in between; once loaded or failed it posts the callback to the main
        // handler instead.
        registry.registerInitCallback(stateOne)
        return loader
    }

    override fun onDiagnosticReceived(code: Int, data: Any?) {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onResultReceived(error: Int, source: Any?) {
        // Codes outside the listed ones map to an empty message but are still logged and
        // forwarded.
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
        // Codes 6, 7 and 8 are logged as errors with source as the throwable; all other codes are
        // logged at debug level.
        if (error != 6 && error != 7 && error != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            // A non-null source that is not a Throwable makes this cast throw, and then the result
            // code is never set.
            Log.e("ProfileInstaller", message, source as Throwable?)
        }
        (delegate as ProfileInstallReceiver).setResultCode(error)
    }

    fun getViewModel(modelClass: KClass<ViewModel>): ViewModel {
        val provider = delegate as ViewModelProvider
        // qualifiedName is null for local and anonymous classes, so they are rejected before the
        // store is consulted.
        val name = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key combines a fixed prefix with the class name, so requests for the same class
        // return the instance already held in the store.
        return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass)
    }

    /**
     * Unlisted codes fall to the typeface branch, which picks the API 28 implementation on Android
     * P and later.
     */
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
            // Starting at UnInitialized means the first updateState call always accepts its state.
            16 -> delegate = MutableStateFlow<Any?>(UnInitialized)
            20 -> delegate = AtomicBoolean(false)
            // The map that producePointerChanges reads and updates across events.
            21 -> delegate = LongSparseArray<PointerState>(10)
            else -> delegate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) PlatformTypefacesApi28() else PlatformTypefacesApi()
        }
    }

    /**
     * Builds the provider that getViewModel queries.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, defaultCreationExtras: CreationExtras) : this() {
        delegate = ViewModelProvider(store, factory, defaultCreationExtras)
    }

    /**
     * The stored block runs once per collect call, with the wrapped collector as receiver.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this() {
        delegate = block
    }

    companion object {
        @JvmStatic
        fun startAdsInit(context: Context, config: RequestConfig, listener: LoadListener) {
            xg.a(context)
            // The background load is used only when both yh.j.p() and the registry flag read true.
            // In that case LoadTask is queued on the background executor and the method returns
            // early; otherwise the request goes to wp with the listener.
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
