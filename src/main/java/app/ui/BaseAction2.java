/*
 * Empty abstract base class with only a public no-argument constructor and no state.
 */
package app.ui;

public abstract class BaseAction2 {

    public BaseAction2() {
    }
}
