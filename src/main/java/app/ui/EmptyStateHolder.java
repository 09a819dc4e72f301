/*
 * Holds one shared ContextualProvider built from five kotlin.collections.c.i() results. empty()
 * returns that same instance on every call.
 */
package app.ui;

public abstract class EmptyStateHolder {
    public static final ContextualProvider EMPTY = new ContextualProviderImpl(kotlin.collections.c.i(), kotlin.collections.c.i(),
            kotlin.collections.c.i(), kotlin.collections.c.i(), kotlin.collections.c.i());

    public static final ContextualProvider empty() {
        return EMPTY;
    }
}
