package app.ui;

import java.util.List;

/**
 * Resolves plain identifiers and calls against a context key.
 */
public interface TypeResolver {
    Object resolveValue(String identifierName, ContextKey context);
    Object resolveCall(Object key, ContextKey context, ContextKey meta, List arguments);
}
