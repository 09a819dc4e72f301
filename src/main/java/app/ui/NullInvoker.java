/*
 * Singleton Function1 whose invoke is declared to return Void, so its only possible result is
 * null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class NullInvoker implements Function1 {
    public static final NullInvoker INSTANCE = new NullInvoker();

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
