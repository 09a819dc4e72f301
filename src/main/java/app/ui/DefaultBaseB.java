/*
 * An empty abstract class that declares no fields or methods of its own.
 */
package app.ui;

public abstract class DefaultBaseB {
}
