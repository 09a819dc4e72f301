/*
 * Turns Kotlin reflection descriptors into caller objects bound to one declaration container,
 * acting as a descriptor visitor. The two visitor entry points cast their data argument to
 * UnitObject and forward it to newFunctionCaller or newPropertyCaller. A function always maps to
 * f. A property maps to one of six types, chosen by whether it is mutable and by how many of its
 * two receivers are present.
 */
package app.ui;

import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

public class DeclarationCallableFactory extends DescriptorVisitor2 {
    /**
     * This container is handed to every caller this factory builds, and it is set once in the
     * constructor.
     */
    public final KDeclarationContainerImpl container;

    public DeclarationCallableFactory(KDeclarationContainerImpl container) {
        super();
        Intrinsics.checkNotNullParameter(container, "container");
        this.container = container;
    }

    @Override
    public Object createFunctionCaller(kotlin.reflect.jvm.internal.impl.descriptors.e descriptor, Object data) {
        // If data is not a UnitObject, the cast throws ClassCastException.
        return this.newFunctionCaller(descriptor, (UnitObject) data);
    }

    @Override
    public Object createPropertyCaller(PropertyDescriptor descriptor, Object data) {
        // This cast has the same requirement: data must be a UnitObject.
        return this.newPropertyCaller(descriptor, (UnitObject) data);
    }

    public kotlin.reflect.jvm.internal.e newFunctionCaller(kotlin.reflect.jvm.internal.impl.descriptors.e descriptor, UnitObject data) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(data, "data");
        return new kotlin.reflect.jvm.internal.f(
                this.container,
                descriptor
        );
    }

    public kotlin.reflect.jvm.internal.e newPropertyCaller(PropertyDescriptor descriptor, UnitObject data) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(data, "data");
        // Counts the non-null receivers, so index is always 0, 1 or 2. For example, a property
        // with only a first receiver gives 1.
        int index = 0;
        boolean receiver1 = descriptor.getFirstReceiver() != null;
        boolean receiver2 = descriptor.getSecondReceiver() != null;
        if (receiver1) {
            index = index + 1;
        }
        if (receiver2) {
            index = index + 1;
        }
        // Mutable properties choose among g, h and i, and read-only ones choose among k, l and m,
        // by receiver count. For example, a read-only property with both receivers gives index 2
        // and builds m, while a mutable one with none builds g.
        if (descriptor.isMutable()) {
            if (index == 0) {
                return new kotlin.reflect.jvm.internal.g(
                        this.container,
                        descriptor
                );
            }
            if (index == 1) {
                return new kotlin.reflect.jvm.internal.h(
                        this.container,
                        descriptor
                );
            }
            if (index == 2) {
                return new kotlin.reflect.jvm.internal.i(
                        this.container,
                        descriptor
                );
            }
        } else {
            if (index == 0) {
                return new kotlin.reflect.jvm.internal.k(
                        this.container,
                        descriptor
                );
            }
            if (index == 1) {
                return new kotlin.reflect.jvm.internal.l(
                        this.container,
                        descriptor
                );
            }
            if (index == 2) {
                return new kotlin.reflect.jvm.internal.m(
                        this.container,
                        descriptor
                );
            }
        }
        throw new KotlinReflectionInternalError("Unsupported property: " + descriptor);
    }
}
