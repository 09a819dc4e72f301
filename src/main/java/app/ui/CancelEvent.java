/*
 * Base for named events whose parameter array always starts with result=cancel, followed by the
 * caller's pairs in their original order.
 */
package app.ui;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SpreadBuilder;

public abstract class CancelEvent extends NamedParamsEvent {
    public CancelEvent(String name, Pair... params) {
        // The helper is static so it can build the array before the superclass constructor runs.
        super(name, withCancelResult(name, params));
    }

    // Puts the cancel result in front of the given parameters.
    private static final Pair[] withCancelResult(String name, Pair[] params) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(params, "params");
        // Capacity 2 counts the single pair plus the spread array as one slot. toArray expands it,
        // so params (a, b) become [result=cancel, a, b]; any "result" pair in params is kept as
        // well.
        SpreadBuilder pairListBuilder = new SpreadBuilder(2);
        pairListBuilder.add(TuplesKt.to("result", "cancel"));
        pairListBuilder.addSpread(params);
        return (Pair[]) pairListBuilder.toArray(new Pair[pairListBuilder.size()]);
    }
}
