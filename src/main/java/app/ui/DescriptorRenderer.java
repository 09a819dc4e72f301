/*
 * Contract for naming classes, building type mappings, normalizing types and recording a type
 * against a class descriptor.
 */
package app.ui;

import java.util.Collection;

public interface DescriptorRenderer {
    String renderClassName(ClassDescriptor classDescriptor);
    Object createTypeMapping(ClassDescriptor classDescriptor);
    KotlinType normalizeType(KotlinType type);
    KotlinType createCollectionType(Collection collection);
    void recordType(KotlinType type, ClassDescriptor classDescriptor);
    String getInternalName(ClassDescriptor classDescriptor);
}
