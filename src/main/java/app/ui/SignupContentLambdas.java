/*
 * Creates the two signup content lambdas as composable lambda instances once, when the class
 * loads, each under the key its body passes to tracing, and returns them through getters.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SignupContentLambdas {

    public static final SignupContentLambdas INSTANCE = new SignupContentLambdas();

    /**
     * This field is static but not final, so its getter returns whatever is currently assigned.
     */
    public static Function2 signupContentLambda1 = ComposableLambdaKt.composableLambdaInstance(951973792, false, SignupContentLambda1.INSTANCE);

    public static Function3 signupContentLambda2 = ComposableLambdaKt.composableLambdaInstance(-452456305, false, SignupContentLambda2.INSTANCE);

    public final Function2 getSignupContentLambda1() {
        return signupContentLambda1;
    }

    public final Function3 getSignupContentLambda2() {
        return signupContentLambda2;
    }
}
