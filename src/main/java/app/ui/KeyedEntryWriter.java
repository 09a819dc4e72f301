/*
 * RequestMapper that defines each given value as a local under its fixed key in the target
 * environment and returns that same environment.
 */
package app.ui;

public final class KeyedEntryWriter implements RequestMapper {
    public final ScopeEnvironment target;
    public final String key;

    public KeyedEntryWriter(ScopeEnvironment target, String key) {
        this.target = target;
        this.key = key;
    }

    @Override
    public final ScopeEnvironment create(ScriptValue value) {
        target.defineLocal(key, value);
        return target;
    }
}
