/*
 * Supplies a DataFlow on demand through one invoke call that takes no arguments.
 */
package app.ui;

/**
 * Single-method supplier of a DataFlow, so a lambda can implement it.
 */
public interface DataFlowProvider {
    DataFlow invoke();
}
