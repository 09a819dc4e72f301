/*
 * Wraps a ClassDescriptor as a typed, owned scope whose identity is the descriptor alone. Equality
 * and hashCode both come from classDescriptor, and getType and getOwner read from it.
 */
package app.ui;

public class ClassDescriptorType implements Typed, OwnedScope {

    public final ClassDescriptor classDescriptor;
    public final ClassDescriptorType outerType;
    public final ClassDescriptor rootDescriptor;

    public ClassDescriptorType(ClassDescriptor classDescriptor, ClassDescriptorType outerType) {
        Checks.checkParameterNotNull(classDescriptor, "classDescriptor");
        this.classDescriptor = classDescriptor;
        // With no outer type given, the instance stands as its own outer type, so outerType is
        // never null.
        this.outerType = outerType == null ? this : outerType;
        this.rootDescriptor = classDescriptor;
    }

    @Override
    public CapturedSimpleType getType() {
        CapturedSimpleType defaultType = this.classDescriptor.getDefaultType();
        Checks.checkExpressionNotNull(defaultType, "getDefaultType(...)");
        return defaultType;
    }

    @Override
    public boolean equals(Object obj) {
        ClassDescriptor classDescriptor = this.classDescriptor;
        // Two wrappers are equal when their descriptors match by Checks.areEqual. outerType plays
        // no part, which keeps equals in line with hashCode.
        return Checks.areEqual(classDescriptor, obj instanceof ClassDescriptorType ? ((ClassDescriptorType) obj).classDescriptor : null);
    }

    @Override
    public int hashCode() {
        return this.classDescriptor.hashCode();
    }

    @Override
    public final ClassDescriptor getOwner() {
        return this.classDescriptor;
    }

    @Override
    public String toString() {
        // Calls getType, so printing fails in the same way getType does when the default type is
        // null.
        return "Class{" + getType() + "}";
    }
}
