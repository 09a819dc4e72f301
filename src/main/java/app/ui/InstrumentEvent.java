/*
 * Base for named analytics events whose parameter list always begins with an "instrument" pair and
 * an "id" pair, followed by the caller's extra pairs. Every argument is null-checked inline before
 * the super call.
 */
package app.ui;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SpreadBuilder;

public abstract class InstrumentEvent extends NamedParamsEvent {
    public InstrumentEvent(String name, String instrument, String id, Pair... params) {
        super(
                checked(name, "name"),
                buildParams(
                        checked(instrument, "instrument"),
                        checked(id, "id"),
                        checked(params, "params")
                )
        );
    }

    /**
     * A capacity of 3 covers the two fixed pairs plus the spread. For example, instrument
     * "EURUSD", id "7" and one extra pair (k, v) give [instrument=EURUSD, id=7, k=v].
     */
    private static Pair[] buildParams(String instrument, String id, Pair[] params) {
        SpreadBuilder builder = new SpreadBuilder(3);
        builder.add(TuplesKt.to("instrument", instrument));
        builder.add(TuplesKt.to("id", id));
        builder.addSpread(params);
        return (Pair[]) builder.toArray(new Pair[builder.size()]);
    }

    /**
     * Returns its argument after Kotlin's not-null check, so the check can sit inside the super
     * arguments.
     */
    private static <T> T checked(T t, String paramName) {
        Intrinsics.checkNotNullParameter(t, paramName);
        return t;
    }
}
