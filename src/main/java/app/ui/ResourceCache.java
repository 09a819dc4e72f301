/*
 * LRU cache of up to 20 entries. On a miss it passes the string key to Checks.validate, then looks
 * the key up in the held StringTable.
 */
package app.ui;

import androidx.collection.LruCache;

public final class ResourceCache extends LruCache {

    public final StringTable stringTable;

    public ResourceCache(StringTable stringTable, int i) {
        super(20);
        this.stringTable = stringTable;
    }

    @Override
    public final Object create(Object key) {
        String id = (String) key;
        Checks.validate(id);
        return StringTable.lookup(this.stringTable, id);
    }
}
