/*
 * A singleton combining function for combineLatest: it rejects null inputs, then returns the two
 * values as a Kotlin Pair in argument order.
 */
package app.ui;

import kotlin.Pair;

public final class PairCombiner implements BiFunction {
    public static final PairCombiner INSTANCE = new PairCombiner();

    @Override
    public final Pair apply(Object t1, Object t2) {
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        return PairUtils.pairOf(t1, t2);
    }
}
