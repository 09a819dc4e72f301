/*
 * Bundles the resolver components, a type parameter resolver and a lazy holder of default type
 * qualifiers. It also builds the TypeResolver that works against this context. Storage and the
 * module resolver are read through the components object. The default qualifiers are read from the
 * holder on each call.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ResolutionContext {

    public final ResolverComponents components;
    public final TypeParameterResolver typeParameterResolver;
    public final LazyHolder delegate;
    public final LazyHolder defaultQualifiersDelegate;
    public final TypeResolver typeResolver;

    public ResolutionContext(ResolverComponents components, TypeParameterResolver typeParameterResolver, LazyHolder delegateForDefaultTypeQualifiers) {
        Intrinsics.checkNotNullParameter(components, "components");
        Intrinsics.checkNotNullParameter(typeParameterResolver, "typeParameterResolver");
        Intrinsics.checkNotNullParameter(delegateForDefaultTypeQualifiers, "delegateForDefaultTypeQualifiers");
        this.components = components;
        this.typeParameterResolver = typeParameterResolver;
        this.delegate = delegateForDefaultTypeQualifiers;
        // Both fields hold the same holder, so getDelegate and getDefaultTypeQualifiers read from
        // one source.
        this.defaultQualifiersDelegate = delegateForDefaultTypeQualifiers;
        // Created last so that every other field is already assigned when the TypeResolver
        // receives this.
        this.typeResolver = new TypeResolver(this, typeParameterResolver);
    }

    public final ResolverComponents getComponents() {
        return this.components;
    }

    public final DefaultQualifiers getDefaultTypeQualifiers() {
        // The holder's value is cast to DefaultQualifiers, so a value of any other type fails with
        // ClassCastException.
        return (DefaultQualifiers) this.defaultQualifiersDelegate.getValue();
    }

    public final LazyHolder getDelegate() {
        return this.delegate;
    }

    public final ModuleResolver getModuleResolver() {
        return this.components.getModuleResolver();
    }

    public final StorageManager getStorage() {
        return this.components.getStorageManager();
    }

    public final TypeParameterResolver getTypeParameterResolver() {
        return this.typeParameterResolver;
    }

    public final TypeResolver getTypeResolver() {
        return this.typeResolver;
    }
}
