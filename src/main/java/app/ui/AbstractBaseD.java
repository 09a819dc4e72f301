/*
 * An abstract class whose body is empty, with nothing to override.
 */
package app.ui;

public abstract class AbstractBaseD {
}
