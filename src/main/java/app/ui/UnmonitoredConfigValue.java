/*
 * Passes "unmonitored" to ConfigNode and ignores both constructor arguments; invoke ignores its
 * inputs and returns this node.
 */
package app.ui;

import java.util.List;

public final class UnmonitoredConfigValue extends ConfigNode {
    public UnmonitoredConfigValue(ConfigScope scope, String id) {
        super("unmonitored");
    }

    @Override
    public final ScriptValue invoke(ScopeEnvironment env, List value) {
        return this;
    }
}
