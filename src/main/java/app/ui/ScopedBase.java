/*
 * An empty abstract subclass of AbstractScope that adds no members, only one more type for
 * subclasses to extend.
 */
package app.ui;

public abstract class ScopedBase extends AbstractScope {
}
