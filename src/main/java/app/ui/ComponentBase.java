/*
 * Combines ViewContract, ComponentHost.Callback and StateHolder into one abstract type without
 * code.
 */
package app.ui;

public abstract class ComponentBase implements ViewContract, ComponentHost.Callback, StateHolder {
}
