/*
 * Abstract base type with no members; subclasses gain nothing beyond Object.
 */
package app.ui;

public abstract class BaseHelper {
}
