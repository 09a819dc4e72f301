/*
 * Single shared access-visibility value named protected_static, with its own display text and
 * Protected as its parent visibility.
 */
package app.ui;

public final class ProtectedStaticVisibility extends AccessVisibility {
    public static final ProtectedStaticVisibility INSTANCE = new ProtectedStaticVisibility();

    public ProtectedStaticVisibility() {
        super("protected_static", true);
    }

    @Override
    public String getDisplayName() {
        return "protected/*protected static*/";
    }

    @Override
    public AccessVisibility getParent() {
        return AccessVisibilities.Protected.INSTANCE;
    }
}
