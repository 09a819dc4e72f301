/*
 * Sits between an upstream Subscription and a downstream Subscriber, and acts toward the
 * downstream as both its subscription and its queue. onSubscribe stores the upstream and reuses it
 * as the queue when it is also a CombinedSource. It then hands this object downstream, between two
 * subclass hooks. request, cancel, clear and isEmpty only forward, so they need onSubscribe to
 * have run first, and clear and isEmpty also need the queue to be set.
 */
package app.ui;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public abstract class BasicFuseableSubscriber implements Subscriber, CombinedSource {
    public final Subscriber actual;
    public boolean done;
    public CombinedSource queue;
    public int sourceMode;
    public Subscription upstream;

    public void afterDownstream() {
    }

    public boolean beforeDownstream() {
        return true;
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    public BasicFuseableSubscriber(Subscriber subscriber) {
        this.actual = subscriber;
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // SubscriptionHelper.validate lets only the first non-null subscription through; a later
        // one is cancelled and the stored upstream is kept.
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            if (subscription instanceof CombinedSource) {
                this.queue = (CombinedSource) subscription;
            }
            if (beforeDownstream()) {
                this.actual.onSubscribe(this);
                afterDownstream();
            }
        }
    }

    @Override
    public void onError(Throwable th) {
        // The done flag lets at most one terminal signal from these two methods reach the
        // downstream; a late error goes to RxJavaPlugins instead of being dropped.
        if (this.done) {
            RxJavaPlugins.onError(th);
            return;
        }
        this.done = true;
        this.actual.onError(th);
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.actual.onComplete();
    }

    @Override
    public void request(long n) {
        this.upstream.request(n);
    }

    @Override
    public void cancel() {
        this.upstream.cancel();
    }

    @Override
    public void clear() {
        this.queue.clear();
    }

    @Override
    public boolean isEmpty() {
        return this.queue.isEmpty();
    }

    public final void fail(Throwable th) {
        // Fatal errors are rethrown at once; any other error cancels the upstream first, so no
        // more items arrive while onError reports it.
        Exceptions.throwIfFatal(th);
        this.upstream.cancel();
        onError(th);
    }
}
