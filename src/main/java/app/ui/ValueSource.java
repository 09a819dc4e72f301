/*
 * Interface for any object that reports a count, an index and an enabled flag.
 */
package app.ui;

public interface ValueSource {
    int getCount();

    int getIndex();

    boolean isEnabled();
}
