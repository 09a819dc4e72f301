/*
 * A ClassInfoFactory that handles no class; calling create anyway throws IllegalStateException.
 */
package app.ui;

public final class ThrowingClassProvider implements ClassInfoFactory {
    @Override
    public final ClassInfo create(Class modelClass) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean handles(Class modelClass) {
        return false;
    }
}
