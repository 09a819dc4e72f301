package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.ft2;
import app.ui.ht2;

public final class SignupContentLambdas {

    public static final SignupContentLambdas INSTANCE = new SignupContentLambdas();

    /**
     * Each key matches the id its lambda passes to traceEventStart. Both instances are created
     * once, when the class loads.
     */
    public static ft2 signupContentLambda1 = ComposableLambdaKt.composableLambdaInstance(951973792, false, SignupContentLambda1.INSTANCE);

    public static ht2 signupContentLambda2 = ComposableLambdaKt.composableLambdaInstance(-452456305, false, SignupContentLambda2.INSTANCE);

    public final ft2 getSignupContentLambda1() {
        return signupContentLambda1;
    }

    public final ht2 getSignupContentLambda2() {
        return signupContentLambda2;
    }
}
