/*
 * Interface with one method, isReady, that reports a boolean ready state.
 */
package app.ui;

public interface ReadyState
{
    boolean isReady();
}
