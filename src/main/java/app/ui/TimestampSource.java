/*
 * Abstract base whose subclasses supply a long value through getTimestamp.
 */
package app.ui;

public abstract class TimestampSource {
    public abstract long getTimestamp();
}
