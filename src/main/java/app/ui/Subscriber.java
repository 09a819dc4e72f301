package app.ui;

/**
 * Subscribes a callback to an object.
 *
 * @see Subscriber.Callback
 */
public interface Subscriber {

	/**
	 * Receives the subscription, its values and its errors.
	 */
	public static interface Callback {

		void onSubscribe(SubscriptionHandle disposable);

		void onNext(Object value);

		void onError(Throwable e);
	}

	/**
	 * The observable is untyped; the callback receives its values as plain Object.
	 */
	void subscribe(Object observable, Subscriber.Callback callback);
}
