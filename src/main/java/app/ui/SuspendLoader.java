/*
 * Loads a result for a long value through Kotlin's Continuation-passing suspend convention.
 */
package app.ui;

import kotlin.coroutines.Continuation;

public interface SuspendLoader {
    Object load(long value, Continuation continuationCallback);
}
