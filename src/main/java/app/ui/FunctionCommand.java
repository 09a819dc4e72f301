/*
 * Runs a named function from a scope: the name must be non-empty and defined, and its bound value
 * must be a ConfigNode, which is then called with the scope and arguments.
 */
package app.ui;

import java.util.List;

public final class FunctionCommand extends FunctionBase {
    @Override
    public final ScriptValue invoke(String s, ScopeEnvironment scopeEnvironment, List list) {
        if(s == null || s.isEmpty() || !scopeEnvironment.isDefined(s)) {
            throw new IllegalArgumentException(String.format("Command not found: %s", s));
        }
        else {
            ScriptValue value = scopeEnvironment.lookup(s);
            if(!(value instanceof ConfigNode)) {
                throw new IllegalArgumentException(String.format("Function %s is not defined", s));
            }
            return ((ConfigNode)value).call(scopeEnvironment, list);
        }
    }
}
