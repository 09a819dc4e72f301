/*
 * A singleton Kotlin function that casts its argument to ModelInput and returns
 * ModelConverter.convert of it.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public class ModelMapFunction implements Function1 {
    public static final ModelMapFunction INSTANCE = new ModelMapFunction();

    @Override
    public Object invoke(Object p0) {
        return ModelConverter.convert((ModelInput) p0);
    }
}
