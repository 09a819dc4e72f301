/*
 * Abstract base class with only a public no-argument constructor and no state.
 */
package app.ui;

public abstract class BaseMarker7 {


    public BaseMarker7() {
    }
}
