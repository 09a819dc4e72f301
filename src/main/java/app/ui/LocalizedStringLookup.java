/*
 * Resolves a key against one locale's table inside a StringTable. It fetches the map stored under
 * localeKey and returns the key's string, or null when either the locale or the key is absent.
 */
package app.ui;

import java.util.Map;

public final class LocalizedStringLookup implements StringLookup {
    public final String localeKey;
    public final StringTable owner;

    public LocalizedStringLookup(StringTable stringTable, String str) {
        this.owner = stringTable;
        this.localeKey = str;
    }

    @Override
    public final String resolve(String str) {
        Map map = (Map) StringTable.tablesOf(this.owner).get(this.localeKey);
        if (map == null || !map.containsKey(str)) {
            return null;
        }
        return (String) map.get(str);
    }
}
