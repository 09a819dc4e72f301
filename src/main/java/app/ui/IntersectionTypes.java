/*
 * Intersects a collection of resolved types into one type. An empty collection throws, and a
 * single type is returned through N0. Otherwise each type is reduced to a simple type, taking the
 * lower bound of flexible ones, and the list is passed to d on TypeIntersector.a_4. Any error type
 * makes the result an error type, and a dynamic flexible type is returned directly. Flexible input
 * yields a flexible type whose lower and upper bounds are intersected separately.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.reflect.jvm.internal.impl.types.checker.TypeIntersector;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public abstract class IntersectionTypes {
    public static final ResolvedType intersectTypes(Collection<? extends ResolvedType> collection) {
        Intrinsics.checkNotNullParameter(collection, "types");
        int size = collection.size();
        if (size == 0) {
            throw new IllegalStateException("Expected some types".toString());
        } else if (size != 1) {
            Iterable<ResolvedType> iterable = (Iterable) collection;
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
            boolean hasErrorType = false;
            boolean hasFlexibleType = false;
            for (ResolvedType resolvedType : iterable) {
                // Error status is only recorded here, and the loop runs on, so a dynamic type
                // later in the list still returns before the error result is built.
                hasErrorType = hasErrorType || TypeErrors.isError(resolvedType);
                SimpleResolvedType simpleType;
                if (resolvedType instanceof SimpleResolvedType) {
                    simpleType = (SimpleResolvedType) resolvedType;
                } else if (resolvedType instanceof FlexibleResolvedType) {
                    // A dynamic member short-circuits the whole intersection and becomes the
                    // result.
                    if (DynamicTypes.isDynamic(resolvedType)) {
                        return resolvedType;
                    }
                    simpleType = ((FlexibleResolvedType) resolvedType).lowerBound();
                    hasFlexibleType = true;
                } else {
                    // Only simple and flexible types are expected; any other subtype throws.
                    throw new NoWhenBranchMatchedException();
                }
                arrayList.add(simpleType);
            }
            // The error type is created with the collection's toString text.
            if (hasErrorType) {
                return ErrorTypes.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, collection.toString());
            }
            if (!hasFlexibleType) {
                return TypeIntersector.a_4.d(arrayList);
            }
            // The second pass maps every input, simple ones included, through upperBoundOrSelf, so
            // both lists hold one entry per input. Example: for a simple A and a flexible B..C,
            // the lower list is [A, B] and the upper list is [A, C].
            ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
            for (ResolvedType upperBoundOrSelf : iterable) {
                arrayList2.add(FlexibleTypes.upperBoundOrSelf(upperBoundOrSelf));
            }
            TypeIntersector typeIntersector = TypeIntersector.a_4;
            return TypeFactory.flexibleType(typeIntersector.d(arrayList), typeIntersector.d(arrayList2));
        } else {
            return (ResolvedType) CollectionsKt___CollectionsKt.N0((Iterable) collection);
        }
    }
}
