package app.ui;

import androidx.viewbinding.ViewBinding;

public class ViewBindingDelegate implements ReadOnlyProperty {
    public final ViewBinding viewBinding;

    public ViewBindingDelegate(ViewBinding viewBinding) {
        Intrinsics.h(viewBinding, "viewBinding");
        this.viewBinding = viewBinding;
    }

    /**
     * Returns the same binding for every owner and property; thisRef and property never change the
     * result.
     */
    @Override
    public ViewBinding getValue(Object thisRef, KProperty property) {
        Intrinsics.h(thisRef, "thisRef");
        Intrinsics.h(property, "property");
        return this.viewBinding;
    }
}
