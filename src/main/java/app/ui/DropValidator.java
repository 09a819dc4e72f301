/*
 * Decides whether one NormalizableNode may be dropped from another. AcceptAll is a shared instance
 * that allows every drop.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public interface DropValidator {
    boolean canDrop(NormalizableNode what, NormalizableNode from);

    public static final class AcceptAll implements DropValidator {
        public static final AcceptAll INSTANCE = new AcceptAll();

        public AcceptAll() {
        }

        @Override
        public boolean canDrop(NormalizableNode what, NormalizableNode from) {
            Intrinsics.checkNotNull(what, "what");
            Intrinsics.checkNotNull(from, "from");
            return true;
        }
    }
}
