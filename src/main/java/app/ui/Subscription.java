package app.ui;

public interface Subscription {
    /**
     * Callbacks added here are ActionConsumer instances; ordering is not defined here.
     */
    void addInvokeCallback(ActionConsumer callback);

    void dispose();

    void invoke();
}
