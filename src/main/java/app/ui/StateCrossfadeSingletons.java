/*
 * Holds the two composable lambdas used by the state crossfade, wrapping Lambda1 and Lambda2 with
 * composableLambdaInstance under keys equal to their trace ids.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class StateCrossfadeSingletons {
    public static final StateCrossfadeSingletons INSTANCE = new StateCrossfadeSingletons();

    /**
     * The false argument creates the lambda instance as untracked.
     */
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(1670697370, false, Lambda1.INSTANCE);
    public static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(1832889464, false, Lambda2.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function3 getLambda2() {
        return lambda2;
    }
}
