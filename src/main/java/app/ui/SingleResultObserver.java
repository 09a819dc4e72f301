/*
 * Keeps the first value while none is stored, disposing upstream and counting down. An error is
 * kept only if no value is stored, but it always counts down.
 */
package app.ui;

public final class SingleResultObserver extends BlockingSingleValue {
    @Override
    public void onValue(Object value) {
        if (this.value == null) {
            this.value = value;
            this.upstream.dispose();
            countDown();
        }
    }

    @Override
    public void onError(Throwable error) {
        if (this.value == null) {
            this.throwable = error;
        }
        countDown();
    }
}
