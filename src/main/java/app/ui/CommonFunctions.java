/*
 * Static fields hold singleton function objects for one, two and three arguments. Static methods
 * ignore their arguments and return true, Unit.INSTANCE or the argument itself.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class CommonFunctions {
    public static final Function1 ignoreAll = IgnoreAllFunction.INSTANCE;
    public static final Function1 noOpConsumer = NoOpConsumerFunction.INSTANCE;
    /**
     * Although it is typed as Function1, this field holds NullInvoker, which returns null for
     * every input.
     */
    public static final Function1 nullProducer = NullInvoker.INSTANCE;
    public static final Function1 identityFn = IdentityFunction.INSTANCE;
    public static final Function2 noOpPair = NoOpPairFunction.INSTANCE;
    public static final Function3 noOpTriple = NoOpTripleFunction.INSTANCE;

    /**
     * Returns true for any argument, null included.
     */
    public static final boolean alwaysTrue(Object obj) {
        return true;
    }

    /**
     * Discards the argument and returns Unit.INSTANCE, the value a Kotlin function returning Unit
     * yields.
     */
    public static final Unit doNothing(Object obj) {
        return Unit.INSTANCE;
    }

    public static final Unit acceptPair(Object obj, Object obj1) {
        return Unit.INSTANCE;
    }

    public static final Unit acceptTriple(Object obj, Object obj1, Object obj2) {
        return Unit.INSTANCE;
    }

    /**
     * Returns the reference it was given, so null stays null.
     */
    public static final Object identity(Object obj) {
        return obj;
    }

    /**
     * Delegates to alwaysTrue. The ignore, ignorePair, ignoreTriple and passThrough methods below
     * forward to their counterparts above in the same way.
     */
    public static boolean isAlwaysTrue(Object obj) {
        return alwaysTrue(obj);
    }

    public static Unit ignore(Object obj) {
        return doNothing(obj);
    }

    public static Unit ignorePair(Object obj, Object obj1) {
        return acceptPair(obj, obj1);
    }

    public static Unit ignoreTriple(Object obj, Object obj1, Object obj2) {
        return acceptTriple(obj, obj1, obj2);
    }

    public static Object passThrough(Object obj) {
        return identity(obj);
    }

    public static final Function1 getNoOpConsumer() {
        return noOpConsumer;
    }

    /**
     * Returns noOpTriple, the three-argument Function3 field.
     */
    public static final Function3 getNoOpLambda() {
        return noOpTriple;
    }
}
