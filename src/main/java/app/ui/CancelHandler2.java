/*
 * Abstract node of the coroutines lock-free linked list that also serves as a one-argument
 * function.
 */
package app.ui;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import kotlin.jvm.functions.Function1;

public abstract class CancelHandler2 extends LockFreeLinkedListNode implements Function1 {
    public abstract void invoke(Throwable other);
}
