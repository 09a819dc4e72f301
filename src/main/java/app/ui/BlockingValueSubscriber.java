/*
 * Captures the first value or error of a stream for a latch waiter. The first value is stored, the
 * subscription is cancelled and the latch is released, so later values are ignored.
 */
package app.ui;

public final class BlockingValueSubscriber extends LatchSubscriberBase {

    @Override
    public void onNext(Object value) {
        if (this.value == null) {
            this.value = value;
            this.subscription.cancel();
            countDown();
        }
    }

    @Override
    public void onError(Throwable th) {
        // An error after a value has arrived is not stored; it goes to the global error hook, and
        // the latch is still counted down.
        if (this.value == null) {
            this.error = th;
        } else {
            PluginHooks.onError(th);
        }
        countDown();
    }
}
