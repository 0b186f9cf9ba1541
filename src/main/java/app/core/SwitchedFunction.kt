package app.core

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.o0_2
import androidx.lifecycle.y0_2
import app.anim.AnimationState
import app.anim.AnimationUtils
import app.collection.ObjectVector
import app.collection.OpenHashMap
import app.collection.VectorList
import app.coroutines.Awaiter
import app.coroutines.AwaiterImpl
import app.coroutines.ValueSource
import app.geometry.PackedSize
import app.graphics.PaintSource
import app.graphics.ShaderSource
import app.io.ArchiveEntry
import app.io.ArchiveFileSystem
import app.io.ClasspathFileSystem
import app.io.IoUtils
import app.io.PathUtils
import app.io.ZipUtils
import app.math.MathUtils
import app.runtime.CompositeKey
import app.runtime.CompositionRunner
import app.runtime.KeyInfo
import app.runtime.KeyMap
import app.runtime.PendingGroups
import app.runtime.RunnerState
import app.state.ChangeObserver
import app.state.SaveableHolder
import app.state.ScopeMap
import app.ui.draw.ShaderPainter
import app.ui.focus.FileSupplier
import app.ui.focus.FocusActions
import app.ui.focus.FocusCallback
import app.ui.focus.FocusTarget
import app.ui.gesture.ClickableNode
import app.ui.gesture.FocusableNode
import app.ui.input.InputTarget
import app.ui.layout.SlotInfo
import app.ui.layout.SubcomposeHost
import app.ui.list.GenerationTracker
import app.ui.measure.MeasureHolder
import app.ui.measure.MeasureNode
import app.ui.modifier.Node
import app.ui.modifier.local.LocalKey
import app.ui.modifier.local.LocalsManager
import app.ui.node.ConsumerNode
import app.ui.node.DelegatingNode
import app.ui.node.NodeUtils
import app.ui.node.TreeNode
import app.ui.platform.HostReference
import app.ui.text.TextLayoutNode
import app.ui.toggle.ToggleController
import app.ui.toggle.ToggleDrawNode
import app.ui.window.PopupLayout
import com.google.android.gms.internal.ads.g_2
import java.io.File
import java.io.IOException
import java.net.URI
import java.net.URL
import java.util.ArrayList
import java.util.Collections
import java.util.Enumeration
import java.util.HashSet
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda

/**
 * A lambda whose body is selected by [kind].
 */
class SwitchedFunction : Lambda<Any?>, () -> Any? {
    /**
     * Selects the body run by invoke; each value expects target to be of the type that branch
     * casts it to, and a mismatch throws ClassCastException.
     */
    val kind: Int
    val target: Any?

    constructor(kind: Int, target: Any?) : super(0) {
        this.kind = kind
        this.target = target
    }

    /**
     * The size argument is not stored; this form always runs branch 14, which only reads the
     * shader from source.
     */
    constructor(source: PaintSource, size: Long) : this(14, source)

    /**
     * Kinds with no branch of their own fall to the else branch, which calls block and expects a
     * List back.
     */
    constructor(block: () -> Any?) : this(29, block)

