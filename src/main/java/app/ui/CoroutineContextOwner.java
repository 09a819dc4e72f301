/*
 * Interface for objects that hand out a kotlin CoroutineContext through one getter.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineContextOwner {
    CoroutineContext getCoroutineContext();
}
