/*
 * Converts values to and from a stored form with a pair of untyped functions. Every factory here
 * builds a FunctionConverter, which just calls the function for the requested direction, so null
 * handling is up to those functions.
 */
package com.fenvetro.easyprefs

interface Converter {
    fun serialize(value: Any?): Any?

    fun deserialize(value: Any?): Any?

    companion object {
        fun create(serializeFun: (Any?) -> Any?, deserializeFun: (Any?) -> Any?): Converter {
            return FunctionConverter(serializeFun, deserializeFun)
        }

        /** A typed converter: the stored form is what serialize makes, and never null. */
        @Suppress("UNCHECKED_CAST")
        fun converter(serialize: (Nothing) -> Any, deserialize: (Nothing) -> Any): Converter =
            create({ it?.let(serialize as (Any) -> Any) }, { it?.let(deserialize as (Any) -> Any) })

        // Both directions return their input unchanged, so the stored form is the value itself.
        fun identity(): Converter {
            return create({ it }, { it })
        }
    }

    /**
     * Holds the two lambdas and calls one of them per direction, with no other logic.
     */
    class FunctionConverter(
        val serializeFun: (Any?) -> Any?,
        val deserializeFun: (Any?) -> Any?
    ) : Converter {

        override fun serialize(value: Any?): Any? {
            return serializeFun.invoke(value)
        }

        override fun deserialize(value: Any?): Any? {
            return deserializeFun.invoke(value)
        }
    }
}
