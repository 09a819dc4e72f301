/*
 * Overriding strategy that funnels both conflicts and inherited members into one abstract
 * resolveConflict, keeping argument order: first then second, or the supertype member then the
 * current one. Both parameters pass a not-null check beforehand.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public abstract class MemberConflictHandler extends OverridingStrategy {
    @Override
    public void handleConflict(CallableMemberDescriptor first, CallableMemberDescriptor second) {
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        resolveConflict(first, second);
    }

    public abstract void resolveConflict(CallableMemberDescriptor callableMemberDescriptor, CallableMemberDescriptor callableMemberDescriptor2);

    @Override
    public void handleInherited(CallableMemberDescriptor fromSuper, CallableMemberDescriptor fromCurrent) {
        Intrinsics.checkNotNullParameter(fromSuper, "fromSuper");
        Intrinsics.checkNotNullParameter(fromCurrent, "fromCurrent");
        resolveConflict(fromSuper, fromCurrent);
    }
}
