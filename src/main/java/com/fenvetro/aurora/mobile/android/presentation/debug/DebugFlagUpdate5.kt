/*
 * Writes the flag into the debug state's needToClearContractTransfers field via updateState.
 */
package com.fenvetro.aurora.mobile.android.presentation.debug

private fun DebugViewModel.updateFlag5(flag: Boolean) {
    updateState {
        copy(
            needToClearContractTransfers = flag,
        )
    }
}
