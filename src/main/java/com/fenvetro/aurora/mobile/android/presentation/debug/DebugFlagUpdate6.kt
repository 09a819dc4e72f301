/*
 * Writes the flag into the debug state's needToWireStubNotSet field via updateState.
 */
package com.fenvetro.aurora.mobile.android.presentation.debug

private fun DebugViewModel.updateFlag6(flag: Boolean) {
    updateState {
        copy(
            needToWireStubNotSet = flag,
        )
    }
}
