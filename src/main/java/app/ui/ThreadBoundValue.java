package app.ui;

/**
 * Value restricted to thread it have been created (keeps thread's reference)
 * In non-creating thread we can only check for value, than it throws IllegalStateException
 */
public class ThreadBoundValue {
    public final Object value;
    public final Thread creatorThread;

    public ThreadBoundValue(Object value) {
        this.value = value;
        creatorThread = Thread.currentThread();
    }

    /**
     * Throws IllegalStateException on any thread except the creator; call isInCreatingThread
     * first.
     */
    public Object getValue() {
        if (!isInCreatingThread()) {
            throw new IllegalStateException("No value in this thread (hasValue should be checked before)");
        }
        return value;
    }

    public boolean isInCreatingThread() {
        // Compares the Thread object by reference, not by name or id.
        return creatorThread == Thread.currentThread();
    }
}
