/*
 * Abstract class with no members, which can serve only as a base type.
 */
package app.ui;

public abstract class EmptyBase4 {
}
