/*
 * Abstract cache record that pairs a source, a string key and a file. create builds the
 * CacheEntryImpl implementation.
 */
package app.ui;

import java.io.File;

public abstract class CacheEntry {
    public static CacheEntry create(CacheSource cacheSource, String str, File file) {
        return new CacheEntryImpl(cacheSource, str, file);
    }

    public abstract File getFile();

    public abstract String getKey();

    public abstract CacheSource getSource();
}
