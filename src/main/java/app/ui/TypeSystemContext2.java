/*
 * Declares, without default bodies, the operations a type checker needs over opaque type handles:
 * queries on constructors, arguments, parameters, bounds, supertypes, variance and nullability,
 * and builders for nullable, captured and intersection types. Each handle is its own reference
 * type, so implementations choose what backs it while callers only chain these calls. It also
 * inherits every member of TypeSystemBaseContext.
 */
package app.ui;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

public interface TypeSystemContext2 extends TypeSystemBaseContext {
    boolean isCapturedSimple(TypeConstructorRef constructor);

    /**
     * Several methods take the same parameter type yet return different handle types, such as this
     * one returning TypeRef while getLowerBoundOfFlexible returns SimpleTypeRef, so callers pick
     * the variant matching the handle they need next.
     */
    TypeRef lowerBoundIfFlexible(TypeRef type);

    boolean isStarProjection(SimpleTypeRef type);

    /**
     * No range for index is declared here; behavior on an index outside the type's arguments is
     * left to implementations, as for the other index-taking methods.
     */
    TypeArgumentRef getArgumentAt(TypeRef type, int index);

    TypeArgumentRef getTypeConstructorOf(CapturedConstructorRef type);

    boolean isNothingType(TypeConstructorRef constructor);

    TypeArgumentListRef asTypeArgumentKind(SimpleTypeRef type);

    boolean isDynamicType(TypeRef type);

    int argumentCount(TypeRef type);

    boolean isErrorType(TypeRef type);

    SimpleTypeRef getTypeParameterOwner(DerivedTypeRef typeParameter);

    SimpleTypeRef upperBound(TypeRef type);

    SimpleTypeRef typeOfProjection(SimpleTypeRef type);

    DynamicTypeRef getTypeParameterUpperBound(FlexibleTypeRef typeParameter);

    boolean isCapturedFlexible(TypeRef type);

    /**
     * Raw Collection and List return types carry no element type, so callers receive Object
     * elements and must cast them to the handle type the implementation produces.
     */
    Collection getSupertypesOf(SimpleTypeRef type);

    TypeVariance getVarianceOf(TypeArgumentRef parameter);

    boolean hasNonTrivialSubtypes(TypeRef type);

    boolean isIntegerLiteralType(TypeConstructorRef constructor);

    TypeRef getOriginalType(TypeArgumentRef parameter);

    TypeCheckerState.b newSubtypeState(SimpleTypeRef type);

    CapturedConstructorRef asArgumentKind(CapturedTypeRef typeArgument);

    FlexibleTypeRef asTypeParameterOf(TypeRef type);

    boolean isUnresolvedType(SimpleTypeRef type);

    /**
     * The raw Collection parameter accepts any elements at compile time; only the implementation
     * can reject non-type entries.
     */
    TypeRef createIntersectionType(Collection types);

    TypeArgumentRef getParameterAt(TypeArgumentListRef constructor, int index);

    TypeArgumentRef getTypeConstructorOfType(TypeRef type);

    boolean isInlineClassType(TypeRef type);

    TypeVariance getParameterVariance(TypeParameterRef parameter);

    boolean isDefinitelyNotNull(TypeConstructorRef constructor);

    SimpleTypeRef makeNullable(TypeRef type);

    boolean isStarType(SimpleTypeRef type);

    List getUpperBounds(TypeParameterRef parameter);

    /**
     * Three declarations pair a type with a boolean: this one on SimpleTypeRef, and
     * withNullabilityOf and withNullabilityFlag with identical TypeRef signatures, so
     * implementations must define all three separately.
     */
    SimpleTypeRef withNullability(SimpleTypeRef type, boolean nullable);

    SimpleTypeRef getTypeOfParameter(FlexibleTypeRef typeParameter);

    SimpleTypeRef getLowerBound(FlexibleTypeRef typeParameter);

    List getSupertypesOfSimple(TypeConstructorRef constructor);

    TypeConstructorRef asSimpleType(SimpleTypeRef type);

    boolean isRawType(SimpleTypeRef type);

    CapturedTypeRef asFlexibleType(SimpleTypeRef type);

    boolean isPrimitiveType(SimpleTypeRef type);

    SimpleTypeRef getLowerBoundOfFlexible(TypeRef type);

    TypeParameterRef getParameterAtIndex(TypeConstructorRef constructor, int index);

    int getArgumentCount(TypeConstructorRef constructor);

    boolean isDenotable(TypeArgumentRef parameter);

    DerivedTypeRef asCapturedType(SimpleTypeRef type);

    boolean isUnitType(TypeRef type);

    boolean isSuspendFunction(TypeRef type);

    boolean isFunctionType(TypeRef type);

    boolean isNothingConstructor(TypeConstructorRef constructor);

    boolean equalTypeConstructors(TypeConstructorRef first, TypeConstructorRef second);

    boolean isCapturedStarProjection(SimpleTypeRef type);

    TypeConstructorRef asSimpleTypeOf(TypeRef type);

    Collection getSupertypesOfConstructor(TypeConstructorRef constructor);

    int getParameterCount(TypeArgumentListRef constructor);

    TypeRef withNullabilityOf(TypeRef type, boolean nullable);

    boolean isClassTypeConstructor(TypeConstructorRef constructor);

    /**
     * The capture mode is one of the library's CaptureStatus constants, the same enum
     * getCaptureStatus returns.
     */
    SimpleTypeRef captureFromArguments(SimpleTypeRef type, CaptureStatus status);

    boolean isPrimitiveArrayType(TypeRef type);

    boolean isSingleClassifier(TypeRef type);

    boolean isIntersectionType(TypeConstructorRef constructor);

    boolean isArrayType(TypeRef type);

    TypeArgumentRef getArgumentOrNull(SimpleTypeRef type, int index);

    TypeParameterRef getParametersOf(TypeConstructorRef constructor);

    boolean isCapturedTypeArg(CapturedTypeRef typeArgument);

    boolean isStubType(SimpleTypeRef type);

    TypeRef withNullabilityFlag(TypeRef type, boolean nullable);

    TypeRef getTypeOfArgument(CapturedTypeRef typeArgument);

    List getSupertypesWith(SimpleTypeRef type, TypeConstructorRef constructor);

    boolean isNothing(TypeRef type);

    List getFieldsOf(TypeRef type);

    CaptureStatus getCaptureStatus(CapturedTypeRef typeArgument);

    boolean isStarProjectionArg(CapturedTypeRef typeArgument);

    boolean isSameParameter(TypeParameterRef parameter, TypeConstructorRef constructor);

}
