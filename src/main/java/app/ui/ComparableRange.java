/*
 * Range contract adding membership tests for single Comparable values and for start and end pairs,
 * and re-declaring isEmpty.
 */
package app.ui;

public interface ComparableRange extends TimeRange {
    boolean contains(Comparable value);

    boolean containsRange(Comparable start, Comparable end);

    @Override
    boolean isEmpty();
}
