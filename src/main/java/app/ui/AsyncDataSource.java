/*
 * Loads a value for a string key as a suspending call, or exposes its data as a Flow.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface AsyncDataSource {
    Object load(String key, Continuation continuation);

    Flow asFlow();
}
