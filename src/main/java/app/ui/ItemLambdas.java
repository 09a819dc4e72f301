package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.ht2;

public final class ItemLambdas {
    public static final ItemLambdas INSTANCE = new ItemLambdas();

    /**
     * Each key here must equal the traceEventStart key inside the matching lambda.
     */
    public static ht2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-324146732, false, ItemLambda1.INSTANCE);

    public static ht2 lambda2 = ComposableLambdaKt.composableLambdaInstance(-1692063231, false, ItemLambda2.INSTANCE);

    public final ht2 getLambda1() {
        return lambda1;
    }

    public final ht2 getLambda2() {
        return lambda2;
    }
}
