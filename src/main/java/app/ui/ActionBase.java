/*
 * Declares an empty abstract base type with no fields and no methods.
 */
package app.ui;

public abstract class ActionBase {
}
