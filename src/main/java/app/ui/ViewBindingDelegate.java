/*
 * Read-only property delegate that returns the binding given to its constructor, whatever object
 * and property it is read for.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public class ViewBindingDelegate implements ReadOnlyProperty {
    public final ViewBinding viewBinding;

    public ViewBindingDelegate(ViewBinding viewBinding) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        this.viewBinding = viewBinding;
    }

    @Override
    public ViewBinding getValue(Object thisRef, KProperty property) {
        // Both arguments must be non-null even though neither is used.
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        return this.viewBinding;
    }
}
