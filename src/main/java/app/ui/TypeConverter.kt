/*
 * Describes a conversion by its source and target class, so a registry can pick one converter and
 * run it.
 */
package app.ui

import kotlin.reflect.KClass

/** The scope a conversion runs in: nested conversions and named parameters. */
typealias MappingScope = TypeResolver

/** Converts a value of [kFrom] into one of [kTo]; kept and looked up by [MapperRegistry]. */
interface TypeConverter {
    val kFrom: KClass<*>
    val kTo: KClass<*>

    fun convert(scope: TypeResolver, from: Any): Any

    /** A source of a subclass is accepted (a primitive as its boxed class); the target must be the same class. */
    fun canMap(kFrom: KClass<*>, kTo: KClass<*>): Boolean =
        this.kFrom.javaObjectType.isAssignableFrom(kFrom.javaObjectType) && this.kTo == kTo
}
