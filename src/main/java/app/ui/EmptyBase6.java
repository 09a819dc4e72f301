/*
 * Abstract class declaring no members; it carries only its type.
 */
package app.ui;

public abstract class EmptyBase6 {
}
