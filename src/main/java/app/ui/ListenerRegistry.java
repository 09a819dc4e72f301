/*
 * Lazily created, process-wide singleton that holds a set of listeners and hands out a read-only
 * view of it.
 */
package app.ui;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ListenerRegistry {
    public final Set listeners = new HashSet();
    public static volatile ListenerRegistry instance;

    /**
     * Double-checked locking. The volatile field lets the unlocked first read see a fully built
     * instance, and the re-read inside the lock stops two threads from each creating one.
     */
    public static ListenerRegistry getInstance() {
        ListenerRegistry registry = instance;
        if (registry == null) {
            synchronized (ListenerRegistry.class) {
                registry = instance;
                if (registry == null) {
                    registry = new ListenerRegistry();
                    instance = registry;
                }
            }
        }
        return registry;
    }

    public Set getListeners() {
        Set view;
        // unmodifiableSet wraps the set instead of copying it. The returned view still reflects
        // later changes, and iterating it happens outside this lock.
        synchronized (this.listeners) {
            view = Collections.unmodifiableSet(this.listeners);
        }
        return view;
    }
}
