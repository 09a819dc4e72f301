/*
 * Property-delegate getters. Each overload null-checks the holder or supplier and the property
 * reference, ignores thisRef, which may be null, and returns the result of invoking the holder or
 * supplier.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public abstract class SuspendCallHelpers {

    public static final Object invoke(ValueHolder holder, Object thisRef, PropertyReference p) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        Intrinsics.checkNotNullParameter(p, "p");
        return holder.invoke();
    }

    public static final Object invoke(ValueSupplier supplier, Object thisRef, PropertyReference p) {
        Intrinsics.checkNotNullParameter(supplier, "<this>");
        Intrinsics.checkNotNullParameter(p, "p");
        return supplier.invoke();
    }
}
