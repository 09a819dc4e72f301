/*
 * Empty abstract class; it adds no state or behavior of its own.
 */
package app.ui;

public abstract class AbstractBaseC {
}
