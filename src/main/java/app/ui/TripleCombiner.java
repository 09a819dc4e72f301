/*
 * A singleton three-argument combiner used by SourceCombiner; it checks each input for null and
 * wraps all three, in order, in a Kotlin Triple.
 */
package app.ui;

import kotlin.Triple;

public final class TripleCombiner implements Function3 {
    public static final TripleCombiner INSTANCE = new TripleCombiner();

    @Override
    public final Triple apply(Object t1, Object t2, Object t3) {
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        Intrinsics.checkParameterIsNotNull(t3, "t3");
        return new Triple(t1, t2, t3);
    }
}
