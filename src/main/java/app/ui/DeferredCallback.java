/*
 * Callback that receives a Thunk, whose get() it may call to obtain a value.
 */
package app.ui;

public interface DeferredCallback {
    Object invoke(Thunk operand);

    interface Thunk {
        Object get();
    }
}
