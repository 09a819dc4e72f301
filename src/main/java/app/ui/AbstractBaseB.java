/*
 * Abstract class with an empty body: no fields, methods or constructors.
 */
package app.ui;

public abstract class AbstractBaseB {
}
