/*
 * Finds a BuiltInsLoader implementation through Java's ServiceLoader. The companion offers a
 * direct lookup and also an instance held in lazyInstance.
 */
package app.ui;

import java.util.ServiceLoader;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt___CollectionsKt;

public interface BuiltInsLoader {
    public static final Companion COMPANION = Companion.INSTANCE;

    PackageFragmentProvider createBuiltIns(StorageManager storageManager, ModuleDescriptor moduleDescriptor, Iterable iterable, PlatformDependentDeclarationFilter platformDependentDeclarationFilter, DescriptorProvider descriptorProvider, boolean z);

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();
        public static final LazyValue lazyInstance = kotlin.b.a(LazyThreadSafetyMode.PUBLICATION, BuiltInsLoaderInitializer.INSTANCE);

        public static final BuiltInsLoader loadImplementation() {
            // Providers are looked up with the interface's own class loader, so the service
            // registration must be visible to that loader.
            ServiceLoader loader = ServiceLoader.load(BuiltInsLoader.class, BuiltInsLoader.class.getClassLoader());
            Intrinsics.checkNotNull(loader);
            BuiltInsLoader implementation = (BuiltInsLoader) CollectionsKt___CollectionsKt.o0(loader);
            // A null pick from the loader, such as when no provider is registered, ends in
            // IllegalStateException instead of a null return.
            if (implementation == null) {
                throw new IllegalStateException("No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager");
            }
            return implementation;
        }

        /**
         * Runs a fresh lookup on every call, whereas getInstance goes through lazyInstance.
         */
        public static BuiltInsLoader createInstance() {
            return loadImplementation();
        }

        public final BuiltInsLoader getInstance() {
            return (BuiltInsLoader) lazyInstance.getValue();
        }
    }
}
