/*
 * Abstract base type with no members, so subclasses inherit only the type.
 */
package app.ui;

public abstract class BaseHolder {
}
