/*
 * An empty abstract subtype of BaseState that adds no members or behavior of its own.
 */
package app.ui;

public abstract class AbstractNavigationState extends BaseState {
}
