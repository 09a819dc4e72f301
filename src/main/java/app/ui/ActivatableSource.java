/*
 * An interface that extends SourceContext with a single query, isActive, which reports whether the
 * source is active.
 */
package app.ui;

public interface ActivatableSource extends SourceContext {
    boolean isActive();
}
