package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE;
    public static BinaryInvoker lambda1;

    static {
        INSTANCE = new ComposableSingletons();
        // The key 589555516 must match the trace key in PasscodeChangeLambda.render; change both
        // together.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(589555516, false, PasscodeChangeLambda.INSTANCE);
    }

    public final BinaryInvoker getLambda1() {
        return lambda1;
    }
}
