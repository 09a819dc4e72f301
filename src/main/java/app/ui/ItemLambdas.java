/*
 * Wraps the two row-scope bodies as composable lambda instances, each created with the same
 * numeric key its body passes to traceEventStart, and exposes them through static fields and
 * getters.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class ItemLambdas {
    public static final ItemLambdas INSTANCE = new ItemLambdas();

    public static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(-324146732, false, ItemLambda1.INSTANCE);

    public static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(-1692063231, false, ItemLambda2.INSTANCE);

    public final Function3 getLambda1() {
        return lambda1;
    }

    public final Function3 getLambda2() {
        return lambda2;
    }
}
