/*
 * Min-heap that keeps nodes in an array, with the smallest by compareTo at slot 0. It writes each
 * node's slot back into the node, so removeNode can find a node by its stored index. The count
 * sits in a volatile field accessed through an atomic updater, so size and isEmpty read it without
 * the lock. poll, removeNode and peekSynchronized lock on the heap itself, while add, peek and
 * removeAt take no lock. Every comparison casts a node to Comparable, so nodes must implement it.
 */
package app.ui;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/** Array-backed binary min-heap of nodes that track their own index. */
public class PriorityHeap {
    /**
     * Count of used slots; every slot from this index upward holds null.
     */
    private volatile int _size;
    public HeapNode[] items;
    public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(PriorityHeap.class, "_size");

    public final void add(HeapNode node) {
        node.setHeap(this);
        // Example: the first add allocates four slots, stores the node in slot 0 with index 0, and
        // siftUp returns at once.
        HeapNode array[] = ensureCapacity();
        int i = size();
        setSize(i + 1);
        array[i] = node;
        node.setIndex(i);
        siftUp(i);
    }

    public final HeapNode peek() {
        HeapNode[] heap = this.items;
        if (heap != null) {
            // Returns null both before any add and when the heap is empty, because removal clears
            // the vacated slot.
            return heap[0];
        }
        return null;
    }

    public final int size() {
        final int currentValue = sizeUpdater.get(this);
        return currentValue;
    }

    public final boolean isEmpty() {
        return size() == 0;
    }

    public final HeapNode peekSynchronized() {
        HeapNode root;
        synchronized (this) {
            root = peek();
        }
        return root;
    }

    public final HeapNode[] ensureCapacity() {
        HeapNode[] heap = this.items;
        if (heap == null) {
            heap = new HeapNode[4];
            this.items = heap;
        } else if (size() >= heap.length) {
            // A full array doubles in size: a fifth add grows four slots to eight, and copyOf
            // fills the new slots with null.
            Object[] array = Arrays.copyOf(heap, size() * 2);
            KotlinChecks.checkExpressionNotNull(array, "copyOf(this, newSize)");
            heap = (HeapNode[]) array;

            this.items = heap;
        }
        return heap;
    }

    public final boolean removeNode(HeapNode node) {
        synchronized (this) {
            // A node whose heap is null has already been removed or was never added, so nothing
            // changes and false is returned.
            if (node.getHeap() == null) return false;
            removeAt(node.getIndex());
            return true;
        }
    }

    public final HeapNode removeAt(int index) {
        HeapNode[] heap = this.items;
        KotlinChecks.checkNotNull(heap);
        // Shrinking first makes size() the last occupied slot, which is where the removed node
        // ends up.
        setSize(size() - 1);
        if (index < size()) {
            swap(index, size());
            // Example: with size 5, removing index 1 leaves size 4 and moves the slot-4 node into
            // slot 1. That node then sifts up if it is smaller than the node in slot 0, and down
            // otherwise.
            int parent = (index - 1) / 2;
            if (index > 0) {
                HeapNode indexNode = heap[index];
                KotlinChecks.checkNotNull(indexNode);
                Comparable right = (Comparable) indexNode;
                HeapNode parentNode = heap[parent];
                KotlinChecks.checkNotNull(parentNode);
                if (right.compareTo(parentNode) < 0) {
                    swap(index, parent);
                    siftUp(parent);
                } else {
                    siftDown(index);
                }
            } else {
                siftDown(index);
            }
        }
        // After any swap, this slot holds the node being removed; it is detached, given index -1,
        // and its slot is cleared.
        HeapNode result = heap[size()];
        KotlinChecks.checkNotNull(result);
        result.setHeap(null);
        result.setIndex(-1);
        heap[size()] = null;
        return result;
    }

    public final HeapNode poll() {
        synchronized (this) {
            return (size() > 0) ? removeAt(0) : null;
        }
    }

    public final void setSize(int newSize) {
        sizeUpdater.set(this, newSize);
    }

    public final void siftDown(int index) {
        while (true) {
            int left = 2 * index + 1;
            // Stops when the node has no children; otherwise the smaller child is chosen, and the
            // left one wins a tie.
            if (left >= size()) {
                return;
            }
            HeapNode[] heap = this.items;
            KotlinChecks.checkNotNull(heap);

            int min = left;
            int right = left + 1;
            if (right < size()) {
                HeapNode rightHeapNode = heap[right];
                KotlinChecks.checkNotNull(rightHeapNode);
                Comparable rightNode = (Comparable) rightHeapNode;
                HeapNode leftNode = heap[left];
                KotlinChecks.checkNotNull(leftNode);
                if (rightNode.compareTo(leftNode) < 0) {
                    min = right;
                }
            }
            HeapNode indexHeapNode = heap[index];
            KotlinChecks.checkNotNull(indexHeapNode);
            Comparable indexNode = (Comparable) indexHeapNode;
            HeapNode minNode = heap[min];
            KotlinChecks.checkNotNull(minNode);
            // Equal keys end the sift, so equal nodes stay where they are.
            if (indexNode.compareTo(minNode) <= 0) {
                return;
            }
            swap(index, min);
            index = min;
        }
    }

    public final void siftUp(int index) {
        while (index > 0) {
            HeapNode[] heap = this.items;
            KotlinChecks.checkNotNull(heap);
            int parent = (index - 1) / 2;
            HeapNode parentHeapNode = heap[parent];
            KotlinChecks.checkNotNull(parentHeapNode);
            Comparable parentNode = (Comparable) parentHeapNode;
            HeapNode indexNode = heap[index];
            KotlinChecks.checkNotNull(indexNode);
            if (parentNode.compareTo(indexNode) <= 0) {
                return;
            }
            swap(index, parent);
            index = parent;
        }
    }

    public final void swap(int left, int right) {
        HeapNode[] heap = this.items;
        KotlinChecks.checkNotNull(heap);
        HeapNode rightNode = heap[right];
        KotlinChecks.checkNotNull(rightNode);
        HeapNode leftNode = heap[left];
        KotlinChecks.checkNotNull(leftNode);
        heap[left] = rightNode;
        heap[right] = leftNode;
        // Writing the new slots back keeps every node's stored index equal to its position, which
        // removeAt via removeNode relies on.
        rightNode.setIndex(left);
        leftNode.setIndex(right);
    }
}
