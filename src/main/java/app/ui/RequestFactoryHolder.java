/*
 * Turns a script value into a new child scope of the held environment in which name is bound as a
 * constant to that value.
 */
package app.ui;

public final class RequestFactoryHolder implements RequestMapper {
    public final ScopeEnvironment factory;
    public final String name;

    public RequestFactoryHolder(ScopeEnvironment factory, String name) {
        this.factory = factory;
        this.name = name;
    }

    @Override
    public final ScopeEnvironment create(ScriptValue value) {
        // Each call makes a fresh child, so one call's binding does not carry into another call's
        // scope, and the binding is placed on the child rather than on factory.
        ScopeEnvironment child = this.factory.createChild();
        child.defineConstant(this.name, value);
        return child;
    }
}
