/*
 * A Function1 adapter: it casts its argument to SettingsEvents.Lookup.Request and passes it,
 * together with the stored key and name, to SettingsRepository.lookup$lambda$0, returning that
 * result.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public class SettingsLookup implements Function1 {
    public final String key;
    public final String name;

    public SettingsLookup(String key, String name) {
        this.key = key;
        this.name = name;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return SettingsRepository.lookup$lambda$0(this.key, this.name, (SettingsEvents.Lookup.Request) obj);
    }
}
