/*
 * Sends the failure message, or an empty string when it is null, as an effect, then applies the
 * failure to the model.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions

import ui.ErrorMessage

private class NetPositionsFailureHandler(
    private val model: NetPositionsViewModel,
) {
    suspend fun invokeWithError(failure: Throwable) {
        model.effects.send(ErrorMessage(failure.message.orEmpty()))
        model.applyFailure(failure)
    }
}
