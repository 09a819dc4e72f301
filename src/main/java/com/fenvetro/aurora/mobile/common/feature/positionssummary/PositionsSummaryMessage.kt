/*
 * Carries the positions summary executor's results to its reducer, with the account and the
 * positions list sent separately. It also defines the effect that sends the user to login.
 */
package com.fenvetro.aurora.mobile.common.feature.positionssummary

import app.ui.PositionSummary
import com.fenvetro.aurora.mobile.model.accounts.Account

/** Messages from the executor to the reducer. */
sealed interface PositionsSummaryMessage {
    data class AccountLoaded(val account: Account) : PositionsSummaryMessage
    data class PositionsLoaded(val positions: List<PositionSummary>) : PositionsSummaryMessage
}

/** Published when the positions can't be read any more and the user has to log in again. */
data object OpenLogin : PositionsSummaryContract.Effect
