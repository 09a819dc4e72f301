/*
 * Writes the flag into the debug state's refreshDebug field via updateState.
 */
package com.fenvetro.aurora.mobile.android.presentation.debug

private fun DebugViewModel.updateFlag10(flag: Boolean) {
    updateState {
        copy(
            refreshDebug = flag,
        )
    }
}
