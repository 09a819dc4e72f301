/*
 * Declares an abstract class without members, usable only as a type to extend.
 */
package app.ui;

public abstract class OrderEditorHelper {
}
