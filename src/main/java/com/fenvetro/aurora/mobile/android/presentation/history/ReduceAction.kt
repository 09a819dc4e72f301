/*
 * A private shortcut that passes an action to the model's reduce.
 */
package com.fenvetro.aurora.mobile.android.presentation.history

private suspend fun HistoryViewModel.reduceAction(input: HistoryViewModel.Action) =
    reduce(input)
