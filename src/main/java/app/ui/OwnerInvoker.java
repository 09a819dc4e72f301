/*
 * A Kotlin Function0 adapter: each invoke calls InvokerOwner.compute on the owner captured at
 * construction and returns the result.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public class OwnerInvoker implements Function0 {
    public final InvokerOwner owner;

    public OwnerInvoker(InvokerOwner owner) {
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return InvokerOwner.compute(this.owner);
    }
}
