/*
 * Replaces the debug state's connectionState with the given connection handler through
 * updateState.
 */
package com.fenvetro.aurora.mobile.android.presentation.debug

import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionHandler

private fun DebugViewModel.updateConnection(connection: ConnectionHandler) {
    updateState {
        copy(
            connectionState = connection,
        )
    }
}
