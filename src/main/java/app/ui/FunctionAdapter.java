/*
 * Wraps a Function1. Each invoke casts its argument to fr3, passes the wrapped function and that
 * value to TypeMapping.transform, and returns the result.
 */
package app.ui;

import app.ui.fr3;
import kotlin.jvm.functions.Function1;

public class FunctionAdapter implements Function1 {
    public final Function1 function;

    public FunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public Object invoke(Object obj) {
        return TypeMapping.transform(function, (fr3) obj);
    }
}
