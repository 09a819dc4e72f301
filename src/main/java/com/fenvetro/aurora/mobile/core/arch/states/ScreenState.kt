/*
 * Models a loading screen's three states. Data holds any value, and transformData casts it
 * unchecked to the caller's type.
 */
package com.fenvetro.aurora.mobile.core.arch.states

/**
 * State of a screen that loads data: still loading, loaded, or failed.
 */
sealed class ScreenState {

    data object Loading : ScreenState()

    /**
     * A null value counts as data, not as loading.
     */
    data class Data(val data: Any?) : ScreenState()

    data class Error(val exception: Throwable) : ScreenState()
}

/**
 * Applies [transform] to the current data, or to [default] while there is none, and gives the
 * result as Data.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ScreenState.transformData(default: T, transform: T.() -> T): ScreenState =
    transform(default) { (it as T).transform() }
