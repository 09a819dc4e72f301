/*
 * Abstract class with no fields or methods; subclasses gain only the shared type from it.
 */
package app.ui;

public abstract class EmptyBase22 {
}
