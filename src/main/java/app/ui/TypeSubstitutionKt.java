/*
 * Builds a substitution that replaces the type parameters of one declaration with those of
 * another.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt___CollectionsKt;

public abstract class TypeSubstitutionKt {
    public static final ConstructorSubstitution createSubstitutor(TypeParameterOwner classDescriptor, TypeParameterOwner classDescriptor2) {
        Intrinsics.h(classDescriptor, "from");
        Intrinsics.h(classDescriptor2, "to");
        classDescriptor.getDeclaredTypeParameters().size();
        classDescriptor2.getDeclaredTypeParameters().size();
        ConstructorSubstitution.Factory factory = ConstructorSubstitution.factory;
        Iterable<TypeHolder> fromParameters = classDescriptor.getDeclaredTypeParameters();
        Intrinsics.g(fromParameters, "getDeclaredTypeParameters(...)");
        // Collects the type constructor of each source parameter into a list presized by
        // collectionSizeOrDefault, with 10 as the fallback size.
        Collection arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(fromParameters, 10));
        for (TypeHolder typeHolder : fromParameters) {
            arrayList.add(typeHolder.getTypeConstructor());
        }
        Iterable toParameters = classDescriptor2.getDeclaredTypeParameters();
        Intrinsics.g(toParameters, "getDeclaredTypeParameters(...)");
        Collection arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(toParameters, 10));
        for (TypeHolder typeHolder2 : (Iterable<TypeHolder>) toParameters) {
            CapturedSimpleType defaultType = typeHolder2.getDefaultType();
            Intrinsics.g(defaultType, "getDefaultType(...)");
            // Each target parameter adds its default type wrapped as a type projection, in the
            // target's declaration order.
            arrayList2.add(TypeProjectionFactory.asTypeProjection(defaultType));
        }
        // The two lists are combined by CollectionsKt___CollectionsKt.m1 and
        // kotlin.collections.c.t before createByMap$default is called, and its mask of 2 selects
        // the default for the boolean argument.
        return ((ConstructorSubstitution.Factory) null).createByMap$default(factory, kotlin.collections.c.t(CollectionsKt___CollectionsKt.m1(arrayList, arrayList2)), false, 2, null);
    }
}
