/*
 * Collects map entries through chained put calls and returns a read-only map, with the backing map
 * sized ahead for the expected number of entries.
 */
package app.ui;

import java.util.Collections;
import java.util.Map;

public final class MapBuilder {
    public final Map entries;

    public MapBuilder(int expectedSize) {
        this.entries = MapUtils.newMapWithExpectedSize(expectedSize);
    }

    public static MapBuilder create(int expectedSize) {
        return new MapBuilder(expectedSize);
    }

    public Map build() {
        // An empty builder yields the shared empty map; otherwise the result is an unmodifiable
        // view of entries, so puts made after build still show through it.
        return this.entries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.entries);
    }

    public MapBuilder put(Object key, Object value) {
        // A duplicate key replaces the earlier value.
        this.entries.put(key, value);
        return this;
    }
}
