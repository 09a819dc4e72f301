package app.ui;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

/**
 * A lock-free list node that is also invoked with a throwable.
 */
public abstract class CancelHandler2 extends LockFreeLinkedListNode implements ActionConsumer {
    public abstract void invoke(Throwable other);
}
