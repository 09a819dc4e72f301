/*
 * Base component that keeps its owner and passes the owner's parent to ComponentBase.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public abstract class OwnedComponent extends ComponentBase {
    public final ComponentOwner owner;

    public OwnedComponent(ComponentOwner owner) {
        super(owner.getParent());
        Intrinsics.checkNotNull(owner);
        this.owner = owner;
    }
}
