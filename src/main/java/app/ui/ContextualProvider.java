/*
 * Abstract lookup keyed by ContextKey, where subclasses resolve contextual values, serializers by
 * property name and constant values. A static helper fills in the list argument when a caller
 * omits it.
 */
package app.ui;

import java.util.List;

import app.ui.yo3;

public abstract class ContextualProvider {
    public abstract yo3 getContextual(ContextKey contextKey, List list);

    public abstract Serializer getPropertyByName(ContextKey contextKey, String str);

    public abstract ConstantValue getConstantValue(ContextKey contextKey, Object obj);

    /**
     * The argument is ignored, and construction simply delegates to the no-argument constructor.
     */
    public ContextualProvider(BaseHolder1 baseHolder1) {
        this();
    }

    public static yo3 getContextual$default(ContextualProvider contextualProvider, ContextKey contextKey, List list, int i, Object obj) {
        if (obj == null) {
            // Bit 2 of the mask marks the list as omitted, so it is replaced with an empty list. A
            // non-null trailing object is rejected below, since the exception message says super
            // calls with default arguments are unsupported.
            if ((i & 2) != 0) {
                list = ArrayListBuilder.emptyList();
            }
            return contextualProvider.getContextual(contextKey, list);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getContextual");
    }

    public ContextualProvider() {
    }
}
