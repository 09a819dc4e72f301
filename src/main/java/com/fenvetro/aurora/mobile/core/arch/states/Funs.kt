/*
 * Helpers that read a ScreenState's payload all funnel into getOrElse, which falls back unless the
 * state is Data with non-null data.
 */
package com.fenvetro.aurora.mobile.core.arch.states

fun ScreenState.getOrNull(): Any? {
    return getOrDefault(null)
}

fun ScreenState.getOrDefault(value: Any?): Any? {
    return getOrElse(
        object : () -> Any? {
            override fun invoke(): Any? {
                return value
            }
        }
    )
}

fun ScreenState.getOrElse(default: () -> Any?): Any? {
    return if (this is ScreenState.Data) (data ?: default()) else default()
}

/**
 * Always returns Data; a non-Data state maps its fallback value through dataFun.
 */
fun ScreenState.transform(value: Any?, dataFun: (Any?) -> Any?): ScreenState {
    return ScreenState.Data(dataFun(getOrDefault(value)))
}
