/*
 * Resolves a Java class model to a class descriptor by one of three routes. Source classes that
 * have a qualified name come from the resolver cache. Nested classes are found by simple name in
 * the inner-class scope of their resolved outer class. Other named top-level classes are looked up
 * in a package fragment for their parent package.
 */
package app.ui;

import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind;

public final class ClassResolver {
	public final PackageFragmentProvider packageFragmentProvider;
	public final JavaResolverCache javaResolverCache;

	public ClassResolver(PackageFragmentProvider packageFragmentProvider, JavaResolverCache javaResolverCache) {
		Intrinsics.checkNotNullParameter(packageFragmentProvider, "packageFragmentProvider");
		Intrinsics.checkNotNullParameter(javaResolverCache, "javaResolverCache");
		this.packageFragmentProvider = packageFragmentProvider;
		this.javaResolverCache = javaResolverCache;
	}

	public final PackageFragmentProvider getPackageFragmentProvider() {
		return this.packageFragmentProvider;
	}

	public final ClassDescriptor resolveClass(ConfigSection javaClass) {
		Intrinsics.checkNotNullParameter(javaClass, "javaClass");
		FqName fqName = javaClass.getFqName();
		// Only SOURCE-origin classes with a non-null fqName use the cache; a SOURCE class without
		// an fqName falls through to the nested and package branches.
		if (fqName != null && javaClass.getOriginKind() == LightClassOriginKind.SOURCE) {
			return this.javaResolverCache.getResolvedClass(fqName);
		} else {
			ConfigSection outerClass = javaClass.getOuterClass();
			ClassDescriptor result = null;
			if (outerClass != null) {
				// The recursion walks outward through each enclosing class; a null descriptor at
				// any level, a missing scope, or a classifier that is not a ClassDescriptor all
				// leave the result null.
				ClassDescriptor outerDescriptor = resolveClass(outerClass);
				ClassScope scope;
				if (outerDescriptor != null) {
					scope = outerDescriptor.getInnerClassesScope();
				} else {
					scope = null;
				}

				Classifier classifier = null;
				if (scope != null) {
					classifier = scope.getClassifier(javaClass.getName(), NoLookupLocation.FROM_JAVA_LOADER);
				}

				if (classifier instanceof ClassDescriptor) {
					result = (ClassDescriptor)classifier;
				}

				return result;
			} else if (fqName == null) {
				return null;
			} else {
				PackageFragmentProvider provider = this.packageFragmentProvider;
				FqName parent = fqName.parent();
				Intrinsics.checkNotNullExpressionValue(parent, "parent(...)");
				// The provider's fragments for the parent package, for example a.b when resolving
				// a.b.C, go through p0; a null there leaves the result null.
				PackageFragment fragment = (PackageFragment)CollectionsKt___CollectionsKt.p0(provider.getPackageFragments(parent));
				if (fragment != null) {
					result = fragment.findClass(javaClass);
				}

				return result;
			}
		}
	}
}
