/*
 * Single-method factory that builds a ScopeEnvironment from a ScriptValue.
 */
package app.ui;

public interface RequestMapper {
    ScopeEnvironment create(ScriptValue instance);
}
