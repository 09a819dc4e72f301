/*
 * Holds one shared composable lambda wrapping PasscodeChangeLambda, created once in the static
 * initializer under the same key that the lambda uses for its trace events.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE;
    public static Function2 lambda1;

    static {
        INSTANCE = new ComposableSingletons();
        lambda1 = ComposableLambdaKt.composableLambdaInstance(589555516, false, PasscodeChangeLambda.INSTANCE);
    }

    public final Function2 getLambda1() {
        return lambda1;
    }
}
