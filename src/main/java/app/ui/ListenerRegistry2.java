/*
 * Wraps one raw ConcurrentHashMap; the static accessor returns that live map, not a copy.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

public final class ListenerRegistry2 {

    public final ConcurrentHashMap listeners = new ConcurrentHashMap<>();

    public static final ConcurrentHashMap getListeners(ListenerRegistry2 registry) {
        return registry.listeners;
    }
}
