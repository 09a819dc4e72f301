/*
 * Models a function descriptor that stands for an erroneous function and cannot be changed. The
 * constructor gives it a name built from ErrorEntity.ERROR_FUNCTION, three empty lists, an error
 * return type, open modality and default visibility. Every copy operation (createCopy, F and the
 * builder from q) hands back this same instance, so any code that copies, substitutes or rebuilds
 * it keeps one shared object. User data lookups yield null, it never reports itself as suspend,
 * and overridden descriptors passed to s0 are dropped.
 */
package app.ui;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class ErrorFunctionDescriptor extends SimpleFunctionDescriptorBase {
    public ErrorFunctionDescriptor(ClassDescriptor containingDeclaration) {
        // The owner is checked before the superclass constructor, so a null owner fails before any
        // descriptor state is set up.
        Intrinsics.checkNotNullParameter(containingDeclaration, "containingDeclaration");
        super(containingDeclaration, null, Annotations.Companion.getEmpty(), Name.of(ErrorEntity.ERROR_FUNCTION.c()), CallableMemberDescriptor.Kind.DECLARATION, SourceElement.NO_SOURCE);
        // The signature is fixed once here: two nulls, three empty lists and an error return type
        // for ErrorTypeKind.RETURN_TYPE_FOR_FUNCTION. No later method of this class changes it.
        initialize(null, null, ListFactory.emptyList(), ListFactory.emptyList(), ListFactory.emptyList(), ErrorTypeFactory.createErrorType(ErrorTypeKind.RETURN_TYPE_FOR_FUNCTION), Modality.OPEN, MemberVisibilities.DEFAULT);
    }

    /**
     * Only newOwner, kind, annotations and source are null-checked, so original and name may be
     * null. Returning this means a copy made for another owner is the same object; for example,
     * createCopy(x, ...) == this.
     */
    @Override
    public FunctionDescriptorBase createCopy(NormalizableNode newOwner, kotlin.reflect.jvm.internal.impl.descriptors.e original, CallableMemberDescriptor.Kind kind, Name name, Annotations annotations, SourceElement source) {
        Intrinsics.checkNotNullParameter(newOwner, "newOwner");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(source, "source");
        return this;
    }

    /**
     * Every key, once checked non-null, maps to null, so this descriptor never exposes any user
     * data.
     */
    @Override
    public Object c0(kotlin.reflect.jvm.internal.impl.descriptors.a.a_2 key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    /**
     * The requested modality, visibility, kind and copyOverrides flag are validated where they are
     * objects, then ignored, and the descriptor returns itself.
     */
    @Override
    public kotlin.reflect.jvm.internal.impl.descriptors.g F(NormalizableNode newOwner, Modality modality, MemberVisibility visibility, CallableMemberDescriptor.Kind kind, boolean copyOverrides) {
        Intrinsics.checkNotNullParameter(newOwner, "newOwner");
        Intrinsics.checkNotNullParameter(modality, "modality");
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        Intrinsics.checkNotNullParameter(kind, "kind");
        return this;
    }

    @Override
    public boolean isSuspend() {
        return false;
    }

    /**
     * Each call creates a new builder whose setters validate some arguments, record nothing and
     * return the builder for chaining. Because build yields the outer descriptor,
     * q().s(name).e(Modality.FINAL).build() is this, with its name and modality unchanged.
     */
    @Override
    public kotlin.reflect.jvm.internal.impl.descriptors.e.a q() {
        return new kotlin.reflect.jvm.internal.impl.descriptors.e.a() {
            // No null check here, so a null receiver is accepted and, like every other setting,
            // ignored.
            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a l(ReceiverParameter value) {
                return this;
            }

            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a m(TypeSubstitution substitution) {
                Intrinsics.checkNotNullParameter(substitution, "substitution");
                return this;
            }

            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a n(KotlinType type) {
                Intrinsics.checkNotNullParameter(type, "type");
                return this;
            }

            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a o(List parameters) {
                Intrinsics.checkNotNullParameter(parameters, "parameters");
                return this;
            }

            // Only the key is checked; the value, null or not, is discarded.
            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a p(kotlin.reflect.jvm.internal.impl.descriptors.a.a_2 userDataKey, Object value) {
                Intrinsics.checkNotNullParameter(userDataKey, "userDataKey");
                return this;
            }

            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a q() {
                return this;
            }

            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a r(CallableMemberDescriptor.Kind kind) {
                Intrinsics.checkNotNullParameter(kind, "kind");
                return this;
            }

            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a s(Name name) {
                Intrinsics.checkNotNullParameter(name, "name");
                return this;
            }

            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a t() {
                return this;
            }

            // Ends any chain of setter calls by returning the enclosing descriptor, never a new
            // one.
            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.g build() {
                return ErrorFunctionDescriptor.this;
            }

            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a a() {
                return this;
            }

            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a b(MemberVisibility visibility) {
                Intrinsics.checkNotNullParameter(visibility, "visibility");
                return this;
            }

            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a c(List parameters) {
                Intrinsics.checkNotNullParameter(parameters, "parameters");
                return this;
            }

            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a d(NormalizableNode owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                return this;
            }

            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a e(Modality modality) {
                Intrinsics.checkNotNullParameter(modality, "modality");
                return this;
            }

            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a f(ReceiverParameter value) {
                return this;
            }

            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a g(Annotations additionalAnnotations) {
                Intrinsics.checkNotNullParameter(additionalAnnotations, "additionalAnnotations");
                return this;
            }

            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a h() {
                return this;
            }

            // The descriptor argument is neither checked nor kept.
            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a i(CallableMemberDescriptor descriptor) {
                return this;
            }

            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a j() {
                return this;
            }

            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a k(boolean isHidden) {
                return this;
            }
        };
    }

    /**
     * The collection is checked for null and then discarded, so this descriptor never records
     * overridden functions.
     */
    @Override
    public void s0(Collection overriddenDescriptors) {
        Intrinsics.checkNotNullParameter(overriddenDescriptors, "overriddenDescriptors");
    }
}
