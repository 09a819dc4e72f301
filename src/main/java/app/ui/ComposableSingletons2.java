/*
 * Holds one composable lambda wrapping ClearFocusLambda, created once when the class loads under a
 * fixed key and returned by getLambda1.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons2 {
    public static final ComposableSingletons2 INSTANCE = new ComposableSingletons2();
    public static TriFunction lambda1 = ComposableLambdaKt.composableLambdaInstance(615896518, false, ClearFocusLambda.INSTANCE);

    public final TriFunction getLambda1() {
        return lambda1;
    }
}
