/*
 * Script config node named internal.platform that registers a getVersion method and returns
 * undefined when it is called directly.
 */
package app.ui;

import java.util.List;

public final class PlatformInfoFunction extends ConfigNode {
    public PlatformInfoFunction() {
        super("internal.platform");
        functions.put("getVersion", new PlatformMethod(this, "getVersion"));
    }

    @Override
    public final ScriptValue call(ScopeEnvironment context, List args) {
        return ScriptValue.UNDEFINED;
    }
}
