/*
 * Looks up Kotlin classes and built-in metadata through a given ClassLoader. Both class lookups
 * reduce the request to a class name and go through findClassByName. That method loads the class
 * and wraps it as a binary class source, or returns null when it cannot be loaded. Built-ins data
 * is read as a resource stream, and only for packages under the built-ins package.
 */
package app.ui;

import java.io.InputStream;

public final class ClassLoaderKotlinFinder implements TypeReferenceResolver {

    public final ClassLoader classLoader;

    public final ResourceStreamLoader resourceCache;

    public ClassLoaderKotlinFinder(ClassLoader classLoader) {
        NullChecks.checkParameterNotNull(classLoader, "classLoader");
        this.classLoader = classLoader;
        this.resourceCache = new ResourceStreamLoader();
    }

    public final TypeReferenceResolver.BinaryClassSource findClassByName(String name) {
        // A failed load leaves loadedClass null, so no wrapper is made and the method returns
        // null.
        Class<?> loadedClass = ClassLoading.tryLoadClass(this.classLoader, name);
        RuntimeBinaryClass binaryClass = loadedClass != null ? RuntimeBinaryClass.FACTORY.create(loadedClass) : null;
        if (binaryClass != null) {
            return new TypeReferenceResolver.BinaryClassSource.KotlinBinarySource(binaryClass, null, 2, null);
        }
        return null;
    }

    @Override
    public InputStream findBuiltInsData(QualifiedName packageFqName) {
        NullChecks.checkParameterNotNull(packageFqName, "packageFqName");
        // Any package outside the built-ins package gets null, and no resource is read.
        if (!packageFqName.startsWith(BuiltInNames.BUILT_INS_PACKAGE)) {
            return null;
        }
        return this.resourceCache.loadResource(BuiltInsProtocol.INSTANCE.builtInsFilePath(packageFqName));
    }

    @Override
    public TypeReferenceResolver.BinaryClassSource findKotlinClass(ClassIdentifier classId, MetadataVersion jvmMetadataVersion) {
        NullChecks.checkParameterNotNull(classId, "classId");
        NullChecks.checkParameterNotNull(jvmMetadataVersion, "jvmMetadataVersion");
        // The class id is converted to its runtime class name before loading.
        return findClassByName(RuntimeClassNames.toRuntimeName(classId));
    }

    @Override
    public TypeReferenceResolver.BinaryClassSource findKotlinClassByJava(ConfigSection javaClass, MetadataVersion jvmMetadataVersion) {
        String className;
        NullChecks.checkParameterNotNull(javaClass, "javaClass");
        NullChecks.checkParameterNotNull(jvmMetadataVersion, "jvmMetadataVersion");
        QualifiedName qualifiedName = javaClass.getQualifiedName();
        // A Java class with no qualified name, or one whose name string is null, yields null
        // instead of a lookup.
        if (qualifiedName == null || (className = qualifiedName.asString()) == null) {
            return null;
        }
        return findClassByName(className);
    }
}
