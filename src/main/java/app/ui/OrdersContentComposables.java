/*
 * Holds one untracked composable lambda wrapping OrdersContentLambda1, created when the class
 * loads; getLambda_1 returns that shared instance.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class OrdersContentComposables {

    public static final OrdersContentComposables INSTANCE = new OrdersContentComposables();

    public static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(1090078736, false, OrdersContentLambda1.INSTANCE);

    public final Function2 getLambda_1() {
        return lambda_1;
    }
}
