/*
 * An immutable record pairing a label and an enabled flag with a long timestamp.
 */
package app.ui;

public final class TimestampedFlag {
    public final String label;
    public final boolean enabled;
    public final long timestamp;

    public TimestampedFlag(String label, boolean enabled, long timestamp) {
        this.label = label;
        this.enabled = enabled;
        this.timestamp = timestamp;
    }
}
