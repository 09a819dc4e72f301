/*
 * Pairs a source object with a test that accepts or rejects a UIEventProcessor.
 */
package app.ui;

public interface EventFilter {
    Object getSource();

    boolean accepts(UIEventProcessor event);
}
