/*
 * Looks up classes by identifier through a given ClassLoader and wraps each class it finds as a
 * ReflectJavaClass. findClass turns a class identifier into a binary class name and tries to load
 * it. getPackage returns a new ReflectPackageElement on each call without checking that the
 * package exists. findPackageClasses returns null.
 */
package app.ui;

import java.util.Set;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass;

public final class ReflectionClassFinder implements ClassFinder {
    public final ClassLoader classLoader;

    public ReflectionClassFinder(ClassLoader classLoader) {
        Intrinsics.checkNotNullParameter(classLoader, "classLoader");
        this.classLoader = classLoader;
    }

    @Override // app.ui.ClassFinder
    public JavaClassElement findClass(ClassFinder.Request request) {
        Intrinsics.checkNotNullParameter(request, "request");
        ClassIdentifier classId = request.getClassId();
        FqName packageFqName = classId.getPackageFqName();
        String relativeClassName = classId.getRelativeClassName().asString();
        Intrinsics.checkNotNullExpressionValue(relativeClassName, "asString(...)");
        // Binary names separate nested classes with $, so the relative name Outer.Inner becomes
        // Outer$Inner.
        String className = StringOps.replace$default(relativeClassName, '.', '$', false, 4, null);
        // The root package adds no prefix; otherwise package a.b with Outer$Inner gives
        // a.b.Outer$Inner.
        if (!packageFqName.isRoot()) {
            className = packageFqName.asString() + "." + className;
        }
        Class<?> loadedClass = ClassLoadingUtils.tryLoadClass(this.classLoader, className);
        // When tryLoadClass returns null, findClass returns null rather than a wrapper.
        if (loadedClass != null) {
            return new ReflectJavaClass(loadedClass);
        }
        return null;
    }

    @Override // app.ui.ClassFinder
    public Set findPackageClasses(FqName packageFqName) {
        Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
        return null;
    }

    @Override // app.ui.ClassFinder
    public JavaPackageElement getPackage(FqName fqName, boolean initialized) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        return new ReflectPackageElement(fqName);
    }
}
