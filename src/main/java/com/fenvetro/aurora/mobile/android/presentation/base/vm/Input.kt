package com.fenvetro.aurora.mobile.android.presentation.base.vm

/**
 * The screen's input: each value is handed to reduce in the view model's scope.
 */
fun <T> StateViewModel<*>.createInput(reduce: suspend (T) -> Unit): (T) -> Unit = { value ->
    launchInScope { reduce(value) }
}