    override operator fun invoke(): Any? {
        return when(kind) {
            (28) -> (target as List<*>)
            (27) -> {
                val popup = target as PopupLayout
                val coordinates = PopupLayout.parentLayoutCoordinates(popup)
                if ((coordinates != null && coordinates.isAttached()) && popup.popupContentSize != null) {
                    true
                } else {
                    false
                }
            }
            (26) -> {
                val manager = target as LocalsManager
                val insertedKeys = manager.insertedKeys
                val insertedNodes = manager.insertedNodes
                val removedKeys = manager.removedKeys
                // Cleared first so that a change made while refreshing consumers can schedule a
                // new pass.
                manager.invalidateScheduled = false
                // A set, so a consumer reached from several keys is refreshed only once.
                val consumers = HashSet<ConsumerNode>()
                val removedNodes = manager.removedNodes
                // Removed nodes and removedKeys are paired by index, so both vectors must hold the
                // same count; the same holds for the inserted pair below.
                val removedCount = removedNodes.size
                if(removedCount > 0) {
                    val content = removedNodes.content
                    var index = 0
                    do {
                        val layoutNode = content[index] as TreeNode
                        val key = removedKeys.content[index] as LocalKey
                        val head = layoutNode.nodes.head as Node
                        // Nodes already detached are skipped; their consumers are not looked up
                        // for that key.
                        if (head.isAttached) {
                            LocalsManager.invalidateConsumers(head, key, consumers)
                        }
                        index++
                    } while (index < removedCount)
                }
                // Both removed and inserted lists are emptied even when nothing was attached, so
                // no entry is processed twice.
                removedNodes.clear()
                removedKeys.clear()
                val insertedCount = insertedNodes.size
                if(insertedCount > 0) {
                    val content = insertedNodes.content
                    var index = 0
                    do {
                        val node = content[index] as ConsumerNode
                        val key = insertedKeys.content[index] as LocalKey
                        if (node.isAttached) {
                            LocalsManager.invalidateConsumers(node, key, consumers)
                        }
                        index++
                    } while (index < insertedCount)
                }
                insertedNodes.clear()
                insertedKeys.clear()
                // Refresh runs only after both lists are walked, so each consumer sees all keys
                // changed in this pass at once.
                for(consumer in consumers) {
                    consumer.refreshLocals()
                }
                Unit
            }
            (25) -> {
                val observer = target as ChangeObserver
                // The pending lock is held across the whole send, and the sending flag makes a
                // reentrant call skip the body rather than walk the same sets twice.
                while (true) {
                    synchronized(observer.pending) {
                        if (!observer.sending) {
                            observer.sending = true
                            try {
                                val pending = observer.pending
                                val scopeCount = pending.size
                                if (scopeCount > 0) {
                                    val scopes = pending.content
                                    var scopeIndex = 0
                                    do {
                                        val scope = scopes[scopeIndex] as ScopeMap
                                        val invalidated = scope.invalidated
                                        val onChanged = scope.onChanged
                                        val elements = invalidated.elements
                                        val metadata = invalidated.metadata
                                        val length = metadata.size
                                        val lastIndex = length - 2
                                        if (lastIndex >= 0) {
                                            var groupIndex = 0
                                            while (true) {
                                                var group = metadata[groupIndex]
                                                // Skip groups whose eight slots are all empty or deleted
                                                if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                                                    // Every group but the last scans all 8 slots; for
                                                    // the last group, (groupIndex - lastIndex).inv()
                                                    // ushr 31 is 1, giving 7, which ends the scan after
                                                    // that group.
                                                    val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                                    var slot = 0
                                                    while (slot < slotCount) {
                                                        // A slot byte below 0x80 holds an element
                                                        if ((group and 0xffL) < 128L) {
                                                            // Each group covers eight elements, so group 2, slot
                                                            // 3 maps to element 19.
                                                            val elementIndex = (groupIndex shl 3) + slot
                                                            onChanged(elements[elementIndex])
                                                        }
                                                        group = group shr 8
                                                        slot++
                                                    }
                                                    if (slotCount != 8) {
                                                        break
                                                    }
                                                }
                                                if (groupIndex == lastIndex) {
                                                    break
                                                }
                                                groupIndex++
                                            }
                                        }
                                        // Clearing inside the sending guard means each invalidated
                                        // value is delivered once per drain.
                                        invalidated.clear()
                                        scopeIndex++
                                    } while (scopeIndex < scopeCount)
                                }
                            } finally {
                                observer.sending = false
                            }
                        }
                    }
                    // Keeps looping while drainChanges reports more work, so changes queued while
                    // sending are delivered before returning.
                    if (!ChangeObserver.drainChanges(observer)) break
                }
                Unit
            }
            (24) -> {
                val state = (target as SubcomposeHost).state()
                val root = state.root
                val childCount = (root.children() as VectorList).vector.size
                // Forces every slot to recompose when the root's child count differs from the last
                // recorded count.
                if (state.lastChildCount != childCount) {
                    val iterator = state.slots.entries.iterator()
                    while (iterator.hasNext())
                        (iterator.next().value as SlotInfo).forceRecompose = true
                    // Skips a second remeasure request if one is already pending.
                    if (!root.layoutState.measurePending) {
                        TreeNode.requestRemeasure(root, false, 7)
                    }
                }
                Unit
            }
            (23) -> {
                val holder = target as SaveableHolder
                val saver = holder.saver
                // Saving before a value is set throws rather than storing null.
                val value = holder.value
                    ?: throw IllegalArgumentException("Value should be initialized")
                saver.save(holder, value)
            }
            (22) -> {
                val file = (target as FileSupplier).invoke() as File

                // The check compares the text after the last dot; a name with no dot yields the
                // empty default and fails.
                check(file.name.substringAfterLast('.', "") == "preferences_pb") {
                    "File extension for file: $file does " + "not match required extension for Preferences " + "file: preferences_pb"
                }
                PathUtils.toPath(file.absoluteFile)
            }
            (21) -> visitChildrenFlag(target as FocusableNode)
            (20) -> {
                (target as ClickableNode).onClick.invoke()
                true
            }
            (19) -> {
                val painter = target as ShaderPainter
                val size = painter.size
                // The packed value marks an unspecified size
                val shader =
                    if ((size.getValue() as PackedSize).packed == 9205357640488583168L || PackedSize.isEmpty((size.getValue() as PackedSize).packed)) null else painter.shaderSource.shader
                shader
            }
            (18) -> (target as MeasureNode).computeResult()
            (17) -> (target as MeasureHolder).result
            (16) -> (target as AnimationState).currentValue()
            (15) -> AnimationUtils.toAnimationValue((target as ValueSource).current())
            (14) -> (target as ShaderSource).shader
            (13) -> {

                val view = (target as InputTarget).view
                BaseInputConnection(view, false)
            }
            (12) -> {
                val systemService = ((target as HostReference).host as View).context.getSystemService("input_method")
                systemService as InputMethodManager
            }
            (11) -> {
                val runner = target as CompositionRunner
                var awaiter: Awaiter? = null
                synchronized(runner.stateLock) {
                    awaiter = runner.takeFrameAwaiter()
                    // Any state at or before ShuttingDown throws, so a waiting frame awaiter is
                    // taken out under the lock but not resumed in that case.
                    if (((runner.state.getValue() as RunnerState)

                            .compareTo(RunnerState.ShuttingDown)) <= 0) {
                        val cause = runner.closeCause
                        val e = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        e.initCause(cause)
                        throw e
                    }
                }
                // Resumed outside the lock so the awaiter's continuation never runs while
                // stateLock is held.
                if(awaiter != null) {
                    (awaiter as AwaiterImpl).resumeWith(Unit)
                }
                Unit
            }
            (10) -> {
                val keyInfos = (target as PendingGroups).keyInfos
                val map = OpenHashMap(keyInfos.size)
                var index = 0
                while (index < keyInfos.size) {
                    val keyInfo = keyInfos[index] as KeyInfo
                    var value: Any? = keyInfo
                    val objectKey = keyInfo.objectKey
                    val key = keyInfo.key
                    // Groups with an object key are keyed by the pair, so equal keys with
                    // different object keys stay apart.
                    val mapKey: Any = if (objectKey !=
                            null) CompositeKey(key, objectKey) else key
                    val slot = map.findInsertIndex(mapKey)
                    // A negative slot means the key is absent, and its bitwise inverse is the free
                    // index to insert at.
                    val absent = slot < 0
                    val existing =
                        if (absent) null else map.values[slot]
                    // The first KeyInfo for a key is stored alone; a second turns it into a list,
                    // and later ones are appended in arrival order.
                    if (existing != null) {
                        value = if (existing is MutableList<*>) {
                            @Suppress("UNCHECKED_CAST")
                            val list = existing as MutableList<Any?>
                            list.add(value)
                            list
                        } else {
                            mutableListOf(existing, value)
                        }
                    }
                    val next = index + 1
                    if (absent) {
                        val insertAt = slot.inv()
                        map.keys[insertAt] = mapKey
                        map.values[insertAt] = value
                    } else {
                        map.values[slot] = value
                    }
                    index = next
                }
                KeyMap(map)
            }
            (9) -> {
                val tracker = target as GenerationTracker
                val generation = tracker.generation
                val counter = tracker.counter
                // Advances the counter only while it still equals this tracker's generation, so
                // repeated calls for one generation bump it once.
                if (generation == counter.intValue()) {
                    counter.setIntValue(counter.intValue() + 1)
                }
                Unit
            }
            (8) -> {
                val fileSystem = target as ClasspathFileSystem
                val classLoader = fileSystem.classLoader
                val fileStore = fileSystem.fileStore
                val resources: Enumeration<URL> = classLoader.getResources("")
                val list = Collections.list(resources)
                val directoryRoots = ArrayList<Any>()
                for (element in list) {
                    val url = element as URL
                    // Only file URLs become directory roots; other protocols are dropped.
                    val root = if (url.protocol != "file") {
                        null
                    } else {
                        val uri = url.toURI()
                        val path = PathUtils.toPath(
                            File(uri)
                        )
                        Pair(fileStore, path)
                    }
                    if (root != null) {
                        directoryRoots.add(root)
                    }
                }
                val manifests: Enumeration<URL> = classLoader.getResources(
                    "META-INF/MANIFEST.MF")
                val manifestList = Collections.list(manifests)
                val archiveRoots = ArrayList<Any>()
                for (element in manifestList) {
                    val url = element as URL
                    val text = url.toString()
                    var root: Any? = null
                    // Only jar:file: manifests are read; others add no root.
                    if (text.startsWith(
                            "jar:file:")) {
                        val separator = text.indexOf("!")
                        if (separator != -1) {
                            // Drops the "jar:" prefix and everything from "!" on, so
                            // "jar:file:/a.jar!/META-INF/MANIFEST.MF" gives "file:/a.jar".
                            val archiveLocation = text.substring(4, separator)
                            val uri = URI.create(archiveLocation)
                            val archivePath = PathUtils.toPath(
                                File(uri)
                            )
                            root = fileStore.openReadOnly(archivePath).use { handle ->
                                // Scan backwards for the end of central directory record
                                var scanOffset = handle.size() - 22
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + handle.size())
                                }
                                // The comment is at most 65535 bytes, so the signature cannot lie
                                // more than that far back; the scan stops there.
                                val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                var found: Any? = null
                                while (found == null) {
                                    val endInput = IoUtils.buffer(handle.source(scanOffset))
                                    var commentLength = 0
                                    val endRecord = try {
                                        if (endInput.readIntLe() == 101010256) {
                                            val diskNumber = endInput.readShortLe().toInt() and 0xffff
                                            val directoryDisk = endInput.readShortLe().toInt() and 0xffff
                                            val entryCount = (endInput.readShortLe().toInt() and 0xffff).toLong()
                                            // Multi-disk archives are refused: the disk numbers
                                            // must be zero and the entry counts on this disk and
                                            // overall must match.
                                            if (entryCount != (endInput.readShortLe().toInt() and 0xffff).toLong() || diskNumber != 0 || directoryDisk != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            endInput.skip(4L)
                                            val directoryOffset = endInput.readIntLe().toLong() and 0xffffffffL
                                            commentLength = endInput.readShortLe().toInt() and 0xffff
                                            val record = g_2(commentLength, entryCount, directoryOffset)
                                            endInput.readText(commentLength)
                                            record
                                        } else {
                                            null
                                        }
                                    } catch (e: Throwable) {
                                        endInput.close()
                                        throw e
                                    }
                                    endInput.close()
                                    if (endRecord == null) {
                                        // Steps back one byte at a time until the signature is
                                        // found or stopOffset is passed.
                                        scanOffset += -1L
                                        if (scanOffset < stopOffset) {
                                            throw IOException("not a zip: end of central directory signature not found")
                                        }
                                        continue
                                    }
                                    var record: g_2 = endRecord
                                    // A zip64 locator may precede the end record
                                    val locatorOffset = scanOffset - 20
                                    if (locatorOffset > 0L) {
                                        IoUtils.buffer(handle.source(locatorOffset)).use { locator ->
                                            if (locator.readIntLe() == 117853008) {
                                                val locatorDisk = locator.readIntLe()
                                                val zip64Offset = locator.readLongLe()
                                                // Only a single-disk zip64 archive is accepted.
                                                if (locator.readIntLe() != 1 || locatorDisk != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                IoUtils.buffer(handle.source(zip64Offset)).use { zip64 ->
                                                    val signature = zip64.readIntLe()
                                                    if (signature != 101075792) {
                                                        throw IOException("bad zip: expected "
                                                                + ZipUtils.toHex(101075792) + " but was "
                                                                + ZipUtils.toHex(signature))
                                                    }
                                                    zip64.skip(12L)
                                                    val diskNumber = zip64.readIntLe()
                                                    val directoryDisk = zip64.readIntLe()
                                                    val entryCount = zip64.readLongLe()
                                                    if (entryCount != zip64.readLongLe() || diskNumber != 0 || directoryDisk != 0) {
                                                        throw IOException("unsupported zip: spanned")
                                                    }
                                                    zip64.skip(8L)
                                                    val directoryOffset = zip64.readLongLe()
                                                    // The zip64 values replace the 16- and 32-bit counts
                                                    // and offset, keeping the comment length from the
                                                    // end record.
                                                    record = g_2(commentLength, entryCount, directoryOffset)
                                                }
                                            }
                                        }
                                    }
                                    val directoryOffset = record.b
                                    val entries = ArrayList<ArchiveEntry>()
                                    IoUtils.buffer(handle.source(directoryOffset)).use { directory ->
                                        val entryCount = record.a
                                        var entryIndex = 0L
                                        while (entryIndex < entryCount) {
                                            val entry = ZipUtils.readEntry(directory)
                                            // Every entry's local header must lie before the
                                            // central directory; otherwise the archive is refused.
                                            if (entry.offset >= directoryOffset) {
                                                throw IOException("bad zip: local file header offset >= central directory offset")
                                            }
                                            if (PathUtils.keepPath(entry.path)) {
                                                entries.add(entry)
                                            }
                                            entryIndex += 1L
                                        }
                                    }
                                    val index = ZipUtils.buildIndex(entries)
                                    val archive = ArchiveFileSystem(archivePath, fileStore, index)
                                    found = Pair(archive, ClasspathFileSystem.ROOT)
                                }
                                found
                            }
                        }
                    }
                    if (root != null) {
                        archiveRoots.add(root)
                    }
                }
                // Directory roots come before archive roots in the returned list.
                directoryRoots + archiveRoots
            }
            (7) -> MathUtils.clamp(((target as (() -> Any?))()
                    as Number).toFloat(), 0.0f, 1.0f)
            (6) -> (target as Array<*>).iterator()
            (5) -> {
                NodeUtils.invalidateDraw(target as ToggleDrawNode)
                Unit
            }
            (4) -> {
                val toggled = (target as ToggleController).toggled
                toggled.setValue(!(toggled.getValue() as Boolean))
                Unit
            }
            (3) -> {
                val node = target as TextLayoutNode
                node.layoutCache = null
                NodeUtils.invalidateMeasurement(node)
                NodeUtils.invalidateSemantics(node)
                NodeUtils.invalidateDraw(node)
                true
            }
            (2) -> {
                val owner = target as y0_2
                o0_2.g(owner)
            }
            (1) -> {
                val view = (target as InputViewHolder).view
                BaseInputConnection(view, false)
            }
            (0) -> {
                val systemService = (target as PreferenceStepper).view.context.getSystemService("input_method")
                systemService as InputMethodManager
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                try {
                    (target as (() -> Any?))() as List<*>
                } catch (e: SSLPeerUnverifiedException) {
                    emptyList<Any?>()
                }
            }
        }
    }

    /**
     * Searches for the first focus target at or below owner.node, moving focus to it with
     * direction 7; returns whether focus changed.
     */
    private fun visitChildrenFlag(owner: FocusableNode): Boolean {
        val callback = FocusCallback.NONE
        var current: Node? = owner.node
        var stack: ObjectVector? = null
        var result: Boolean
        while (true) {
            // current begins as owner.node, so this path runs once the owner and its delegates
            // give no focus target.
            if (current == null) {
                val self = owner.node
                // Children are only visited on an attached node; otherwise this throws.
                check(self.isAttached) { "visitChildren called on an unattached node" }
                val branches = ObjectVector(arrayOfNulls<Node>(16))
                val child = self.child
                if (child == null) {
                    NodeUtils.addChildrenTo(branches, self)
                } else {
                    branches.add(child)
                }
                result = false
                search@ while (branches.isNotEmpty()) {
                    val popped = branches.removeAt(branches.size - 1) as Node
                    // 0x400 marks focus target nodes
                    if ((popped.aggregateChildKindSet and 0x400) == 0) {
                        NodeUtils.addChildrenTo(branches, popped)
                        continue
                    }
                    var node: Node? = popped
                    while (node != null) {
                        if ((node.kindSet and 0x400) != 0) {
                            var delegates: ObjectVector? = null
                            while (node != null) {
                                if (node is FocusTarget) {
                                    if (node.focusProperties().canFocus) {
                                        result = FocusActions.tryFocus(node, 7) ?: false
                                        break@search
                                    }
                                    // A target that cannot take focus passes the request on
                                    // through performFocus and returns its result straight away.
                                    return FocusActions.performFocus(node, 7, callback)
                                }
                                if ((node.kindSet and 0x400) != 0 && node is DelegatingNode) {
                                    var delegate = node.delegate
                                    var matches = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x400) != 0) {
                                            // A single matching delegate is followed in place;
                                            // with more than one, all are pushed and taken in turn
                                            // from the stack.
                                            if (++matches == 1) {
                                                node = delegate
                                            } else {
                                                if (delegates == null) {
                                                    delegates = ObjectVector(arrayOfNulls<Node>(16))
                                                }
                                                if (node != null) {
                                                    delegates.add(node)
                                                    node = null
                                                }
                                                delegates.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (matches == 1) {
                                        continue
                                    }
                                }
                                // The next delegate comes off the stack; when it is empty, node
                                // becomes null and this branch's search ends.
                                node = NodeUtils.popOrNull(delegates)
                            }
                            break
                        }
                        node = node.child
                    }
                }
                break
            }
            if (current !is FocusTarget) {
                if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                    var delegate = current.delegate
                    var matches = 0
                    while (delegate != null) {
                        if ((delegate.kindSet and 0x400) != 0) {
                            if (++matches == 1) {
                                current = delegate
                            } else {
                                if (stack == null) {
                                    stack = ObjectVector(arrayOfNulls<Node>(16))
                                }
                                if (current != null) {
                                    stack.add(current)
                                    current = null
                                }
                                stack.add(delegate)
                            }
                        }
                        delegate = delegate.child
                    }
                    if (matches == 1) {
                        continue
                    }
                }
                current = NodeUtils.popOrNull(stack)
                continue
            }
            // A target that cannot take focus hands the request on instead of taking focus itself.
            if (!current.focusProperties().canFocus) {
                result = FocusActions.performFocus(current, 7, callback)
                break
            }
            result = FocusActions.tryFocus(current, 7) ?: false
            break
        }
        return result
    }
}
