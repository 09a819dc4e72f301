/*
 * Function0 that returns LazySource.compute applied to the stored source on every invoke call.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public class ValueInvoker implements Function0 {
    public final LazySource source;

    public ValueInvoker(LazySource source) {
        this.source = source;
    }

    @Override
    public Object invoke() {
        return LazySource.compute(this.source);
    }
}
