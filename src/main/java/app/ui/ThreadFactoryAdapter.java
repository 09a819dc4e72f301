/*
 * Adapts a ThreadFactoryOwner into a Kotlin function with no arguments; each call passes that
 * owner to the static createThread.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public class ThreadFactoryAdapter implements Function0 {
    public final ThreadFactoryOwner owner;

    public ThreadFactoryAdapter(ThreadFactoryOwner owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ThreadFactoryOwner.createThread(this.owner);
    }
}
