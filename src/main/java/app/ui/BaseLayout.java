/*
 * Empty abstract base class with only a public no-argument constructor and no state.
 */
package app.ui;

public abstract class BaseLayout {

    public BaseLayout() {
    }
}
