/*
 * Abstract base of analytics events for a failure; it hands the name and the duration on to
 * DurationEvent.
 */
package app.ui;

/** An event that reports a failure after a while: its "duration", in milliseconds, and the error. */
public abstract class ErrorAnalyticsEvent extends DurationEvent {
    public ErrorAnalyticsEvent(String name, long duration, Throwable error, Long code) {
        super(name, duration);
    }
}
