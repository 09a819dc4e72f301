/*
 * Typed scope that also exposes the class descriptor owning it.
 */
package app.ui;

public interface OwnedScope extends Typed {
   ClassDescriptor getOwner();
}
