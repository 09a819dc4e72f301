/*
 * Writes the flag into the debug state's needToClearAccounts field via updateState.
 */
package com.fenvetro.aurora.mobile.android.presentation.debug

private fun DebugViewModel.updateFlag1(flag: Boolean) {
    updateState {
        copy(
            needToClearAccounts = flag,
        )
    }
}
