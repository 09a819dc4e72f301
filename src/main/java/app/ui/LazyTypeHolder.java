/*
 * Wraps a type whose computation is deferred. The constructor hands the computation to the storage
 * manager for a lazy value, getDelegate forces it and isComputed reports whether it has run.
 * refine computes nothing and returns a new holder on the same storage manager, wrapping a
 * RefinedComputation of the refiner and this holder.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public final class LazyTypeHolder extends AbstractKotlinType {
    public final NoArgFunction computation;
    public final LazyValue lazyType;
    public final StorageManager storageManager;

    public LazyTypeHolder(StorageManager storageManager, NoArgFunction computation) {
        super();
        Intrinsics.h(storageManager, "storageManager");
        Intrinsics.h(computation, "computation");
        this.storageManager = storageManager;
        this.computation = computation;
        this.lazyType = storageManager.createLazyValue(computation);
    }

    /**
     * Static bridge that only forwards to refineType.
     */
    public static KotlinType refinedType(KotlinTypeRefiner kotlinTypeRefiner, LazyTypeHolder holder) {
        return refineType(kotlinTypeRefiner, holder);
    }

    // Refines the type produced by the holder's computation.
    public static final KotlinType refineType(KotlinTypeRefiner kotlinTypeRefiner, LazyTypeHolder holder) {
        // Invokes the computation directly rather than reading lazyType, so each call recomputes
        // instead of reusing any cached value.
        return kotlinTypeRefiner.h_3((TypeMarker) holder.computation.invoke());
    }

    @Override
    public KotlinType getDelegate() {
        return (KotlinType) this.lazyType.invoke();
    }

    @Override
    public boolean isComputed() {
        return this.lazyType.isComputed();
    }

    @Override
    public LazyTypeHolder refine(KotlinTypeRefiner kotlinTypeRefiner) {
        Intrinsics.h(kotlinTypeRefiner, "kotlinTypeRefiner");
        return new LazyTypeHolder(this.storageManager, new RefinedComputation(kotlinTypeRefiner, this));
    }
}
