/*
 * Stateless function shared through INSTANCE that casts its argument to ValueHolder and returns
 * ValueMapperUtils.mapValue of it.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public class ValueMapperFunction implements Function1 {
    public static final ValueMapperFunction INSTANCE = new ValueMapperFunction();
    @Override
    public Object invoke(Object arg) {
        return ValueMapperUtils.mapValue((ValueHolder) arg);
    }
}
