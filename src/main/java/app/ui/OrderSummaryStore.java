/*
 * Declares a store contract: accepting intents, exposing state, observing state and events, with
 * init and dispose.
 */
package app.ui;

public interface OrderSummaryStore {
    void accept(Object intent);

    void dispose();

    Object getState();

    void init();

    SubscriptionHandle observe(StoreObserver observer);

    SubscriptionHandle observeEvents(StoreObserver observer);
}
