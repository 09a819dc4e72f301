/*
 * Function0 that, on each invoke, calls ValueFactory.create with the captured source and returns
 * its result.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public class ValueSupplier2 implements Function0 {
    public final ValueSource source;

    public ValueSupplier2(ValueSource valueSource) {
        this.source = valueSource;
    }

    @Override
    public Object invoke() {
        return ValueFactory.create(this.source);
    }
}
