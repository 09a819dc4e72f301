/*
 * RxJava helpers. combineLatestPair merges two sources into a stream of pairs of their latest
 * values. filterValues drops State wrappers that hold no value and unwraps the rest. wrapSource
 * adapts an ObservableSource to an Observable. The small static functions are the bodies the
 * lambdas delegate to, and each rejects a null argument with a Kotlin null check before it does
 * any work.
 */
package app.ui;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class FlowCombineKt {
    /**
     * Wraps a value in State. emptyState uses the same constructor with null.
     */
    public static final State toState(Object obj) {
        return new State(obj);
    }

    /**
     * Builds a Kotlin Pair. Both parts must be non-null or the null check throws.
     */
    public static final Pair pairOf(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(obj, "t1");
        Intrinsics.checkNotNullParameter(obj2, "t2");
        return TuplesKt.to(obj, obj2);
    }

    public static final Pair invokePair(Function2 binaryInvoker, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        Intrinsics.checkNotNullParameter(obj2, "p1");
        return (Pair) binaryInvoker.invoke(obj, obj2);
    }

    /**
     * Observable.wrap returns the source itself when it is already an Observable and wraps it
     * otherwise.
     */
    public static final Observable wrapSource(ObservableSource source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Observable wrap = Observable.wrap(source);
        Intrinsics.checkNotNullExpressionValue(wrap, "wrap(...)");
        return wrap;
    }

    /**
     * Emits a Pair each time either source emits, once both have emitted at least once. For
     * example, a emits 1, b emits x, then a emits 2, which gives (1,x) and then (2,x).
     */
    public static final Observable combineLatestPair(ObservableSource source, ObservableSource source2) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(source2, "source2");
        Function2 binaryInvoker = (first, second) -> pairOf(first, second);
        // The Kotlin Function2 is adapted into Rx's combiner through invokePair, which casts its
        // result back to Pair.
        Observable combineLatest = Observable.combineLatest(source, source2, (first, second) -> invokePair(binaryInvoker, first, second));
        Intrinsics.checkNotNullExpressionValue(combineLatest, "combineLatest(...)");
        return combineLatest;
    }

    public static final State emptyState() {
        return new State(null);
    }

    /**
     * Filter test: true only when the State holds a value.
     */
    public static final boolean isPresent(State state) {
        Intrinsics.checkNotNullParameter(state, "it");
        return state.hasValue();
    }

    /**
     * Adapts a Kotlin predicate to Rx's filter. The Boolean result is auto-unboxed, so a null
     * result throws.
     */
    public static final boolean testWith(Function1 predicate, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Boolean) predicate.invoke(obj);
    }

    public static final Object getValue(State state) {
        Intrinsics.checkNotNullParameter(state, "it");
        return state.getValue();
    }

    public static final Object applyWith(Function1 mapper, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return mapper.invoke(obj);
    }

    /**
     * Two-stage chain: filter keeps the States whose hasValue is true, then map extracts the
     * value. For example, [State(a), empty, State(b)] becomes [a, b].
     */
    public static final Observable filterValues(Observable stream) {
        Intrinsics.checkNotNullParameter(stream, "<this>");
        Function1 predicate = state -> isPresent((State) state);
        Observable filter = stream.filter(obj -> testWith(predicate, obj));
        Function1 mapper = state -> getValue((State) state);
        Observable map = filter.map(obj -> applyWith(mapper, obj));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }
}
