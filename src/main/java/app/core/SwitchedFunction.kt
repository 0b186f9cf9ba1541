/*
 * Packs many small zero-argument operations into one function object: an integer kind, fixed at
 * construction, picks the operation, and a single target object is what it works on. Each call to
 * invoke casts target to the type its branch needs. The branch then either returns a derived
 * value, such as a shader, an input method manager, a grouped key map or a list of classpath
 * roots, or performs a side effect such as invalidating a node, delivering state changes or
 * resuming a frame awaiter. The two fields are the only state and never change, so kind and target
 * must be paired correctly when the object is built; a mismatch shows up as a ClassCastException
 * on the first call. The longest branch reads the end of each jar on the classpath to build zip
 * file systems, and the focus branch hands off to a private helper that searches a node and its
 * descendants for a focus target.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalComposeUiApi::class)

package app.core

import android.content.Context
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.collection.MutableScatterMap
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.runtime.JoinedKey
import androidx.compose.runtime.KeyInfo
import androidx.compose.runtime.MutableScatterMultiMap
import androidx.compose.runtime.Pending
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequesterModifierNode
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.findChildCorrespondingToFocusEnter
import androidx.compose.ui.focus.requestFocus
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.node.BackwardsCompatNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.savedStateHandlesVM
import app.anim.AnimationState
import app.anim.AnimationUtils
import app.coroutines.ValueSource
import app.graphics.PaintSource
import app.graphics.ShaderSource
import app.io.ClasspathFileSystem
import app.io.PathUtils
import app.io.ZipUtils
import app.runtime.CompositionRunner
import app.state.ChangeObserver
import app.state.SaveableHolder
import app.state.ScopeMap
import app.ui.gesture.ClickableNode
import app.ui.layout.SlotInfo
import app.ui.layout.SubcomposeHost
import app.ui.list.GenerationTracker
import app.ui.measure.MeasureHolder
import app.ui.measure.MeasureNode
import app.ui.modifier.local.LocalsManager
import app.ui.node.NodeUtils
import app.ui.platform.HostReference
import app.ui.toggle.ToggleController
import app.ui.window.PopupLayout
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
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CancellableContinuation
import okio.Path.Companion.toOkioPath
import okio.ZipFileSystem
import okio.buffer
import okio.internal.EocdRecord
import okio.internal.ZipEntry
import okio.internal.readEntry

/**
 * A lambda whose body is selected by [kind].
 */
class SwitchedFunction : Lambda<Any?>, () -> Any? {
    /**
     * Picks the branch that invoke runs and is fixed at construction, so one instance always runs
     * the same branch. Values 0 through 28 have their own branches; any other value, such as the
     * 29 set by the block constructor, falls to the else branch.
     */
    val kind: Int
    /**
     * The object every branch casts and works on. Its runtime type must match what the branch for
     * kind expects, or invoke fails with a ClassCastException.
     */
    val target: Any?

    constructor(kind: Int, target: Any?) : super(0) {
        // super(0) declares an arity of zero, which matches the no-argument invoke below; both
        // fields are assigned once here and the secondary constructors only forward to this one.
        this.kind = kind
        this.target = target
    }

    /**
     * Selects kind 14, whose branch casts target to ShaderSource and returns its shader, so the
     * source passed here must also be a ShaderSource at runtime.
     */
    constructor(source: PaintSource, size: Long) : this(14, source)

    /**
     * Selects kind 29, which has no branch of its own and so reaches the else branch: block is
     * called, its result must be a List, and an SSLPeerUnverifiedException from it becomes an
     * empty list.
     */
    constructor(block: () -> Any?) : this(29, block)

