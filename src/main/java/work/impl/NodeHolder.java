/*
 * Packs several unrelated roles into one class. The integer type, fixed by each constructor,
 * decides what the public fields first and second hold. Type 1 pairs a content-type factory with a
 * per-key counting map for slot reuse. Type 2 wraps a depth-ordered TreeSet of layout nodes, and
 * type 3 joins two type-2 holders. Type 4 keeps a node with a snapshot state of a measure policy,
 * and the default types pair a LiveData with a settable future. Instance methods cast the fields
 * without checking type, so a method called on a holder of another type fails with
 * ClassCastException.
 */
package work.impl;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LayoutNodeLayoutDelegate;
import androidx.compose.ui.node.TreeSet;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Operation;
import androidx.work.impl.utils.futures.SettableFuture;

import app.dispatch.TaskDispatcher;

import app.layout.node.DefaultNode;
import app.layout.node.DepthComparator;

import app.trace.WorkTrace;

import app.vpn.settings.VpnLogger;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.Iterator;
import java.util.LinkedHashMap;

import work.base.Dispatcher;

/**
 * Holder of two values whose meaning depends on {@link #type}.
 */
public
final class NodeHolder implements Dispatcher, SubcomposeSlotReusePolicy {

    /**
     * Set once by the constructor; toString and every reader of first and second depend on it to
     * know what the fields hold.
     */
    public final int type;
    /**
     * Mutable and public, so code outside the class may replace the value that later casts expect.
     */
    public Object first;
    public Object second;

