/*
 * Shared singleton whose two callbacks do nothing, for callers that need this interface but no
 * reaction.
 */
package app.ui;

public final class NoOpStorageListener implements kotlin.reflect.jvm.internal.impl.storage.a {

    public static final NoOpStorageListener instance = new NoOpStorageListener();

    @Override
    public void a() {
    }

    @Override
    public void b() {
    }
}
