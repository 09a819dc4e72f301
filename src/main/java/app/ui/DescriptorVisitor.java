/*
 * Declares a visitor over descriptor kinds, with one method per node type. Each method takes the
 * node and a caller-supplied data object and returns an Object. This lets one implementation carry
 * context in and hand a result back for any kind.
 */
package app.ui;

public interface DescriptorVisitor {
    Object visitAnnotation(AnnotationNode descriptor, Object data);

    /**
     * Class and module descriptors are typed with the kotlin-reflect internal descriptor classes,
     * not with app.ui node types.
     */
    Object visitClassDescriptor(kotlin.reflect.jvm.internal.impl.descriptors.c descriptor, Object data);

    Object visitFunctionDescriptor(TypeHolder descriptor, Object data);

    Object visitModule(kotlin.reflect.jvm.internal.impl.descriptors.e descriptor, Object data);

    Object visitPackageFragment(PackageFragmentNode descriptor, Object data);

    Object visitPropertyGetter(PropertyGetterNode descriptor, Object data);

    Object visitPropertySetter(PropertySetterNode descriptor, Object data);

    Object visitReceiver(ReceiverNode descriptor, Object data);

    Object visitSupertype(SupertypeNode descriptor, Object data);

    Object visitTypeAlias(TypeAliasNode descriptor, Object data);

    Object visitTypeArgument(TypeArgumentNode descriptor, Object data);

    Object visitTypeParameter(TypeParameterNode descriptor, Object data);

    Object visitValueParameter(ValueParameterNode descriptor, Object data);
}
