/*
 * Timer contract: a delay call that takes a continuation callback, plus the timer's dispatcher.
 */
package app.ui;

public interface SuspendTimer {
    Object delay(long delayMillis, ContinuationCallback continuationCallback);

    Flow2 getDispatcher();
}
