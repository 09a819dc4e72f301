/*
 * Exposes a single getter for a BaseFunction delegate.
 */
package app.ui;

public interface FunctionDelegateHolder {
    BaseFunction getFunctionDelegate();
}
