/*
 * Memberless abstract class; instances exist only as subclasses, and it adds nothing to them.
 */
package app.ui;

public abstract class AbstractHandleBase {
}
