/*
 * Defines a coroutine context element that handles exceptions, keyed by the single Key2 instance
 * that Key exposes for context lookups.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;

public interface ExceptionHandler extends CoroutineContext.Element {
    public final class Key2 implements CoroutineContext.Key {
        public static final Key2 instance = new Key2();
    }

    public static final ExceptionHandler.Key2 Key = ExceptionHandler.Key2.instance;

    void handleException(CoroutineContext context, Throwable exception);
}
