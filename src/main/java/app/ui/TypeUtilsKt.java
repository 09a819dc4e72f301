/*
 * Helpers over KotlinType values for abbreviations, definitely-not-null captured types and
 * flexible-type approximation. approximateFlexibleTypes and approximateSimpleType follow the same
 * order: they first try a definitely-not-null form, then approximate an intersection whose members
 * are flexible, and finally fall back to makeNullableAsSpecified(false) or withNullability(false).
 * The intersection step goes through approximateIntersection, which calls approximateFlexibleTypes
 * again for each flexible member. The $default methods follow the bitmask convention in which bit
 * 1 means the flag was omitted and becomes false.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public abstract class TypeUtilsKt {
    public static final AbbreviatedType getAbbreviatedType(KotlinType type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        // Only the unwrapped form is tested, so a wrapper around an AbbreviatedType is still
        // recognised; anything else gives null.
        SimpleType unwrapped = type.unwrap();
        if (unwrapped instanceof AbbreviatedType) {
            return (AbbreviatedType) unwrapped;
        }
        return null;
    }

    public static final CapturedSimpleType getAbbreviation(KotlinType type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        AbbreviatedType abbreviatedType = getAbbreviatedType(type);
        if (abbreviatedType != null) {
            // Null means the type carries no abbreviation.
            return abbreviatedType.getAbbreviation();
        }
        return null;
    }

    public static final CapturedSimpleType getApproximatedAbbreviation(KotlinType type) {
        IntersectionTypeConstructor approximated;
        TypeConstructor constructor = type.getConstructor();
        IntersectionTypeConstructor intersectionTypeConstructor = constructor instanceof IntersectionTypeConstructor ? (IntersectionTypeConstructor) constructor : null;
        // Null when the constructor is not an intersection, and also when none of its members
        // needed approximation.
        if (intersectionTypeConstructor == null || (approximated = approximateIntersection(intersectionTypeConstructor)) == null) {
            return null;
        }
        return approximated.createType();
    }

    public static final IntersectionTypeConstructor approximateIntersection(IntersectionTypeConstructor intersectionTypeConstructor) {
        Iterable<KotlinType> types = (Iterable<KotlinType>) intersectionTypeConstructor.getTypes();
        // Members keep their original order, and only the flexible ones are replaced.
        Collection<KotlinType> arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(types, 10));
        boolean changed = false;
        for (KotlinType type : types) {
            if (FlexibleTypes.isFlexible(type)) {
                changed = true;
                // Mask 1 marks the flag as omitted, so each member is approximated with the flag
                // set to false.
                type = approximateFlexibleTypes$default(type.unwrap(), false, 1, null);
            }
            arrayList.add(type);
        }
        // Returning null sends approximateFlexibleTypes on to its next fallback. For example, an
        // intersection of two non-flexible types yields null. One flexible member instead produces
        // a new constructor holding its approximation next to the other member, unchanged.
        if (!changed) {
            return null;
        }
        KotlinType alternativeType = intersectionTypeConstructor.getAlternativeType();
        // The alternative type gets the same treatment as the members: approximated only if
        // flexible, kept as it is otherwise, and left null if null.
        KotlinType approximatedAlternative = alternativeType != null ? (FlexibleTypes.isFlexible(alternativeType) ? approximateFlexibleTypes$default(alternativeType.unwrap(), false, 1, null) : alternativeType) : null;
        return new IntersectionTypeConstructor(arrayList).withAlternativeType(approximatedAlternative);
    }

    public static final boolean isDynamicType(KotlinType type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        // True only when the unwrapped type is a DefinitelyNotNullType instance.
        return type.unwrap() instanceof DefinitelyNotNullType;
    }

    public static final NewCapturedType toDefinitelyNotNull(NewCapturedType type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        // Builds a new captured type with every part copied and true passed as the final
        // constructor argument; the input object itself is not modified.
        return new NewCapturedType(type.getCaptureStatus(), type.getConstructor(), type.getLowerType(), type.getAttributes(), type.isMarkedNullable(), true);
    }

    public static final CapturedSimpleType withAbbreviation(CapturedSimpleType type, CapturedSimpleType abbreviatedType) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        Intrinsics.checkNotNullParameter(abbreviatedType, "abbreviatedType");
        // Error types are returned as they are instead of being wrapped in an AbbreviatedType.
        return ErrorTypes.isError(type) ? type : new AbbreviatedType(type, abbreviatedType);
    }

    public static final SimpleType approximateFlexibleTypes(SimpleType type, boolean flag) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        // Mask 4 marks the factory's third argument as omitted. A non-null result ends the search
        // at once.
        SimpleType notNullType = DefinitelyNotNullType.Factory.makeDefinitelyNotNull$default(DefinitelyNotNullType.Companion, type, flag, false, 4, null);
        if (notNullType != null) {
            return notNullType;
        }
        SimpleType approximatedAbbreviation = getApproximatedAbbreviation(type);
        if (approximatedAbbreviation != null) {
            return approximatedAbbreviation;
        }
        // The last fallback, reached only when neither earlier step produced a type.
        SimpleType nullableType = type.makeNullableAsSpecified(false);
        return nullableType;
    }

    public static SimpleType approximateFlexibleTypes$default(SimpleType type, boolean flag, int i, Object obj) {
        if ((i & 1) != 0) {
            flag = false;
        }
        return approximateFlexibleTypes(type, flag);
    }

    public static final CapturedSimpleType approximateSimpleType(CapturedSimpleType type, boolean flag) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        // Same order as approximateFlexibleTypes, but for CapturedSimpleType, ending in
        // withNullability(false).
        CapturedSimpleType notNullType = DefinitelyNotNullType.Factory.makeDefinitelyNotNull$default(DefinitelyNotNullType.Companion, type, flag, false, 4, null);
        if (notNullType != null) {
            return notNullType;
        }
        CapturedSimpleType approximatedAbbreviation = getApproximatedAbbreviation(type);
        if (approximatedAbbreviation != null) {
            return approximatedAbbreviation;
        }
        CapturedSimpleType nullableType = type.withNullability(false);
        return nullableType;
    }

    public static CapturedSimpleType approximateSimpleType$default(CapturedSimpleType type, boolean flag, int i, Object obj) {
        if ((i & 1) != 0) {
            flag = false;
        }
        return approximateSimpleType(type, flag);
    }
}
