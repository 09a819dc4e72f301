/*
 * Writes the flag into the debug state's needToCheckContractTransfers field via updateState.
 */
package com.fenvetro.aurora.mobile.android.presentation.debug

private fun DebugViewModel.updateFlag2(flag: Boolean) {
    updateState {
        copy(
            needToCheckContractTransfers = flag,
        )
    }
}
