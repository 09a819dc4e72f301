/*
 * Sits between an upstream handle and a downstream observer, passing request and cancel upward and
 * terminal signals downward. onSubscribe keeps the upstream, and also keeps it as
 * queueSubscription when it is a CombinedSource. Only then, and only if shouldStart agrees, does
 * it hand itself to the downstream. Subclasses hook in through shouldStart and afterSubscribe.
 */
package app.ui;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public abstract class BaseSubscriber implements StreamSubscriber, CombinedSource {
	public final DownstreamObserver downstream;

	public UpstreamHandle upstream;

	public CombinedSource queueSubscription;

	public boolean done;

	public int fusionMode;

	public BaseSubscriber(DownstreamObserver downstream) {
		this.downstream = downstream;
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
	public void onError(Throwable t) {
		// Once done is set, a later error goes to ErrorHooks instead, so the downstream sees at
		// most one terminal event.
		if (this.done) {
			ErrorHooks.onError(t);
		} else {
			this.done = true;
			this.downstream.onError(t);
		}
	}

	@Override
	public void onComplete() {
		if (!this.done) {
			this.done = true;
			this.downstream.onComplete();
		}
	}

	@Override
	public final void onSubscribe(UpstreamHandle s) {
		if (SubscriptionHelper.h(this.upstream, s)) {
			this.upstream = s;
			if (s instanceof CombinedSource) {
				this.queueSubscription = (CombinedSource) s;
			}
			if (shouldStart()) {
				this.downstream.onSubscribe(this);
				afterSubscribe();
			}
		}
	}

	public void afterSubscribe() {
	}

	public boolean shouldStart() {
		return true;
	}

	public final void failWith(Throwable e) {
		FatalErrors.throwIfFatal(e);
		this.upstream.cancel();
		onError(e);
	}

	/**
	 * clear and isEmpty need onSubscribe to have received a CombinedSource; otherwise
	 * queueSubscription is still null.
	 */
	@Override
	public void clear() {
		this.queueSubscription.clear();
	}

	@Override
	public boolean isEmpty() {
		return this.queueSubscription.isEmpty();
	}

	@Override
	public final boolean offer(Object o) {
		throw new UnsupportedOperationException("Should not be called!");
	}
}
