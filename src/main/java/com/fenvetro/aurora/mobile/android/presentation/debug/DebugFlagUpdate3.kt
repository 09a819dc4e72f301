/*
 * Writes the flag into the debug state's needToClearOAuth2Tokens field via updateState.
 */
package com.fenvetro.aurora.mobile.android.presentation.debug

private fun DebugViewModel.updateFlag3(flag: Boolean) {
    updateState {
        copy(
            needToClearOAuth2Tokens = flag,
        )
    }
}
