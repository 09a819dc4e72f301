/*
 * Extends Future with a way to run a callback on a chosen executor.
 */
package app.ui;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableTask<V> extends Future<V> {
    void addListener(Runnable runnable, Executor executor);
}
