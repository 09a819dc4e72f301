/*
 * Abstract base class with no members and no declared supertypes.
 */
package app.ui;

public abstract class AbstractPlaceholder3 {
}
