/*
 * Contract for exposing a ValueFlow through getFlow.
 */
package app.ui;

public interface ValueProvider {
    ValueFlow getFlow();
}
