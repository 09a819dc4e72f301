/*
 * Merges two or three observables into one stream of Pair or Triple values through combineLatest,
 * using the shared PairCombiner and TripleCombiner singletons. The not-null checks make a null
 * source fail fast.
 */
package app.ui;

public final class SourceCombiner {
    public static final SourceCombiner INSTANCE = new SourceCombiner();

    public final Observable combinePair(Observable source1, Observable source2) {
        Intrinsics.checkParameterIsNotNull(source1, "source1");
        Intrinsics.checkParameterIsNotNull(source2, "source2");
        // This emits nothing until both sources have emitted. After that it emits whenever either
        // source does, pairing the new value with the other's latest one.
        Observable combined = Observable.combineLatest(source1, source2, PairCombiner.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(combined, "Observable.combineLatest\u2026> { t1, t2 -> t1 to t2 })");
        return combined;
    }

    public final Observable combineTriple(Observable source1, Observable source2, Observable source3) {
        Intrinsics.checkParameterIsNotNull(source1, "source1");
        Intrinsics.checkParameterIsNotNull(source2, "source2");
        Intrinsics.checkParameterIsNotNull(source3, "source3");
        // The same rule holds for three sources: nothing is emitted until each has produced a
        // value.
        Observable combined = Observable.combineLatest(source1, source2, source3, TripleCombiner.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(combined, "Observable.combineLatest\u2026 -> Triple(t1, t2, t3) })");
        return combined;
    }
}
