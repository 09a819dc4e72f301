/*
 * Declares an empty abstract base class that defines no members of its own.
 */
package app.ui;

public abstract class AbstractPanel {
}
