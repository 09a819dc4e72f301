/*
 * Empty abstract base class with only an implicit-super no-argument constructor.
 */
package app.ui;

public abstract class BaseEntry {
    public BaseEntry() {
        super();
    }
}
