/*
 * Turns suspend function types into their plain function form by adding a continuation parameter.
 * A synthetic public abstract interface with one contravariant type parameter stands in for the
 * continuation class. createSuspendFunctionType gathers the parts of the suspend type and rebuilds
 * it with that continuation as an extra parameter.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class SuspendFunctionTypes {
    public static final SimpleClassDescriptor suspendFunctionClassDescriptor;

    static {
        SimpleClassDescriptor simpleClassDescriptor = new SimpleClassDescriptor(new PackageContainer(ErrorTypes.INSTANCE.getErrorModule(), StandardNameConstants.COROUTINES_PACKAGE), ClassKind.INTERFACE, false, false, StandardNameConstants.CONTINUATION_CLASS.shortName(), DeclarationSource.NO_SOURCE, LockBasedStorageManager.e);
        simpleClassDescriptor.setModality(Modality.ABSTRACT);
        simpleClassDescriptor.setVisibility(VisibilityValues.PUBLIC);
        // Its single parameter T is declared with in-variance at index 0, so the continuation is
        // contravariant in the value it receives.
        simpleClassDescriptor.setTypeParameters(ListBuilders.singletonList2(TypeParameters.create(simpleClassDescriptor, AnnotationSet.Companion.getEmpty(), false, Variance.IN_VARIANCE, SimpleName.identifier("T"), 0, LockBasedStorageManager.e)));
        // complete is called only after modality, visibility and type parameters are set.
        simpleClassDescriptor.complete();
        suspendFunctionClassDescriptor = simpleClassDescriptor;
    }

    // Builds the plain function type of a suspend type: the continuation of the return type becomes the last parameter.
    public static final CapturedSimpleType createSuspendFunctionType(TypeModel kotlinType) {
        RuntimeIntrinsics.checkNotNullParameter(kotlinType, "suspendFunType");
        // The input must be a function type; the check runs before any part of it is read.
        FunctionTypeUtils.checkFunctionType(kotlinType);
        ActionPayload builtIns = TypeProjectionFactory.builtInsOf(kotlinType);
        AnnotationSet annotations = kotlinType.getAnnotations();
        TypeModel receiverType = FunctionTypeUtils.getReceiverType(kotlinType);
        List contextReceivers = FunctionTypeUtils.getContextReceivers(kotlinType);
        // Only the types of the value parameter projections are kept; the receiver and context
        // receivers are passed separately.
        Iterable<TypeArgument> parameterProjections = FunctionTypeUtils.getValueParameterProjections(kotlinType);
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(parameterProjections, 10));
        Iterator<TypeArgument> it = parameterProjections.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().getType());
        }
        TypeAttributeSet attributes = TypeAttributeSet.Companion.getEmpty();
        TypeConstructorModel typeConstructor = suspendFunctionClassDescriptor.getTypeConstructor();
        RuntimeIntrinsics.checkNotNullExpressionValue(typeConstructor, "getTypeConstructor(...)");
        // The continuation type is built from the synthetic descriptor with the suspend type's
        // return type as its argument. For suspend (Int) -> String, the parameters become Int and
        // Continuation<String>.
        List parameterTypes = CollectionsKt___CollectionsKt.K0(arrayList, TypeFactory.simpleType$default(attributes, typeConstructor, ListBuilders.singletonList2(TypeProjectionFactory.asProjection(FunctionTypeUtils.getReturnType(kotlinType))), false, null, 16, null));
        CapturedSimpleType nullableAnyType = TypeProjectionFactory.builtInsOf(kotlinType).getNullableAnyType();
        RuntimeIntrinsics.checkNotNullExpressionValue(nullableAnyType, "getNullableAnyType(...)");
        // The new function keeps the annotations, receiver and context receivers, returns nullable
        // Any, and is nullable only when the input was marked nullable.
        return FunctionTypeUtils.createFunctionType$default(builtIns, annotations, receiverType, contextReceivers, parameterTypes, null, nullableAnyType, false, 128, null).withNullability(kotlinType.isMarkedNullable());
    }
}
