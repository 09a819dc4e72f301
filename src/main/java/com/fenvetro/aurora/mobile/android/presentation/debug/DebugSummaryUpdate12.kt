/*
 * Sets the debug state's summary to the given value, null included, via updateState.
 */
package com.fenvetro.aurora.mobile.android.presentation.debug

private fun DebugViewModel.updateSummary(summary: DebugViewModel.DebugState.EnvSummary?) {
    updateState {
        copy(
            summary = summary,
        )
    }
}
