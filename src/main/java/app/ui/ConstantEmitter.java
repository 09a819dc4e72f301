/*
 * Single source that hands each subscriber a disposable and then delivers the stored value once
 * through onSuccess.
 */
package app.ui;

public final class ConstantEmitter extends SingleSource {
    public final Object value;

    public ConstantEmitter(Object value) {
        this.value = value;
    }

    @Override
    public void subscribeActual(ResultObserver observer) {
        observer.onSubscribe(io.reactivex.disposables.a.a());
        observer.onSuccess(this.value);
    }
}
