/*
 * Tests whether a class descriptor is a special class whose class identifier's outer id appears
 * among a mapping's classes. Both conditions must hold for true; any other case returns false.
 */
package app.ui;

import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

public abstract class DescriptorChecks2 {
    public static final boolean isSealedSubclassOf(ClassMapping mapping, ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter(mapping, "<this>");
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        if (DescriptorFlags.isSpecialClass(classDescriptor)) {
            Iterable classes = (Iterable) mapping.getClasses();
            ClassIdentifier classId = DescriptorUtilsKt.n(classDescriptor);
            // When no class identifier is found, the membership test is run with null instead of
            // an outer id.
            if (CollectionsKt___CollectionsKt.contains(classes, classId != null ? classId.getOuterId() : null)) {
                return true;
            }
        }
        return false;
    }
}
