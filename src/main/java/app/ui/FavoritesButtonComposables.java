package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class FavoritesButtonComposables {

    public static final FavoritesButtonComposables INSTANCE = new FavoritesButtonComposables();

    /**
     * Built once at class load and shared. The integer is its composition group key.
     */
    public static TernaryInvoker lambda_1 = ComposableLambdaKt.composableLambdaInstance(1223319496, false, FavoritesButtonLambda1.INSTANCE);

    public final TernaryInvoker getLambda_1() {
        return lambda_1;
    }
}
