/*
 * Singleton function object that casts its argument to fr3 and returns the result of
 * IntegerLiteralTypeConstructor.i on it.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.resolve.constants.IntegerLiteralTypeConstructor;

public class IntegerLiteralMapper implements ActionConsumer {
    public static final IntegerLiteralMapper INSTANCE = new IntegerLiteralMapper();

    @Override
    public Object invoke(Object p0) {
        return IntegerLiteralTypeConstructor.i((fr3) p0);
    }
}
