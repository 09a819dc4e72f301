/*
 * Builds TypeUsageOptions for a TypeUsage, wrapping an optional TypeHolder in a one-element set. A
 * companion method fills in omitted arguments from mask bits.
 */
package app.ui;

import java.util.Set;

import kotlin.reflect.jvm.internal.impl.types.TypeUsage;

public abstract class TypeUsagesKt {
    public static final TypeUsageOptions create(TypeUsage typeUsage, boolean z, boolean z2, final TypeHolder typeHolder) {
        Set set;
        Cast.checkNotNullParameter(typeUsage, "<this>");
        if (typeHolder != null) {
            set = CollectionsUtil.setOf(typeHolder);
        } else {
            set = null;
        }
        // z2 is passed before z, so the two flags land in swapped order relative to this method's
        // parameters. A null holder leaves the set null rather than empty.
        return new TypeUsageOptions(typeUsage, null, z2, z, set, null, 34, null);
    }

    public static TypeUsageOptions create$default(TypeUsage typeUsage, boolean z, boolean z2, TypeHolder typeHolder, int i, Object obj) {
        // Mask bits 1, 2 and 4 mark z, z2 and typeHolder as omitted, defaulting them to false,
        // false and null.
        if ((i & 1) != 0) {
            z = false;
        }
        if ((i & 2) != 0) {
            z2 = false;
        }
        if ((i & 4) != 0) {
            typeHolder = null;
        }
        return create(typeUsage, z, z2, typeHolder);
    }
}
