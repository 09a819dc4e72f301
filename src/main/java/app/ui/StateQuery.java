/*
 * Query of three boolean states: attached, enabled and visible.
 */
package app.ui;

public interface StateQuery {
    boolean isAttached();

    boolean isEnabled();

    boolean isVisible();
}
