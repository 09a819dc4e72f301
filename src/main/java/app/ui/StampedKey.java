/*
 * Pairs a key with the time read from an order entry's clock at construction. The marker
 * constructors delegate to the main one, and one of them takes the key from the order's external
 * ID.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StampedKey {
    public final String key;
    public long time;

    public StampedKey(OrderEntry entry, String key, DefaultConstructorMarker marker) {
        this(entry, key);
    }

    public StampedKey(OrderEntry entry, DefaultConstructorMarker marker) {
        this(entry, entry.getOrder().getExternalID());
    }

    public StampedKey(OrderEntry entry, String key) {
        this.key = key;
        this.time = entry.getClock().currentTime();
    }
}
