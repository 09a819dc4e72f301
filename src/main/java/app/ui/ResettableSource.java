/*
 * An interface that extends Source and declares no members of its own.
 */
package app.ui;

public interface ResettableSource extends Source {
}
