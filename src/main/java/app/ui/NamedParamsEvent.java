/*
 * Base for analytics events: a name plus a parameter map, which dispatch sends to a sink's
 * logEventObject. Subclasses such as the login events pick the name and use the pair constructor,
 * which builds the map with mapOf; the mask constructor substitutes an empty map when params is
 * omitted.
 */
package app.ui;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hash depend only on name and params. Two events of different subclasses with the
 * same name and params are therefore equal.
 */
public abstract class NamedParamsEvent {
    public final String name;
    public final Map params;

    /**
     * Both arguments are checked, so name and params are never null afterwards; the map reference
     * is stored as passed.
     */
    public NamedParamsEvent(String name, Map params) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(params, "params");
        this.name = name;
        this.params = params;
    }


    public final String getName() {
        return name;
    }


    public final Map getParams() {
        return params;
    }

    public final void dispatch(AnalyticsSink manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        // The sink receives the event object itself, not its name and params separately.
        manager.logEventObject(this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamedParamsEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, ((NamedParamsEvent) other).name)) {
            return false;
        }
        // Map equality compares entries, not order, so {a=1, b=2} equals {b=2, a=1}.
        if (!Intrinsics.areEqual(params, ((NamedParamsEvent) other).params)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Relies on name and params being non-null, which the constructor enforces.
        return name.hashCode() * 31 + params.hashCode();
    }

    // Bit 2 of the mask marks the params argument as omitted
    public NamedParamsEvent(String name, Map params, int mask, DefaultConstructorMarker marker) {
        this(name, (mask & 2) != 0 ? MapsKt.emptyMap() : params);
    }

    public NamedParamsEvent(String name, Pair... params) {
        // An empty pair array gives an empty map, and a repeated key keeps the value of its last
        // pair.
        this(name, MapsKt.mapOf(params));
    }
}
