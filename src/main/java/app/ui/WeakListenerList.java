/*
 * Keeps Validator listeners through weak references, in insertion order, and offers each event
 * filter to them in turn until one accepts it. dispatchTo skips a given destination listener and
 * stops at the first listener that accepts. Both remove and dispatchTo drop references whose
 * listener has been garbage-collected. size counts the stored references, including collected ones
 * not yet dropped.
 */
package app.ui;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;

public class WeakListenerList implements EventBus {
    public final LinkedList<WeakReference<Validator>> listeners = new LinkedList<>();

    public boolean negate(boolean value) {
        return !value;
    }

    public int size() {
        return this.listeners.size();
    }

    @Override // app.ui.ListenerList
    public void add(Validator listener) {
        this.listeners.offer(new WeakReference<>(listener));
    }

    @Override // app.ui.ListenerList
    public void remove(Validator listener) {
        Iterator<WeakReference<Validator>> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            Validator l = iterator.next().get();
            // Removes every entry equal to the listener, so one call removes a listener added
            // twice, and drops cleared references along the way.
            if (l == null || l.equals(listener)) {
                iterator.remove();
            }
        }
    }

    @Override // app.ui.ListenerList
    public void clear() {
        this.listeners.clear();
    }

    @Override // app.ui.ListenerList
    public void dispatch(EventFilter filter) {
        if (filter == null) {
            return;
        }
        dispatchTo(null, filter);
    }

    @Override // app.ui.ListenerList
    public boolean dispatchTo(Validator destination, EventFilter filter) {
        if (filter == null) {
            // A null filter counts as handled without any listener being asked.
            return true;
        }
        boolean handled = false;
        Iterator<WeakReference<Validator>> iterator = this.listeners.iterator();
        // negate(handled) ends the loop right after the first listener that accepts, so later
        // listeners are neither offered the filter nor pruned.
        while (iterator.hasNext() && negate(handled)) {
            Validator l = iterator.next().get();
            if (l == null) {
                iterator.remove();
            } else if (!l.equals(destination)) {
                handled |= l.accepts(filter);
            }
        }
        return handled;
    }
}
