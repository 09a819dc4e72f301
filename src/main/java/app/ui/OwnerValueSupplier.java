/*
 * A Function0 that defers to ValueOwner.computeValue for its target on every invoke, without
 * keeping the result.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public class OwnerValueSupplier implements Function0 {

    public final ValueOwner target;

    public OwnerValueSupplier(ValueOwner target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return ValueOwner.computeValue(this.target);
    }
}
