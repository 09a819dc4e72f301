package app.ui;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hash depend only on name and params. Two events of different subclasses with the
 * same name and params are therefore equal.
 */
public abstract class AnalyticsEventBase2 {
    public final String name;
    public final Map params;

    public AnalyticsEventBase2(String name, Map params) {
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
        if (!(other instanceof AnalyticsEventBase2)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, ((AnalyticsEventBase2) other).name)) {
            return false;
        }
        if (!Intrinsics.areEqual(params, ((AnalyticsEventBase2) other).params)) {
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
    public AnalyticsEventBase2(String name, Map params, int mask, DefaultArgsMarker marker) {
        this(name, (mask & 2) != 0 ? kotlin.collections.MapsKt.i() : params);
    }

    public AnalyticsEventBase2(String name, Pair... params) {
        this(name, kotlin.collections.MapsKt.w(params));
    }
}
