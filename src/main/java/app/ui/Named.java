/*
 * Contract for objects that report a Name.
 */
package app.ui;

public interface Named {
	Name getName();
}
