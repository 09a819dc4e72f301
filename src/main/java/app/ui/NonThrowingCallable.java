/*
 * Callable whose call declares no checked exceptions, so callers need no try block.
 */
package app.ui;

import java.util.concurrent.Callable;

@FunctionalInterface
public interface NonThrowingCallable<V> extends Callable<V> {

    @Override
    public V call();
}
