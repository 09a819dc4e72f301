/*
 * Builds built-ins backed by a lock-based storage manager named after the class. The static
 * getInstance and createDefault construct a fresh instance on every call, while
 * Companion.getInstance returns the value held by the shared builtInsLazy holder.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class DefaultBuiltIns extends BuiltInsBase {
    public static final Companion Companion = new Companion(null);
    public static final LazyHolder builtInsLazy = kotlin.b.b(DefaultBuiltInsInitializer.INSTANCE);

    public static DefaultBuiltIns getInstance() {
        return createDefault();
    }

    public DefaultBuiltIns(boolean createBuiltInsFromModule) {
        super(new LockBasedStorageManager("DefaultBuiltIns"));
        if (createBuiltInsFromModule) {
            initialize(false);
        }
    }

    public DefaultBuiltIns(boolean z, int i, BaseHolder1 baseHolder1) {
        // Bit 1 of the mask selects the default: createDefault passes mask 1, so z is ignored and
        // true is used, which runs initialize(false).
        this((i & 1) != 0 ? true : z);
    }

    public static final LazyHolder getBuiltInsLazy() {
        return builtInsLazy;
    }

    public static final class Companion {
        public Companion(BaseHolder1 baseHolder1) {
            this();
        }

        public Companion() {
        }

        public final DefaultBuiltIns getInstance() {
            return (DefaultBuiltIns) DefaultBuiltIns.getBuiltInsLazy().getValue();
        }
    }

    public static final DefaultBuiltIns createDefault() {
        return new DefaultBuiltIns(false, 1, null);
    }
}
