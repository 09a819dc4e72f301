/*
 * Read-only pair of start and end times in milliseconds.
 */
package app.ui;

public interface TimeRange2 {
    long getStartMillis();
    long getEndMillis();
}
