package work.impl;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.z_2;

import app.dispatch.TaskDispatcher;

import app.input.keyevent.KeyEvent;

import app.events.EventLog;

import app.lazy.LazyHolder;
import app.lazy.LazyMode;

import app.layout.node.ChildNodeHolder;
import app.layout.node.DefaultNode;
import app.layout.node.DepthComparator;
import app.layout.node.DepthSortedSet;
import app.layout.node.LayoutNode;
import app.layout.node.LayoutState;
import app.layout.node.ModifierNode;
import app.layout.node.NodeUtils;

import app.diff.DiffCallback;
import app.diff.ItemList;
import app.diff.SnapshotState;

import app.log.DiagnosticsLog;

import app.modifier.NodeLink;

import app.selector.KeySelector;

import app.state.StateEntry;
import app.state.StateFactory;
import app.state.Strategy;

import app.thread.HandlerHolder;
import app.thread.MainThreadHolder;

import app.trace.WorkTrace;

import app.update.UpdateDialog;

import app.util.collect.Intrinsics;

import app.vpn.settings.VpnLogger;

import app.vector.MutableVector;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.Iterator;
import java.util.LinkedHashMap;

import work.base.Dispatcher;
import work.base.WorkEvent;
import work.base.WorkStatusEvent;

/**
 * Holder of two values whose meaning depends on {@link #type}.
 */
public
final class NodeHolder implements Dispatcher, DiffCallback {

