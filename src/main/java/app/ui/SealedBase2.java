/*
 * Empty abstract base with no members. Subclasses share only the type.
 */
package app.ui;

public abstract class SealedBase2 {
}
