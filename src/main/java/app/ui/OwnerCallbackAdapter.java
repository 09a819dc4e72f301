/*
 * Kotlin Function1 that forwards each argument to CallbackHost.dispatch with the stored owner and
 * callback and returns dispatch's result.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public class OwnerCallbackAdapter implements Function1 {
    public final CallbackHost.Callback callback;
    public final CallbackHost owner;

    public OwnerCallbackAdapter(CallbackHost owner, CallbackHost.Callback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj) {
        return CallbackHost.dispatch(this.owner, this.callback, obj);
    }
}
