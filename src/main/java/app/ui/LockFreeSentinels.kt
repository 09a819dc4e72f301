package app.ui

import kotlinx.coroutines.internal.LockFreeLinkedListNode
import app.ui.n17
import app.ui.p36

/**
 * Sentinel value marking a failed condition in lock-free list operations.
 */
@Suppress("ObjectPropertyName")
val CONDITION_FALSE: Any = n17("CONDITION_FALSE")

/**
 * Returns the list node behind [value]: the wrapped node when [value] is a
 * removal marker holding one, otherwise [value] itself as a node.
 */
fun unwrapListNode(value: Any?): LockFreeLinkedListNode =
    (value as? p36)?.a ?: value as LockFreeLinkedListNode
