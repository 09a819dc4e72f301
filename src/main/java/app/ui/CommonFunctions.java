package app.ui;

/**
 * Shared function singletons, plus static methods with the same behaviour.
 */
public abstract class CommonFunctions {
    public static final ActionConsumer ignoreAll = IgnoreAllFunction.INSTANCE;
    public static final ActionConsumer noOpConsumer = NoOpConsumerFunction.INSTANCE;
    /**
     * Although it is typed as ActionConsumer, this field holds NullInvoker, which returns null for
     * every input.
     */
    public static final ActionConsumer nullProducer = NullInvoker.INSTANCE;
    public static final ActionConsumer identityFn = IdentityFunction.INSTANCE;
    public static final BinaryInvoker noOpPair = NoOpPairFunction.INSTANCE;
    public static final TernaryInvoker noOpTriple = NoOpTripleFunction.INSTANCE;

    public static final boolean alwaysTrue(Object obj) {
        return true;
    }

    /**
     * Returns the unit instance rather than null, so callers expecting a value always get one.
     */
    public static final UnitObject doNothing(Object obj) {
        return UnitObject.INSTANCE;
    }

    public static final UnitObject acceptPair(Object obj, Object obj1) {
        return UnitObject.INSTANCE;
    }

    public static final UnitObject acceptTriple(Object obj, Object obj1, Object obj2) {
        return UnitObject.INSTANCE;
    }

    public static final Object identity(Object obj) {
        return obj;
    }

    /**
     * These methods only forward to the final versions above and return the same results.
     */
    public static boolean isAlwaysTrue(Object obj) {
        return alwaysTrue(obj);
    }

    public static UnitObject ignore(Object obj) {
        return doNothing(obj);
    }

    public static UnitObject ignorePair(Object obj, Object obj1) {
        return acceptPair(obj, obj1);
    }

    public static UnitObject ignoreTriple(Object obj, Object obj1, Object obj2) {
        return acceptTriple(obj, obj1, obj2);
    }

    public static Object passThrough(Object obj) {
        return identity(obj);
    }

    public static final ActionConsumer getNoOpConsumer() {
        return noOpConsumer;
    }

    public static final TernaryInvoker getNoOpLambda() {
        return noOpTriple;
    }
}
