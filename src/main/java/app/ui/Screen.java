/*
 * An abstract analytics event for a shown screen; subclasses pass a name and a params map, and
 * both go unchanged to NamedParamsEvent.
 */
package app.ui;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An analytics event for a screen shown, named after the screen, with its parameters if any.
 */
public abstract class Screen extends NamedParamsEvent {
    public Screen(String name, Map params) {
        super(name, params);
    }

    /** Bit 2 of the mask marks params as omitted: the screen has none. */
    public Screen(String name, Map params, int mask, DefaultConstructorMarker marker) {
        // With mask 2 or 3 the params given are replaced by an empty map; with mask 0 or 1 they
        // pass on as they are.
        this(name, (mask & 2) != 0 ? MapsKt.emptyMap() : params);
    }
}
