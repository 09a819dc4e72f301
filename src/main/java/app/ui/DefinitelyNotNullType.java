/*
 * Wraps a simple type to mark it as never null, and prints it as "T & Any". The nested Factory
 * decides whether a type qualifies. It then builds the wrapper from the lower bound of a flexible
 * type, or from the type itself, made non-nullable. Replacing attributes or the delegate rewraps
 * the result with the same flag, so the marker survives. Asking for a nullable version drops the
 * wrapper.
 */
package app.ui;

public final class DefinitelyNotNullType extends DelegatingSimpleType implements Transformable, DefinitelyNotNullMarker {
    /**
     * Shared factory instance; the null argument only selects the synthetic constructor.
     */
    public static final Factory Companion = new Factory(null);
    public final CapturedSimpleType delegate;
    public final boolean nullable;

    public static final class Factory {
        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Default-argument bridge in which mask bits mark omitted parameters. Bit 2 resets
         * forceUnfoldConstructor and bit 4 resets forceDefinitelyNotNull to false. With mask 6
         * both become false, and with mask 0 the passed values stand.
         */
        public static /* synthetic */ DefinitelyNotNullType makeDefinitelyNotNull$default(Factory factory, SimpleType type, boolean forceUnfoldConstructor, boolean forceDefinitelyNotNull, int mask, Object marker) {
            if ((mask & 2) != 0) {
                forceUnfoldConstructor = false;
            }
            if ((mask & 4) != 0) {
                forceDefinitelyNotNull = false;
            }
            return factory.makeDefinitelyNotNull(type, forceUnfoldConstructor, forceDefinitelyNotNull);
        }

        /**
         * Only types that isStrictlyNotNull accepts can pass. Among those, a class that isn't a
         * companion object qualifies at once. A TypeHolder classifier defers to hasNullableBounds
         * when supportNullableTypeParameter is set. Anything else qualifies only when
         * NullabilityChecker finds it not nullable.
         */
        public final boolean shouldMakeNotNull(SimpleType type, boolean supportNullableTypeParameter) {
            boolean strictlyNotNull = isStrictlyNotNull(type);
            if (!strictlyNotNull) {
                return false;
            }
            ClassifierDescriptor declarationDescriptor = type.getConstructor().getDeclarationDescriptor();
            // Null unless the classifier is a ClassDescriptor, so every other classifier kind
            // falls through to the later checks.
            ClassDescriptor classDescriptor = (ClassDescriptor) (!(declarationDescriptor instanceof ClassDescriptor) ? null : declarationDescriptor);
            if (classDescriptor != null && !classDescriptor.isCompanionObject()) {
                return true;
            }
            if (supportNullableTypeParameter && (type.getConstructor().getDeclarationDescriptor() instanceof TypeHolder)) {
                return NullabilityHelper.hasNullableBounds(type);
            }
            return !NullabilityChecker.INSTANCE.isNullableType(type);
        }

        /**
         * True when the classifier is a TypeHolder or the type itself is a NewCapturedType; the
         * result of the first getConstructor call is discarded.
         */
        public final boolean isStrictlyNotNull(SimpleType type) {
            type.getConstructor();
            return (type.getConstructor().getDeclarationDescriptor() instanceof TypeHolder) || (type instanceof NewCapturedType);
        }

        public final DefinitelyNotNullType makeDefinitelyNotNull(SimpleType type, boolean forceUnfoldConstructor, boolean forceDefinitelyNotNull) {
            Intrinsics.checkNotNullParameter(type, "type");
            // A type that is already wrapped is returned as is, so wrappers never nest.
            if (type instanceof DefinitelyNotNullType) {
                return (DefinitelyNotNullType) type;
            }
            // Setting forceDefinitelyNotNull skips the eligibility test. Otherwise a type that
            // shouldMakeNotNull rejects yields null instead of a wrapper.
            if (!forceDefinitelyNotNull && !shouldMakeNotNull(type, forceUnfoldConstructor)) {
                return null;
            }
            if (type instanceof FlexibleType) {
                FlexibleType flexibleType = (FlexibleType) type;
                // Consistency check of both bounds' constructors; the result is not used
                Intrinsics.areEqual(flexibleType.getLowerBound().getConstructor(), flexibleType.getUpperBound().getConstructor());
            }
            // The delegate is the result of lowerBoundOrSelf with nullability removed. The stored
            // nullable field receives forceUnfoldConstructor.
            return new DefinitelyNotNullType(FlexibleTypesKt.lowerBoundOrSelf(type).makeNullableAsSpecified(false), forceUnfoldConstructor, null);
        }

        public Factory() {
        }
    }

    /**
     * Never reports itself as marked nullable, whatever the delegate says.
     */
    @Override
    public boolean isMarkedNullable() {
        return false;
    }

    @Override
    public SimpleType makeNullable(boolean makeNullableAsSpecified) {
        return makeNullableAsSpecified(makeNullableAsSpecified);
    }

    @Override
    public SimpleType replaceAttributes(TypeAttributes newAttributes) {
        return replaceAttributesDelegated(newAttributes);
    }

    @Override
    public CapturedSimpleType makeNullableAsSpecified(boolean newNullability) {
        // Asking for nullable returns the delegate's nullable form without the wrapper; asking for
        // non-null returns this unchanged.
        return newNullability ? getDelegate().makeNullableAsSpecified(newNullability) : this;
    }

    @Override
    public CapturedSimpleType getDelegate() {
        return this.delegate;
    }

    public final CapturedSimpleType getOriginal() {
        return this.delegate;
    }

    @Override
    public CapturedSimpleType replaceAttributesDelegated(TypeAttributes newAttributes) {
        Intrinsics.checkNotNullParameter(newAttributes, "newAttributes");
        // The attributes go to the delegate, and the result is rewrapped with the same flag so the
        // not-null marker is kept.
        return new DefinitelyNotNullType(getDelegate().replaceAttributesDelegated(newAttributes), this.nullable);
    }

    @Override
    public DefinitelyNotNullType replaceDelegate(CapturedSimpleType delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        return new DefinitelyNotNullType(delegate, this.nullable);
    }

    @Override
    public KotlinType applyTransform(KotlinType replacement) {
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        // Does not use this type's delegate: the replacement is unwrapped and approximated using
        // the stored flag.
        return TypeUtilsKt.approximateFlexibleTypes(replacement.unwrap(), this.nullable);
    }

    @Override
    public String toString() {
        // For example, a delegate that prints as T gives "T & Any".
        return getDelegate() + " & Any";
    }

    @Override
    public boolean isEnabled() {
        getDelegate().getConstructor();
        // Enabled only when the delegate's classifier is a TypeHolder.
        return getDelegate().getConstructor().getDeclarationDescriptor() instanceof TypeHolder;
    }

    public /* synthetic */ DefinitelyNotNullType(CapturedSimpleType capturedSimpleType, boolean nullable, DefaultConstructorMarker defaultConstructorMarker) {
        this(capturedSimpleType, nullable);
    }

    /**
     * Stores the delegate without checks. Only the factory path removes nullability first;
     * replaceDelegate passes its argument through as given.
     */
    public DefinitelyNotNullType(CapturedSimpleType capturedSimpleType, boolean nullable) {
        this.delegate = capturedSimpleType;
        this.nullable = nullable;
    }
}
