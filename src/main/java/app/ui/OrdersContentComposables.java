package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class OrdersContentComposables {

    public static final OrdersContentComposables INSTANCE = new OrdersContentComposables();

    /**
     * Built once at class load and shared. The integer is its composition group key.
     */
    public static BinaryInvoker lambda_1 = ComposableLambdaKt.composableLambdaInstance(1090078736, false, OrdersContentLambda1.INSTANCE);

    public final BinaryInvoker getLambda_1() {
        return lambda_1;
    }
}
