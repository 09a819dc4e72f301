/*
 * Callback base for resolving overrides between callable member descriptors. Subclasses decide how
 * conflicting pairs, inherited pairs and single members are handled, while setOverridden checks
 * both arguments and then gives the collection to the member.
 */
package app.ui;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public abstract class OverridingStrategy {
    public abstract void handleConflict(CallableMemberDescriptor first, CallableMemberDescriptor second);

    public abstract void handleInherited(CallableMemberDescriptor first, CallableMemberDescriptor second);

    public abstract void handleMember(CallableMemberDescriptor member);

    public void setOverridden(CallableMemberDescriptor member, Collection overridden) {
        ArgumentChecks.checkNotNullParameter(member, "member");
        ArgumentChecks.checkNotNullParameter(overridden, "overridden");
        member.setOverriddenDescriptors(overridden);
    }
}
