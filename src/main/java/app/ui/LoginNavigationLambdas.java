/*
 * Creates the three login navigation content lambdas as composable lambda instances once, when the
 * class loads, and returns them through getters. Each instance uses the same key that its body
 * passes to tracing.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LoginNavigationLambdas {

    public static final LoginNavigationLambdas INSTANCE = new LoginNavigationLambdas();

    /**
     * These fields are static but not final, so each getter returns whatever is assigned at the
     * time of the call.
     */
    public static Function2 loginNavigationLambda1 = ComposableLambdaKt.composableLambdaInstance(2018661967, false, LoginNavigationLambda1.INSTANCE);

    public static Function2 loginNavigationLambda2 = ComposableLambdaKt.composableLambdaInstance(-1365975954, false, LoginNavigationLambda2.INSTANCE);

    public static Function3 loginNavigationLambda3 = ComposableLambdaKt.composableLambdaInstance(-921175578, false, LoginNavigationLambda3.INSTANCE);

    public final Function2 getLambda1() {
        return loginNavigationLambda1;
    }

    public final Function2 getLambda2() {
        return loginNavigationLambda2;
    }

    public final Function3 getLambda3() {
        return loginNavigationLambda3;
    }
}