    /**
     * Chooses how first and second are used: 1 key trimming, 2 depth-sorted set, 3 pair of type-2
     * holders, 4 node plus state, 10, 11 lock, 12; any other value takes the default constructor
     * branch.
     */
    public final int type;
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
        LayoutState layoutState = node.layoutState;
        int phase = layoutState.phase;
        int i = 0;
        // Modifier nodes are notified only for a placed, active node in phase 5 with no pending
        // layout or measure; children are visited either way.
        if (phase == 5 && !layoutState.layoutPending && !layoutState.measurePending && !node.deactivated && node.isPlaced()) {
            NodeLink head = (NodeLink) node.nodes.head;
            // 0x100 is the same kind bit passed as 256 to requireCoordinator; if the head's
            // aggregate set lacks it, the whole chain is skipped.
            if ((head.aggregateKindSet & 0x100) != 0) {
                for (; head != null; head = head.next) {
                    if ((head.kindSet & 0x100) != 0) {
                        NodeLink current = head;
                        MutableVector stack = null;
                        while (current != null) {
                            if (current instanceof ModifierNode) {
                                ModifierNode modifierNode = (ModifierNode) current;
                                modifierNode.onPositioned(NodeUtils.requireCoordinator(modifierNode, 256));
                            } else if ((current.kindSet & 0x100) != 0 && current instanceof ChildNodeHolder) {
                                NodeLink child = ((ChildNodeHolder) current).delegate;
                                int count = 0;
                                for (; child != null; child = child.next) {
                                    if ((child.kindSet & 0x100) != 0) {
                                        // The first matching child becomes current. From the
                                        // second match on, the earlier one and every later match
                                        // go onto a stack that is created only then.
                                        if (++count == 1) {
                                            current = child;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector(new NodeLink[16]);
                                            }
                                            // current is pushed once and then cleared, so it is
                                            // not visited twice.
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
                            // The loop ends once this yields null.
                            current = NodeUtils.pop(stack);
                        }
                    }
                    // The walk stops at the first link whose aggregate set no longer carries the
                    // bit.
                    if ((head.aggregateKindSet & 0x100) == 0) {
                        break;
                    }
                }
            }
        }
        // Cleared even when the phase check skipped the notification. Recursion depth equals tree
        // depth.
        node.needsPositionDispatch = false;
        MutableVector children = node.getChildren();
        int size = children.size;
        if (size > 0) {
            Object[] content = children.content;
            do {
                dispatchOnPositioned((LayoutNode) content[i]);
            } while (++i < size);
        }
    }

    /**
     * Keeps at most seven items per key and removes the rest.
     */
    @Override
    public void trimItems(ItemList workItems) {
        // Type 1 only. The map is scratch space cleared on every call, so counts never carry over
        // between lists. Example: eight items with key A in a row keep the first seven and drop
        // the eighth.
        LinkedHashMap<Object, Integer> mutationMap = (LinkedHashMap<Object, Integer>) second;
        mutationMap.clear();
        Iterator items = workItems.entries.iterator();
        while (items.hasNext()) {
            Object workItem = items.next();
            Object key = ((KeySelector) first).keyOf(workItem);
            Integer mutation = mutationMap.get(key);
            int oldIntValue;
            if (mutation != null) {
                oldIntValue = mutation;
            } else {
                oldIntValue = 0;
            }
            // The count stays at 7, so every later item with this key is removed too. Removal goes
            // through the iterator, so entries must support it.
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
        // Type 1 only; items are compatible exactly when their keys are equal.
        KeySelector keySelector = (KeySelector) first;
        return Intrinsics.areEqual(keySelector.keyOf(oldItem), keySelector.keyOf(newItem));
    }

    /**
     * Adds a node to the set.
     */
    public void addNode(@NonNull LayoutNode node) {
        // Type 2 only. Unattached nodes are rejected before the set is touched.
        if (!node.isAttached()) {
            DiagnosticsLog.throwIllegalState("DepthSortedSet.add called on an unattached node");
            throw null;
        }
        ((DepthSortedSet) second).add(node);
    }

    /**
     * Type 3 only: both fields are type-2 holders. A target goes into both sets; any other node
     * goes into second only when first does not already hold it.
     */
    public void updateNode(@NonNull LayoutNode node, boolean isTarget) {
        NodeHolder next = (NodeHolder) second;
        NodeHolder ds = (NodeHolder) first;
        if (isTarget) {
            ds.addNode(node);
            next.addNode(node);
            return;
        }
        if (!((DepthSortedSet) ds.second).contains(node)) {
            next.addNode(node);
        }
    }

    /**
     * With firstOnly set, the second set is not consulted.
     */
    public boolean containsNode(@NonNull LayoutNode node, boolean firstOnly) {
        boolean result = ((DepthSortedSet) ((NodeHolder) first).second).contains(node);
        if (firstOnly) {
            return result;
        }
        return result || ((DepthSortedSet) ((NodeHolder) second).second).contains(node);
    }

    /**
     * Type 4 only; second holds the mutable state made in the constructor.
     */
    public SnapshotState getState() {
        return (SnapshotState) ((StateEntry) second).getValue();
    }

    /**
     * True while either set still holds a node.
     */
    public boolean hasPendingNodes() {
        return !(((DepthSortedSet) ((NodeHolder) second).second).isEmpty()
                && ((DepthSortedSet) ((NodeHolder) first).second).isEmpty());
    }

    public boolean removeNode(@NonNull LayoutNode layoutNode) {
        if (!layoutNode.isAttached()) {
            DiagnosticsLog.throwIllegalState("DepthSortedSet.remove called on an unattached node");
            throw null;
        }
        return ((DepthSortedSet) second).remove(layoutNode);
    }

    /**
     * Default types only. The swap happens under state.a, the post outside it; only a call that
     * replaces z_2.i posts the runnable, so later calls just overwrite the stored value.
     */
    public void setPendingCallback(KeyEvent result) {
        z_2 state = (z_2) this.first;
        boolean isPendingWork;
        synchronized (state.a) {
            isPendingWork = state.d == z_2.i;
            state.d = result;
        }
        if (isPendingWork) {
            MainThreadHolder mainThreadHolder = MainThreadHolder.getInstance();
            Runnable runnable = state.h_3;
            HandlerHolder handlerHolder = mainThreadHolder.handlerHolder;
            // The main thread handler is created lazily on first use.
            if (handlerHolder.mainHandler == null) {
                // Checked again under the lock so racing threads create only one handler.
                synchronized (handlerHolder.lock) {
                    if (handlerHolder.mainHandler == null) {
                        handlerHolder.mainHandler = HandlerHolder.createAsync(Looper.getMainLooper());
                    }
                }
            }
            handlerHolder.mainHandler.post(runnable);
        }
        // A status event sets the log's value, a work event its exception; any other event is only
        // stored in the state.
        if (result instanceof WorkStatusEvent) {
            ((EventLog) this.second).set((WorkStatusEvent) result);
            return;
        }
        if (result instanceof WorkEvent) {
            WorkEvent workEvent = (WorkEvent) result;
            ((EventLog) this.second).setException(workEvent.error);
        }
    }

    /**
     * Type 11 only; first is the lock object.
     */
    public void setDispatcher(TaskDispatcher taskDispatcher) {
        synchronized (this.first) {
            this.second = taskDispatcher;
            return;
        }
    }

    @Override
    @NonNull
    public String toString() {
        // Only type 2 prints its contents.
        switch (type) {
            case 2:
                return ((DepthSortedSet) second).toString();
            default:
                return super.toString();
        }
    }

    /**
     * The trace is not stored.
     */
    public NodeHolder(String text, UpdateDialog dialog, WorkTrace trace) {
        this.type = 12;
        this.second = text;
        this.first = dialog;
    }

    /**
     * Type 10; a null logger is rejected before any field is set.
     */
    public NodeHolder(Context context, @NonNull VpnLogger vpnLogger) {
        this.type = 10;
        Intrinsics.checkNotNullParameter(vpnLogger, "vpnLogger");
        this.first = context;
        this.second = vpnLogger;
    }

    public NodeHolder(LayoutNode node, SnapshotState snapshotState) {
        this.type = 4;
        this.first = node;
        this.second = StateFactory.mutableStateOf(snapshotState, Strategy.INSTANCE);
    }

    public
    NodeHolder(int i) {
        this.type = i;

        // Each case fills only the fields its type uses; the rest stay null.
        switch (i) {
            case 2:
                {
                    first = LazyHolder.lazy(LazyMode.NONE, DefaultNode.INSTANCE);
                    DepthComparator depthComparator = new DepthComparator(1);
                    second = new DepthSortedSet(depthComparator);
                    return;
                }
            case 3:
                first = new NodeHolder(2);
                second = new NodeHolder(2);
                return;
            case 6:
                first = new MutableVector(new LayoutNode[16]);
                return;
            case 7:
                first = new MutableVector(new Reference[16]);
                second = new ReferenceQueue<>();
                return;
            case 11:
                first = new Object();
                return;
            default:
                first = new z_2();
                second = new EventLog();
                // Runs during construction, so the initial value takes the same path, including a
                // possible post to the main thread.
                setPendingCallback(Dispatcher.INITIAL);
                return;
        }
    }

    /**
     * Counts per key start empty; see trimItems.
     */
    public NodeHolder(KeySelector keySelector) {
        this.type = 1;
        this.first = keySelector;
        this.second = new LinkedHashMap<>();
    }
}
