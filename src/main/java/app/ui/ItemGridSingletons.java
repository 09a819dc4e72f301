/*
 * Wraps ItemGridLambda once as an untracked composable lambda keyed 668781542, the same key its
 * body traces with, and hands out that shared instance.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public final class ItemGridSingletons {

    public static final ItemGridSingletons INSTANCE = new ItemGridSingletons();

    public static Function3 lambda = ComposableLambdaKt.composableLambdaInstance(668781542, false, ItemGridLambda.INSTANCE);

    public final Function3 getLambda() {
        return lambda;
    }
}
