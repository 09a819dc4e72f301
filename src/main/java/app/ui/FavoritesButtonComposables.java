/*
 * Holds one composable lambda wrapping FavoritesButtonLambda1, built once when the class loads
 * with tracking off; the getter returns that same shared instance every time.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public final class FavoritesButtonComposables {

    public static final FavoritesButtonComposables INSTANCE = new FavoritesButtonComposables();

    public static Function3 lambda_1 = ComposableLambdaKt.composableLambdaInstance(1223319496, false, FavoritesButtonLambda1.INSTANCE);

    public final Function3 getLambda_1() {
        return lambda_1;
    }
}
