/*
 * Typed mappings plug into the untyped TypeConverter: convert casts and calls map, the Mapping
 * builder reports its reified classes as kFrom and kTo, and mapTo asks the resolver using the
 * argument's runtime class and T, with no parameters, then casts the result to T, which throws on
 * a mismatch.
 */
package app.ui

import kotlin.reflect.KClass

/** A [TypeConverter] typed by its source [F] and target [T]. */
interface Mapping<F : Any, T : Any> : TypeConverter {
    fun map(scope: TypeResolver, from: F): T

    /**
     * F is erased here, so this cast checks nothing at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun convert(scope: TypeResolver, from: Any): Any = map(scope, from as F)
}

/** A mapping from [F] to [T] whose body runs with the scope as receiver. */
inline fun <reified F : Any, reified T : Any> Mapping(noinline block: TypeResolver.(F) -> T): Mapping<F, T> =
    object : Mapping<F, T> {
        override fun map(scope: TypeResolver, from: F): T = scope.block(from)

        override val kFrom: KClass<*> get() = F::class

        override val kTo: KClass<*> get() = T::class

        override fun toString(): String = "Mapping(kFrom=${F::class}, kTo=${T::class})"
    }

/** Converts [from] to [T] through the registry behind this scope. */
inline fun <reified T : Any> TypeResolver.mapTo(from: Any): T =
    resolveCall(from, from::class, T::class, emptyList()) as T
