package app.ui;

import kotlin.jvm.functions.Function1;

public interface Subscription {
    /**
     * Callbacks added here are Function1 instances; ordering is not defined here.
     */
    void addInvokeCallback(Function1 callback);

    void dispose();

    void invoke();
}
