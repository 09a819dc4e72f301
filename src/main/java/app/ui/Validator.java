/*
 * Contract deciding whether a given EventFilter is accepted.
 */
package app.ui;

public interface Validator {
    boolean accepts(EventFilter event);
}
