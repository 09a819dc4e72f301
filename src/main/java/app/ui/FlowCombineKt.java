package app.ui;

import kotlin.Pair;

public abstract class FlowCombineKt {
    /**
     * A State wraps a value that may be absent. emptyState() holds null, and filterValues drops
     * it.
     */
    public static final State toState(Object obj) {
        return new State(obj);
    }

    /**
     * Both elements must be non-null. A null from either combined source throws here instead of
     * producing a Pair.
     */
    public static final Pair pairOf(Object obj, Object obj2) {
        NullChecks.checkParameterNotNull(obj, "t1");
        NullChecks.checkParameterNotNull(obj2, "t2");
        return PairFactory.pairOf(obj, obj2);
    }

    public static final Pair invokePair(BinaryInvoker binaryInvoker, Object obj, Object obj2) {
        NullChecks.checkParameterNotNull(obj, "p0");
        NullChecks.checkParameterNotNull(obj2, "p1");
        return (Pair) binaryInvoker.invoke(obj, obj2);
    }

    public static final EventStream wrapSource(EventStreamSource source) {
        NullChecks.checkParameterNotNull(source, "<this>");
        EventStream wrap = EventStream.wrap(source);
        // wrap(...) must not return null; a null result throws instead of leaking to callers.
        NullChecks.checkExpressionNotNull(wrap, "wrap(...)");
        return wrap;
    }

    /**
     * Every combined emission is a Pair of the latest values, built through pairOf. A null value
     * from either source therefore fails the stream.
     */
    public static final EventStream combineLatestPair(EventStreamSource source, EventStreamSource source2) {
        NullChecks.checkParameterNotNull(source, "<this>");
        NullChecks.checkParameterNotNull(source2, "source2");
        BinaryInvoker binaryInvoker = (first, second) -> pairOf(first, second);
        EventStream combineLatest = EventStream.combineLatest(source, source2, (first, second) -> invokePair(binaryInvoker, first, second));
        NullChecks.checkExpressionNotNull(combineLatest, "combineLatest(...)");
        return combineLatest;
    }

    public static final State emptyState() {
        return new State(null);
    }

    public static final boolean isPresent(State state) {
        NullChecks.checkParameterNotNull(state, "it");
        return state.hasValue();
    }

    /**
     * The predicate's result is cast to Boolean, so it must return a non-null Boolean.
     */
    public static final boolean testWith(ActionConsumer predicate, Object obj) {
        NullChecks.checkParameterNotNull(obj, "p0");
        return (Boolean) predicate.invoke(obj);
    }

    public static final Object getValue(State state) {
        NullChecks.checkParameterNotNull(state, "it");
        return state.getValue();
    }

    public static final Object applyWith(ActionConsumer mapper, Object obj) {
        NullChecks.checkParameterNotNull(obj, "p0");
        return mapper.invoke(obj);
    }

    /**
     * Only States holding a value pass, and they are unwrapped. emptyState() emissions never reach
     * subscribers.
     */
    public static final EventStream filterValues(EventStream stream) {
        NullChecks.checkParameterNotNull(stream, "<this>");
        ActionConsumer predicate = state -> isPresent((State) state);
        EventStream filter = stream.filter(obj -> testWith(predicate, obj));
        ActionConsumer mapper = state -> getValue((State) state);
        EventStream map = filter.map(obj -> applyWith(mapper, obj));
        NullChecks.checkExpressionNotNull(map, "map(...)");
        return map;
    }
}
