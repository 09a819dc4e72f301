/*
 * Singleton Function1 whose invoke casts its argument to ActionPayload and hands it to a
 * PayloadMapper's map method.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public class ActionFunction implements Function1 {
    public static final ActionFunction instance = new ActionFunction();

    @Override
    public Object invoke(Object value) {
        return ((ActionRouter.PayloadMapper) null).map((ActionPayload) value);
    }
}
