/*
 * Function0 that returns LazyValueSource.compute(owner) on every invoke; nothing here caches the
 * result.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public class LazyValueInvoker implements Function0 {
    public final LazyValueSource owner;

    public LazyValueInvoker(LazyValueSource owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return LazyValueSource.compute(this.owner);
    }
}
