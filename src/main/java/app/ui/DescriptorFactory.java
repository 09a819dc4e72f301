/*
 * Declares factory operations that build type models from a list, a type name or a class
 * identifier, plus access to a nothing type.
 */
package app.ui;

import java.util.List;

public interface DescriptorFactory {
    TypeModel createIntersectionType(List list);

    KotlinType createTypeByName(String typeName);

    TypeModel createClassDescriptor(ClassIdentifier classIdentifier);

    KotlinType getNothingType();
}
