/*
 * Single-method interface that supplies a long value on demand.
 */
package app.ui;

public interface ValueProvider3 {
    long value();
}
