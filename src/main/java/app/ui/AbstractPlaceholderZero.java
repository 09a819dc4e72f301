/*
 * Memberless abstract class, so subclasses get only what Object provides.
 */
package app.ui;

public abstract class AbstractPlaceholderZero {
}
