/*
 * Kotlin no-argument function that holds a DelegateSource.Delegate, passes it to resolve in invoke
 * and returns the result.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public class DelegateInvoker implements Function0 {
    public final DelegateSource.Delegate source;

    public DelegateInvoker(DelegateSource.Delegate source) {
        this.source = source;
    }

    @Override
    public Object invoke() {
        return ((DelegateSource.Delegate) null).resolve(this.source);
    }
}