    /**
     * Dispatches on kind and returns the value of the chosen branch. Branches that only cause side
     * effects return Unit, and kinds 3, 20 and 21 return a Boolean. Kind 7 calls target, converts
     * the number to Float and clamps it to 0..1, so 1.4 gives 1.0 and -0.2 gives 0.0. Exceptions
     * from a branch reach the caller, except the one caught in the else branch.
     */
    override operator fun invoke(): Any? {
        return when(kind) {
            (28) -> (target as List<*>)
            (27) -> {
                // True only when the parent coordinates exist, they are attached, and the popup
                // content size is known; if any of the three is missing, the result is false.
                val popup = target as PopupLayout
                val coordinates = PopupLayout.parentLayoutCoordinates(popup)
                if ((coordinates != null && coordinates.isAttached) && popup.popupContentSize != null) {
                    true
                } else {
                    false
                }
            }
            (26) -> {
                // Flushes the modifier-local changes queued in the manager. Removed and inserted
                // entries are kept in parallel vectors, where the node at position i pairs with
                // the key at the same position in the matching key vector.
                val manager = target as LocalsManager
                val insertedKeys = manager.insertedKeys
                val insertedNodes = manager.insertedNodes
                val removedKeys = manager.removedKeys
                // Cleared before the queues are processed, so a change queued while this runs can
                // schedule a new pass.
                manager.invalidateScheduled = false
                // Collects consumers from both passes. Because it is a set, each consumer is held
                // once and updated once, even when several keys reach it.
                val consumers = HashSet<BackwardsCompatNode>()
                val removedNodes = manager.removedNodes
                val removedCount = removedNodes.size
                // The do-while loops are entered only for a positive count, so an empty vector is
                // never read.
                if(removedCount > 0) {
                    val content = removedNodes.content
                    var index = 0
                    do {
                        val layoutNode = content[index] as LayoutNode
                        val key = removedKeys.content[index] as ModifierLocal<*>
                        // Removed entries are invalidated starting from the head of the layout
                        // node's chain, and only if that head is still attached; entries with a
                        // detached head are simply dropped by the clears below.
                        val head = layoutNode.nodes.head as Modifier.Node
                        if (head.isAttached) {
                            manager.invalidateConsumers(head, key, consumers)
                        }
                        index++
                    } while (index < removedCount)
                }
                // Node and key vectors are cleared together so that positions stay paired for the
                // next batch.
                removedNodes.clear()
                removedKeys.clear()
                val insertedCount = insertedNodes.size
                if(insertedCount > 0) {
                    val content = insertedNodes.content
                    var index = 0
                    do {
                        val node = content[index] as BackwardsCompatNode
                        val key = insertedKeys.content[index] as ModifierLocal<*>
                        // Inserted entries are invalidated starting from the providing node
                        // itself, and only while that node is attached.
                        if (node.isAttached) {
                            manager.invalidateConsumers(node, key, consumers)
                        }
                        index++
                    } while (index < insertedCount)
                }
                insertedNodes.clear()
                insertedKeys.clear()
                // Updates run after all four vectors are cleared, so any change an update queues
                // starts a fresh batch.
                for(consumer in consumers) {
                    consumer.updateModifierLocalConsumer()
                }
                Unit
            }
            (25) -> {
                // Delivers every invalidated value to its scope's onChanged callback while holding
                // the lock on observer.pending. A reentrant call on the same thread gets past the
                // JVM monitor, but the sending flag stops it from starting a nested pass. The
                // finally block clears the flag even when a callback throws.
                val observer = target as ChangeObserver
                // The pass repeats while drainChanges reports more work, so changes that arrive
                // during delivery get delivered in a later round.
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
                                        // Groups 0 through lastIndex are scanned, so 3 metadata
                                        // words give lastIndex 1. With fewer than two words,
                                        // lastIndex is negative and the scan is skipped.
                                        val lastIndex = length - 2
                                        if (lastIndex >= 0) {
                                            var groupIndex = 0
                                            while (true) {
                                                var group = metadata[groupIndex]
                                                // Skip groups whose eight slots are all empty or deleted
                                                if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                                                    // Yields 8 for every group but the last. For the
                                                    // last group, (groupIndex - lastIndex).inv() is -1
                                                    // and ushr 31 gives 1, so only 7 slots are read.
                                                    // With lastIndex 1, group 0 reads 8 slots and group
                                                    // 1 reads 7.
                                                    val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                                    var slot = 0
                                                    while (slot < slotCount) {
                                                        // A slot byte below 0x80 holds an element
                                                        if ((group and 0xffL) < 128L) {
                                                            // Each group covers eight consecutive slots, so slot
                                                            // 3 of group 2 maps to element 19.
                                                            val elementIndex = (groupIndex shl 3) + slot
                                                            onChanged(elements[elementIndex])
                                                        }
                                                        // Shifting moves the next slot's byte into the low
                                                        // eight bits tested above.
                                                        group = group shr 8
                                                        slot++
                                                    }
                                                    // Only the last group is shortened, so finishing it
                                                    // ends the scan of this scope.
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
                                        // Each scope's set is emptied after delivery, so a value
                                        // is not delivered twice by a later round.
                                        invalidated.clear()
                                        scopeIndex++
                                    } while (scopeIndex < scopeCount)
                                }
                            } finally {
                                observer.sending = false
                            }
                        }
                    }
                    if (!ChangeObserver.drainChanges(observer)) break
                }
                Unit
            }
            (24) -> {
                // When the root's child count differs from the recorded lastChildCount, every slot
                // is flagged for forced recomposition and a remeasure is requested unless one is
                // already pending. Equal counts leave everything untouched.
                val state = (target as SubcomposeHost).state()
                val root = state.root
                val childCount = root.foldedChildren.size
                if (state.lastChildCount != childCount) {
                    val iterator = state.slots.entries.iterator()
                    while (iterator.hasNext())
                        (iterator.next().value as SlotInfo).forceRecompose = true
                    if (!root.measurePending) {
                        root.requestRemeasure()
                    }
                }
                Unit
            }
            (23) -> {
                // Saves the held value with its saver. A null value throws
                // IllegalArgumentException before the saver is used.
                val holder = target as SaveableHolder
                val saver = holder.saver
                val value = holder.value
                    ?: throw IllegalArgumentException("Value should be initialized")
                with(saver) { holder.save(value) }
            }
            (22) -> {
                // Calls target to produce the file, accepts it only when it has the preferences_pb
                // extension, and returns its absolute path as an okio Path.
                val file = (target as () -> Any?).invoke() as File

                // A name without a dot yields the default and fails the check just as a wrong
                // extension would; either way check throws IllegalStateException with the message
                // below.
                check(file.name.substringAfterLast('.', "") == "preferences_pb") {
                    "File extension for file: $file does " + "not match required extension for Preferences " + "file: preferences_pb"
                }
                file.absoluteFile.toOkioPath()
            }
            (21) -> visitChildrenFlag(target as FocusRequesterModifierNode)
            (20) -> {
                (target as ClickableNode).onClick.invoke()
                // Returns true in every case once onClick has run; an exception from onClick
                // reaches the caller instead.
                true
            }
            (19) -> {
                val painter = target as ShaderBrushSpan
                // Only a specified, non-empty size gets a shader; otherwise the branch returns
                // null and createShader is never called.
                val size = painter.size
                // An unspecified or empty size gives no shader
                val shader =
                    if (size.isUnspecified || size.isEmpty()) null else painter.shaderBrush.createShader(size)
                shader
            }
            (18) -> (target as MeasureNode).computeResult()
            (17) -> (target as MeasureHolder).result
            (16) -> (target as AnimationState).currentValue()
            (15) -> AnimationUtils.toAnimationValue((target as ValueSource).current())
            (14) -> (target as ShaderSource).shader
            (13) -> {

                // Kinds 13 and 1 both build a BaseInputConnection with fullEditor set to false on
                // a view; they differ only in the holder the view comes from.
                val view = (target as TextInputServiceAndroid).view
                BaseInputConnection(view, false)
            }
            (12) -> {
                // Looks up the input method service through the host's context. The host must be a
                // View, or the cast fails before the lookup.
                val systemService = ((target as HostReference).host as View).context.getSystemService(Context.INPUT_METHOD_SERVICE)
                systemService as InputMethodManager
            }
            (11) -> {
                // Takes the pending frame awaiter and checks the recomposer state under stateLock.
                // Resuming happens after the lock is released, so the continuation never runs
                // while the lock is held.
                val runner = target as CompositionRunner
                var awaiter: CancellableContinuation<Unit>? = null
                synchronized(runner.stateLock) {
                    awaiter = runner.takeFrameAwaiter()
                    // Any state ordered at or before ShuttingDown ends here with a
                    // CancellationException whose cause is closeCause, so the caller can see why
                    // the recomposer stopped.
                    if (((runner.state.value as Recomposer.State)

                            .compareTo(Recomposer.State.ShuttingDown)) <= 0) {
                        val cause = runner.closeCause
                        val e = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        e.initCause(cause)
                        throw e
                    }
                }
                // awaiter is null when nothing was waiting for a frame; in that case nothing is
                // resumed.
                if(awaiter != null) {
                    (awaiter as CancellableContinuation<Unit>).resume(Unit)
                }
                Unit
            }
            (10) -> {
                // Groups the pending key infos by key into a multimap, keeping their original
                // order within each key.
                val keyInfos = (target as Pending).keyInfos
                val map = MutableScatterMap<Any, Any>(keyInfos.size)
                var index = 0
                while (index < keyInfos.size) {
                    val keyInfo = keyInfos[index] as KeyInfo
                    var value: Any? = keyInfo
                    val objectKey = keyInfo.objectKey
                    val key = keyInfo.key
                    // The object key is joined to the integer key, so entries that share a key but
                    // have different object keys fall into separate groups.
                    val mapKey: Any = if (objectKey !=
                            null) JoinedKey(key, objectKey) else key
                    // This relies on findInsertIndex returning the slot of a present key and the
                    // bitwise inverse of a free slot when the key is absent; for example, -4 means
                    // absent with insertion at slot 3.
                    val slot = map.findInsertIndex(mapKey)
                    val absent = slot < 0
                    val existing =
                        if (absent) null else map.values[slot]
                    // The first match is stored as a bare KeyInfo, the second turns it into a
                    // two-element list, and later ones are appended. Keys A, B, A therefore give A
                    // mapped to [first, third] and B mapped to the second KeyInfo.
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
                // Wraps the filled map without copying it again, so the groups built above are the
                // multimap's contents.
                MutableScatterMultiMap<Any, KeyInfo>(map)
            }
            (9) -> {
                // Advances counter only while it still equals generation. With both at 3, the
                // first call moves counter to 4 and later calls leave it there until generation
                // changes.
                val tracker = target as GenerationTracker
                val generation = tracker.generation
                val counter = tracker.counter
                if (generation == counter.intValue) {
                    counter.intValue = (counter.intValue + 1)
                }
                Unit
            }
            (8) -> {
                // Builds the classpath roots. Each file URL the class loader reports for the empty
                // resource name becomes a directory root, and each local jar holding a manifest
                // becomes an archive root. Directory roots come first in the returned list.
                val fileSystem = target as ClasspathFileSystem
                val classLoader = fileSystem.classLoader
                val fileStore = fileSystem.fileStore
                val resources: Enumeration<URL> = classLoader.getResources("")
                val list = Collections.list(resources)
                val directoryRoots = ArrayList<Any>()
                for (element in list) {
                    val url = element as URL
                    // Only the file protocol maps to a local directory; URLs with any other
                    // protocol are dropped.
                    val root = if (url.protocol != "file") {
                        null
                    } else {
                        val uri = url.toURI()
                        val path = (
                            File(uri)
                        ).toOkioPath()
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
                    // Only manifests inside local jars are handled, and a URL without a !
                    // separator is skipped.
                    if (text.startsWith(
                            "jar:file:")) {
                        val separator = text.indexOf("!")
                        if (separator != -1) {
                            // Index 4 drops the jar: prefix and the ! ends the archive part, so
                            // jar:file:/x/app.jar!/META-INF/MANIFEST.MF becomes file:/x/app.jar.
                            val archiveLocation = text.substring(4, separator)
                            val uri = URI.create(archiveLocation)
                            val archivePath = (
                                File(uri)
                            ).toOkioPath()
                            // use closes the handle whether parsing succeeds or throws. The index
                            // handed to ZipFileSystem is built before the handle closes.
                            root = fileStore.openReadOnly(archivePath).use { handle ->
                                // Scan backwards for the end of central directory record
                                var scanOffset = handle.size() - 22
                                // A file too short to hold the fixed part of the end record is
                                // rejected immediately.
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + handle.size())
                                }
                                // The comment length is a 16-bit field, so the record can begin at
                                // most 65535 bytes before the first candidate. The search never
                                // goes further back than that, or below offset zero.
                                val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                var found: Any? = null
                                while (found == null) {
                                    // Each candidate offset opens a fresh buffered source, which
                                    // is closed on both the normal path and the exception path.
                                    val endInput = handle.source(scanOffset).buffer()
                                    var commentLength = 0
                                    val endRecord = try {
                                        if (endInput.readIntLe() == 101010256) {
                                            val diskNumber = endInput.readShortLe().toInt() and 0xffff
                                            val directoryDisk = endInput.readShortLe().toInt() and 0xffff
                                            val entryCount = (endInput.readShortLe().toInt() and 0xffff).toLong()
                                            // Differing entry counts or a nonzero disk number mean
                                            // a multi-disk archive, which is refused with
                                            // IOException.
                                            if (entryCount != (endInput.readShortLe().toInt() and 0xffff).toLong() || diskNumber != 0 || directoryDisk != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // The four skipped bytes lie between the entry counts
                                            // and the directory offset and are not needed here.
                                            endInput.skip(4L)
                                            val directoryOffset = endInput.readIntLe().toLong() and 0xffffffffL
                                            commentLength = endInput.readShortLe().toInt() and 0xffff
                                            val record = EocdRecord(entryCount, directoryOffset, commentLength)
                                            // The comment is read only to move past it; its text
                                            // is discarded.
                                            endInput.readUtf8(commentLength.toLong())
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
                                        // No signature at this offset, so the search steps back
                                        // one byte and retries until it passes stopOffset.
                                        scanOffset += -1L
                                        if (scanOffset < stopOffset) {
                                            throw IOException("not a zip: end of central directory signature not found")
                                        }
                                        continue
                                    }
                                    var record: EocdRecord = endRecord
                                    // A zip64 locator may precede the end record
                                    val locatorOffset = scanOffset - 20
                                    // The locator sits 20 bytes before the end record. When that
                                    // offset is not positive, no 64-bit check happens and the
                                    // 32-bit values stand.
                                    if (locatorOffset > 0L) {
                                        handle.source(locatorOffset).buffer().use { locator ->
                                            if (locator.readIntLe() == 117853008) {
                                                val locatorDisk = locator.readIntLe()
                                                val zip64Offset = locator.readLongLe()
                                                // The locator must name disk 0 and a total of
                                                // exactly one disk; anything else is refused as
                                                // spanned.
                                                if (locator.readIntLe() != 1 || locatorDisk != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                handle.source(zip64Offset).buffer().use { zip64 ->
                                                    val signature = zip64.readIntLe()
                                                    if (signature != 101075792) {
                                                        throw IOException("bad zip: expected "
                                                                + ZipUtils.getHex(101075792) + " but was "
                                                                + ZipUtils.getHex(signature))
                                                    }
                                                    // The fields skipped here, and those skipped before
                                                    // the directory offset, are not used by the index.
                                                    zip64.skip(12L)
                                                    val diskNumber = zip64.readIntLe()
                                                    val directoryDisk = zip64.readIntLe()
                                                    val entryCount = zip64.readLongLe()
                                                    if (entryCount != zip64.readLongLe() || diskNumber != 0 || directoryDisk != 0) {
                                                        throw IOException("unsupported zip: spanned")
                                                    }
                                                    zip64.skip(8L)
                                                    val directoryOffset = zip64.readLongLe()
                                                    // The 64-bit count and offset replace the ones from
                                                    // the end record, while the comment length is
                                                    // carried over.
                                                    record = EocdRecord(entryCount, directoryOffset, commentLength)
                                                }
                                            }
                                        }
                                    }
                                    val directoryOffset = record.centralDirectoryOffset
                                    val entries = ArrayList<ZipEntry>()
                                    // Entries are read in sequence from the central directory
                                    // offset, exactly entryCount times.
                                    handle.source(directoryOffset).buffer().use { directory ->
                                        val entryCount = record.entryCount
                                        var entryIndex = 0L
                                        while (entryIndex < entryCount) {
                                            val entry = directory.readEntry()
                                            // An entry whose local header would start at or after
                                            // the central directory is rejected, which ends the
                                            // whole build with IOException.
                                            if (entry.offset >= directoryOffset) {
                                                throw IOException("bad zip: local file header offset >= central directory offset")
                                            }
                                            // Entries that keepPath rejects are left out of the
                                            // index but still consumed from the stream, so reading
                                            // stays aligned on entry boundaries.
                                            if (PathUtils.keepPath(entry.canonicalPath)) {
                                                entries.add(entry)
                                            }
                                            entryIndex += 1L
                                        }
                                    }
                                    val index = ZipUtils.buildIndex(entries)
                                    val archive = ZipFileSystem(archivePath, fileStore, index, null)
                                    // Setting found ends the outer loop; apart from an exception,
                                    // this is the only way out.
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
                // Concatenates the two lists into a new one, with directory roots ahead of archive
                // roots.
                directoryRoots + archiveRoots
            }
            (7) -> (((target as (() -> Any?))()
                    as Number).toFloat()).coerceIn(0.0f, 1.0f)
            (6) -> (target as Array<*>).iterator()
            (5) -> {
                (target as DrawModifierNode).invalidateDraw()
                Unit
            }
            (4) -> {
                // Flips the stored Boolean. If the state holds a value of any other type, the cast
                // throws instead.
                val toggled = (target as ToggleController).toggled
                toggled.value = (!(toggled.value as Boolean))
                Unit
            }
            (3) -> {
                // Drops the substitution, then invalidates measurement, semantics and draw so that
                // all three are redone for the node. The branch returns true.
                val node = target as TextAnnotatedStringNode
                node.clearSubstitution()
                node.invalidateMeasurement()
                node.invalidateSemantics()
                node.invalidateDraw()
                true
            }
            (2) -> {
                // Returns the saved-state-handles view model looked up through the owner.
                val owner = target as ViewModelStoreOwner
                owner.savedStateHandlesVM
            }
            (1) -> {
                val view = (target as InputViewHolder).view
                BaseInputConnection(view, false)
            }
            (0) -> {
                val systemService = (target as InputMethodHolder).view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                systemService as InputMethodManager
            }
            else -> {
                // Reached by any kind without a branch, including 29. target is called and its
                // result must be a List. An SSLPeerUnverifiedException yields an empty list, while
                // every other exception propagates.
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
     * Requests focus for the first focus target reached from owner. It first follows owner.node
     * through delegating nodes that carry the focus bit; a single matching delegate is resolved in
     * place and several are stacked. A FocusTargetNode found this way decides the result. Only
     * when this yields nothing does the method search the descendants depth first. A focusable
     * target gets requestFocus(Enter); a non-focusable one passes entry to its children through
     * the callback. Returns false when no target is found.
     */
    private fun visitChildrenFlag(owner: FocusRequesterModifierNode): Boolean {
        // Used when a target cannot take focus itself: the child chosen for entry gets
        // requestFocus.
        val callback: (FocusTargetNode) -> Boolean = { it.requestFocus() }
        var current: Modifier.Node? = owner.node
        var stack: MutableVector<Modifier.Node>? = null
        var result: Boolean
        while (true) {
            if (current == null) {
                val self = owner.node
                check(self.isAttached) { "visitChildren called on an unattached node" }
                // branches acts as a stack with an initial capacity of 16; popping from the end
                // gives depth-first order.
                val branches = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                // When self has a child in its own chain, that child is the starting point;
                // otherwise NodeUtils.addChildrenTo fills the stack from self.
                val child = self.child
                if (child == null) {
                    NodeUtils.addChildrenTo(branches, self)
                } else {
                    branches.add(child)
                }
                result = false
                search@ while (branches.isNotEmpty()) {
                    val popped = branches.removeAt(branches.size - 1) as Modifier.Node
                    // 0x400 marks focus target nodes
                    if ((popped.aggregateChildKindSet and 0x400) == 0) {
                        // popped has no focus bit anywhere in its aggregate, so its chain is not
                        // walked and only its children are queued.
                        NodeUtils.addChildrenTo(branches, popped)
                        continue
                    }
                    var node: Modifier.Node? = popped
                    while (node != null) {
                        // The first node in the chain that carries the focus bit is resolved, and
                        // then the chain walk stops whether or not a target was found.
                        if ((node.kindSet and 0x400) != 0) {
                            var delegates: MutableVector<Modifier.Node>? = null
                            while (node != null) {
                                if (node is FocusTargetNode) {
                                    if (node.fetchFocusProperties().canFocus) {
                                        result = node.requestFocus(FocusDirection.Enter) ?: false
                                        break@search
                                    }
                                    // A non-focusable target ends the whole method here, returning
                                    // the result of entering its children.
                                    return node.findChildCorrespondingToFocusEnter(FocusDirection.Enter, callback)
                                }
                                if ((node.kindSet and 0x400) != 0 && node is DelegatingNode) {
                                    var delegate = node.delegate
                                    var matches = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x400) != 0) {
                                            // A single matching delegate replaces node and is
                                            // examined next. With two or more, node and every
                                            // match go onto delegates, and node is cleared so that
                                            // they are popped one at a time.
                                            if (++matches == 1) {
                                                node = delegate
                                            } else {
                                                if (delegates == null) {
                                                    delegates = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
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
                                // Reached when node is neither a target nor resolved to a single
                                // delegate. The next stacked candidate is taken, and null ends
                                // this inner walk.
                                node = NodeUtils.popOrNull(delegates)
                            }
                            break
                        }
                        node = node.child
                    }
                }
                // The descendant search gives the final answer, which is false if no target was
                // found.
                break
            }
            // First phase: current is not yet a target, so the same delegate resolution used in
            // the descendant search runs here with stack.
            if (current !is FocusTargetNode) {
                if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                    var delegate = current.delegate
                    var matches = 0
                    while (delegate != null) {
                        if ((delegate.kindSet and 0x400) != 0) {
                            if (++matches == 1) {
                                current = delegate
                            } else {
                                if (stack == null) {
                                    stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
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
                // Nothing resolved at this node, so the next stacked node is taken; null sends the
                // loop to the descendant search.
                current = NodeUtils.popOrNull(stack)
                continue
            }
            // A target that cannot take focus hands entry to its children through the callback.
            if (!current.fetchFocusProperties().canFocus) {
                result = current.findChildCorrespondingToFocusEnter(FocusDirection.Enter, callback)
                break
            }
            // requestFocus may return null, and that counts as false.
            result = current.requestFocus(FocusDirection.Enter) ?: false
            break
        }
        return result
    }
}
