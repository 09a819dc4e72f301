/*
 * Writes the flag into the debug state's needToCrash field via updateState.
 */
package com.fenvetro.aurora.mobile.android.presentation.debug

private fun DebugViewModel.updateFlag7(flag: Boolean) {
    updateState {
        copy(
            needToCrash = flag,
        )
    }
}
