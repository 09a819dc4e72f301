/*
 * Deprecation info fixed at level ERROR regardless of its target, which the constructor passes
 * through a not-null check.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.resolve.deprecation.DeprecationLevelValue;

public final class ErrorLevelDeprecation extends DeprecationInfo {
    public final NormalizableNode target;

    public ErrorLevelDeprecation(NormalizableNode normalizableNode) {
        Intrinsics.checkNotNullParameter(normalizableNode, "target");
        this.target = normalizableNode;
    }

    @Override
    public DeprecationLevelValue getLevel() {
        return DeprecationLevelValue.ERROR;
    }
}
