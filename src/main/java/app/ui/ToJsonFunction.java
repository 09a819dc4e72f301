/*
 * Provides a singleton one-argument function that returns CommonFunctions.isAlwaysTrue of whatever
 * argument it is given.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public class ToJsonFunction implements Function1 {
    public static final ToJsonFunction INSTANCE = new ToJsonFunction();

    @Override
    public Object invoke(Object obj) {
        return CommonFunctions.isAlwaysTrue(obj);
    }
}
