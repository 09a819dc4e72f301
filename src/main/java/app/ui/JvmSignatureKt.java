/*
 * Maps a JVM descriptor to a signature: all three arguments are null-checked, the class descriptor
 * is resolved to a name, and mapper.mapSignature does the mapping.
 */
package app.ui;

public abstract class JvmSignatureKt {
    public static final String mapJvmSignature(JvmTypeMapper mapper, ClassDescriptor classDescriptor, String jvmDescriptor) {
        Intrinsics.checkNotNullParameter(mapper, "<this>");
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        Intrinsics.checkNotNullParameter(jvmDescriptor, "jvmDescriptor");
        return mapper.mapSignature(ClassNameResolver.resolve(classDescriptor), jvmDescriptor);
    }
}
