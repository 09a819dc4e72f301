/*
 * Provides the link handling for a lock-free doubly linked list whose nodes are chained through
 * two volatile fields, which are changed only through atomic field updaters. Subclasses decide
 * removal through isRemoved. removeFromList walks past removed neighbours with prevAliveNode and
 * nextAliveNode, then splices the survivors together. The next link can hold null while the node
 * is the open end, a node once one is appended through setNextIfNull, or the closed marker after
 * tryCloseNext; getNextNodeOrNull reports the closed marker as null.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Node of a concurrent doubly-linked list. The next link may hold a closed marker instead of a node;
 * removed nodes are unlinked from their alive neighbours by {@link #removeFromList()}.
 */
public abstract class ConcurrentListNode {
    public static final AtomicReferenceFieldUpdater NEXT_UPDATER =
        AtomicReferenceFieldUpdater.newUpdater(ConcurrentListNode.class, Object.class, "_next");

    public static final AtomicReferenceFieldUpdater PREV_UPDATER =
        AtomicReferenceFieldUpdater.newUpdater(ConcurrentListNode.class, Object.class, "_prev");

    private volatile Object _next;
    private volatile Object _prev;

    public ConcurrentListNode(ConcurrentListNode prev) {
        _prev = prev;
    }

    public final Object getNextRaw() {
        return NEXT_UPDATER.get(this);
    }

    /**
     * Throws if this node is itself the tail. Otherwise it skips removed nodes but stops at the
     * last node even when that node is removed, so the result can be a removed tail.
     */
    public final ConcurrentListNode nextAliveNode() {
        ConcurrentListNode current = getNextNodeOrNull();
        Intrinsics.checkNotNull(current);
        while (current.isRemoved()) {
            ConcurrentListNode next = current.getNextNodeOrNull();
            if (next == null) return current;
            current = next;
        }

        return current;
    }

    // Unlinks this node, retrying while its alive neighbours get removed concurrently
    public final void removeFromList() {
        // A tail node is never unlinked, even after it is removed.
        if (isTail()) return;
        ConcurrentListNode left;
        ConcurrentListNode right;
        do {
            left = prevAliveNode();
            right = nextAliveNode();
            Object prev;
            // This CAS loop points right's prev at left but keeps a null prev null, so a node
            // already detached by clearPrev stays detached.
            do {
                prev = PREV_UPDATER.get(right);
            } while (!PREV_UPDATER.compareAndSet(right, prev, prev == null ? null : left));
            if (left != null) NEXT_UPDATER.set(left, right);
        } while (right.isRemoved() && !right.isTail() || left != null && left.isRemoved());
    }

    public final void clearPrev() {
        // lazySet gives an ordered but possibly delayed write. Readers only stop at a null prev,
        // so the delay does no harm to them.
        PREV_UPDATER.lazySet(this, null);
    }

    public final ConcurrentListNode prevAliveNode() {
        ConcurrentListNode prev = getPrevNode();

        while (prev != null && prev.isRemoved()) {
            prev = (ConcurrentListNode) PREV_UPDATER.get(prev);
        }

        return prev;
    }

    public final ConcurrentListNode getNextNodeOrNull() {
        Object next = nextValue(this);
        if (next == ChannelSegmentUtil.getClosed()) return null;
        return (ConcurrentListNode) next;
    }

    public final boolean isTail() {
        return getNextNodeOrNull() == null;
    }

    public final boolean tryCloseNext() {
        return NEXT_UPDATER.compareAndSet(this, null, ChannelSegmentUtil.getClosed());
    }

    public abstract boolean isRemoved();

    public static final Object nextValue(ConcurrentListNode node) {
        return node.getNextRaw();
    }

    public final ConcurrentListNode getPrevNode() {
        return (ConcurrentListNode) PREV_UPDATER.get(this);
    }

    /**
     * Succeeds only while the next link is still null, so appending after a closed node or after
     * an existing successor fails.
     */
    public final boolean setNextIfNull(ConcurrentListNode node) {
        return NEXT_UPDATER.compareAndSet(this, null, node);
    }

}
