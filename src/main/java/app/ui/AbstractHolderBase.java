/*
 * Empty abstract base class with no fields, methods or behavior of its own.
 */
package app.ui;

public abstract class AbstractHolderBase {
}
