package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * Wraps a ValueSource as a Function0; each invoke calls ValueSource.compute again, with no
 * caching.
 */
public class SupplierInvoker implements Function0 {

    public final ValueSource delegate;

    public SupplierInvoker(ValueSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object invoke() {
        return ValueSource.compute(delegate);
    }
}
