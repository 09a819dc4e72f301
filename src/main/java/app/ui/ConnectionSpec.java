/*
 * Immutable holder grouping a transport, a policy and connection parameters, printing all three in
 * toString.
 */
package app.ui;

import java.util.Objects;

public class ConnectionSpec {
    public final Transport transport;
    public final Awaitable policy;
    public final ConnectionParameters parameters;

    public ConnectionSpec(Transport transport, Awaitable policy, ConnectionParameters parameters) {
        // A null argument throws NullPointerException, so no instance is ever created with a
        // missing part.
        Objects.requireNonNull(transport);
        this.transport = transport;

        Objects.requireNonNull(policy);
        this.policy = policy;

        Objects.requireNonNull(parameters);
        this.parameters = parameters;
    }

    @Override
    public String toString() {
        return "ConnectionSpec{transport=" + this.transport + ", policy=" + this.policy + ", parameters=" + this.parameters + '}';
    }
}
