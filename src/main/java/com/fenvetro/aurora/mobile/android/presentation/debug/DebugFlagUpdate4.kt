/*
 * Writes the flag into the debug state's needToDemoLogin field via updateState.
 */
package com.fenvetro.aurora.mobile.android.presentation.debug

private fun DebugViewModel.updateFlag4(flag: Boolean) {
    updateState {
        copy(
            needToDemoLogin = flag,
        )
    }
}
