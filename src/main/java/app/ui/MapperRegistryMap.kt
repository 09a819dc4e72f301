package app.ui

import core.ParamEntry

/** Converts [from] to [T] through the registered mapping, handing it the named [params]. */
inline fun <reified F : Any, reified T : Any> MapperRegistry.map(from: F, vararg params: Pair<String, Any?>): T =
    find(mappings, F::class, T::class)
        .convert(MappingParams(params.map { ParamEntry(it.first, it.second) }), from) as T