    public NodeHolder(Object first, int type, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Notifies the position-aware modifier nodes of {@code node} and of all its children.
     */
    public static void dispatchOnPositioned(LayoutNode node) {
        // Runs the modifier pass only when the layout state's ordinal is 4 and no layout or
        // measure is pending, and the node is active and placed.
        LayoutNodeLayoutDelegate layoutState = node.getLayoutDelegate$ui_release();
        int phase = layoutState.getLayoutState$ui_release().ordinal() + 1;
        int i = 0;
        if (phase == 5 && !layoutState.getLayoutPending$ui_release() && !layoutState.getMeasurePending$ui_release() && !node.isDeactivated() && node.isPlaced()) {
            Modifier.Node head = node.getNodes$ui_release().getHead$ui_release();
            // The aggregate kind set covers the whole chain, so a clear 0x100 bit means no
            // modifier below the head needs a visit.
            if ((head.getAggregateChildKindSet$ui_release() & 0x100) != 0) {
                for (; head != null; head = head.getChild$ui_release()) {
                    if ((head.getKindSet$ui_release() & 0x100) != 0) {
                        Modifier.Node current = head;
                        MutableVector stack = null;
                        // Walks one modifier and its delegates depth-first, with an explicit stack
                        // in place of recursion.
                        while (current != null) {
                            if (current instanceof GlobalPositionAwareModifierNode) {
                                GlobalPositionAwareModifierNode modifierNode = (GlobalPositionAwareModifierNode) current;
                                // Kind 256 does not include the node itself, so its coordinator is the layout one.
                                modifierNode.onGloballyPositioned(DelegatableNodeKt.requireLayoutCoordinates(modifierNode));
                            } else if ((current.getKindSet$ui_release() & 0x100) != 0 && current instanceof DelegatingNode) {
                                Modifier.Node child = ((DelegatingNode) current).getDelegate$ui_release();
                                int count = 0;
                                for (; child != null; child = child.getChild$ui_release()) {
                                    if ((child.getKindSet$ui_release() & 0x100) != 0) {
                                        // The first matching delegate becomes current, and later
                                        // ones push current and themselves. For matching delegates
                                        // A, B and C, the stack ends as A, B, C, and the pops at
                                        // the loop's end visit C, then B, then A.
                                        if (++count == 1) {
                                            current = child;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector(new Modifier.Node[16], 0);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(child);
                                        }
                                    }
                                }
                                // A single matching child is visited directly without the stack.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Pops the last pushed modifier, or ends the walk when the stack is
                            // absent or empty.
                            current = stack == null || stack.getSize() == 0 ? null : (Modifier.Node) stack.removeAt(stack.getSize() - 1);
                        }
                    }
                    // Stops walking the chain once no later modifier carries the 0x100 bit.
                    if ((head.getAggregateChildKindSet$ui_release() & 0x100) == 0) {
                        break;
                    }
                }
            }
        }
        // The flag is cleared and the recursion into children runs even when this node failed the
        // earlier checks, so children still get their dispatch.
        node.setNeedsOnPositionedDispatch$ui_release(false);
        MutableVector children = node.get_children$ui_release();
        int size = children.getSize();
        if (size > 0) {
            Object[] content = children.getContent();
            do {
                dispatchOnPositioned((LayoutNode) content[i]);
            } while (++i < size);
        }
    }

    /**
     * Keeps at most seven items per key and removes the rest.
     */
    @Override
    public void getSlotsToRetain(SubcomposeSlotReusePolicy.SlotIdsSet workItems) {
        // The map is cleared on each call, so counts never carry over between calls.
        LinkedHashMap<Object, Integer> mutationMap = (LinkedHashMap<Object, Integer>) second;
        mutationMap.clear();
        Iterator items = workItems.iterator();
        while (items.hasNext()) {
            Object workItem = items.next();
            Object key = ((LazyLayoutItemContentFactory) first).getContentType(workItem);
            Integer mutation = mutationMap.get(key);
            int oldIntValue;
            if (mutation != null) {
                oldIntValue = mutation;
            } else {
                oldIntValue = 0;
            }
            // Counts run from 1 to 7 for the first seven items of a key. For ten items of one
            // content type, the eighth, ninth and tenth are removed from workItems, and the count
            // stays 7.
            if (oldIntValue == 7) {
                items.remove();
                continue;
            }
            oldIntValue++;
            mutationMap.put(key, oldIntValue);
        }
    }

    /**
     * Returns whether both items map to the same key.
     */
    @Override
    public boolean areCompatible(Object oldItem, Object newItem) {
        // Two items are compatible only when their content types are equal under
        // Intrinsics.areEqual, so two null types also match.
        LazyLayoutItemContentFactory keySelector = (LazyLayoutItemContentFactory) first;
        return Intrinsics.areEqual(keySelector.getContentType(oldItem), keySelector.getContentType(newItem));
    }

    /**
     * Adds a node to the set.
     */
    public void addNode(@NonNull LayoutNode node) {
        // Precondition: the node must be attached. Otherwise throwIllegalStateException throws
        // before the set is touched.
        if (!node.isAttached()) {
            InlineClassHelperKt.throwIllegalStateException("DepthSortedSet.add called on an unattached node");
            throw null;
        }
        ((TreeSet) second).add(node);
    }

    /**
     * Only for type 3. A target node goes into both sets. Any other node goes into the second set,
     * unless the first set already holds it.
     */
    public void updateNode(@NonNull LayoutNode node, boolean isTarget) {
        NodeHolder next = (NodeHolder) second;
        NodeHolder ds = (NodeHolder) first;
        if (isTarget) {
            ds.addNode(node);
            next.addNode(node);
            return;
        }
        if (!((TreeSet) ds.second).contains(node)) {
            next.addNode(node);
        }
    }

    /**
     * Checks the first set. With firstOnly false, it also checks the second set when the first
     * misses.
     */
    public boolean containsNode(@NonNull LayoutNode node, boolean firstOnly) {
        boolean result = ((TreeSet) ((NodeHolder) first).second).contains(node);
        if (firstOnly) {
            return result;
        }
        return result || ((TreeSet) ((NodeHolder) second).second).contains(node);
    }

    public MeasurePolicy getState() {
        // Reading the state value records a snapshot read, so observing scopes are told when a new
        // policy is set.
        return (MeasurePolicy) ((MutableState) second).getValue();
    }

    public boolean hasPendingNodes() {
        // True when either of the two sets has a node.
        return !(((TreeSet) ((NodeHolder) second).second).isEmpty()
                && ((TreeSet) ((NodeHolder) first).second).isEmpty());
    }

    public boolean removeNode(@NonNull LayoutNode layoutNode) {
        if (!layoutNode.isAttached()) {
            InlineClassHelperKt.throwIllegalStateException("DepthSortedSet.remove called on an unattached node");
            throw null;
        }
        // Returns true only if the node was present and was removed.
        return ((TreeSet) second).remove(layoutNode);
    }

    /**
     * Default types only. The state is posted to the main thread; later posts before it runs just
     * overwrite the stored value.
     */
    public void setPendingCallback(Operation.State result) {
        MutableLiveData state = (MutableLiveData) this.first;
        state.postValue(result);
        // Only SUCCESS and FAILURE complete the future. Any other state, such as the initial one
        // set by the default constructor, updates only the LiveData.
        if (result instanceof Operation.State.SUCCESS) {
            ((SettableFuture) this.second).set((Operation.State.SUCCESS) result);
            return;
        }
        if (result instanceof Operation.State.FAILURE) {
            Operation.State.FAILURE workEvent = (Operation.State.FAILURE) result;
            ((SettableFuture) this.second).setException(workEvent.getThrowable());
        }
    }

    public void setDispatcher(TaskDispatcher taskDispatcher) {
        // Only for type 11, whose first is a plain lock object. Code that reads second should hold
        // the same lock to see the new dispatcher.
        synchronized (this.first) {
            this.second = taskDispatcher;
            return;
        }
    }

    @Override
    @NonNull
    public String toString() {
        switch (type) {
            case 2:
                // Only type 2 prints its node set; every other type uses Object.toString.
                return ((TreeSet) second).toString();
            default:
                return super.toString();
        }
    }

    /**
     * The trace is not stored. The library class R8 merged here as type 12 is unidentified (nothing
     * constructs it); its second argument is held only as the Object in first.
     */
    public NodeHolder(String text, Object dialog, WorkTrace trace) {
        this.type = 12;
        this.second = text;
        this.first = dialog;
    }

    public NodeHolder(Context context, @NonNull VpnLogger vpnLogger) {
        this.type = 10;
        // Throws on a null vpnLogger before any field is assigned.
        Intrinsics.checkNotNullParameter(vpnLogger, "vpnLogger");
        this.first = context;
        this.second = vpnLogger;
    }

    public NodeHolder(LayoutNode node, MeasurePolicy snapshotState) {
        this.type = 4;
        this.first = node;
        // The structural equality policy means that setting an equal policy does not count as a
        // change.
        this.second = SnapshotStateKt.mutableStateOf(snapshotState, SnapshotStateKt.structuralEqualityPolicy());
    }

    public
    NodeHolder(int i) {
        this.type = i;

        switch (i) {
            case 2:
                {
                    // The lazy value uses LazyThreadSafetyMode.NONE, so it must be first read from
                    // a single thread.
                    first = LazyKt.lazy(LazyThreadSafetyMode.NONE, DefaultNode.INSTANCE);
                    DepthComparator depthComparator = new DepthComparator(1);
                    // Nodes are kept in the order given by DepthComparator, and the set rejects a
                    // node the comparator finds equal to one already held.
                    second = new TreeSet(depthComparator);
                    return;
                }
            case 3:
                // Two separate type-2 sets, the layout used by updateNode, containsNode and
                // hasPendingNodes.
                first = new NodeHolder(2);
                second = new NodeHolder(2);
                return;
            case 6:
                // Both vectors start empty with room for 16 entries before growing.
                first = new MutableVector(new LayoutNode[16], 0);
                return;
            case 7:
                first = new MutableVector(new Reference[16], 0);
                second = new ReferenceQueue<>();
                return;
            case 11:
                first = new Object();
                return;
            default:
                first = new MutableLiveData();
                second = SettableFuture.create();
                // Starts the LiveData at the initial state while leaving the future incomplete.
                setPendingCallback(Dispatcher.INITIAL);
                return;
        }
    }

    public NodeHolder(LazyLayoutItemContentFactory keySelector) {
        this.type = 1;
        this.first = keySelector;
        // Insertion-ordered map reused by getSlotsToRetain as a per-content-type counter.
        this.second = new LinkedHashMap<>();
    }
}
