/*
 * Builds the flow's navigation moves: three carry only an action id, and two carry an id with an
 * argument bundle in the private To type.
 */
package common

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.ui.R

/**
 * The moves of the position details flow (graph position_details_flow). openPositionClose goes to the close screen
 * (PositionCloseFragment) by its destination id.
 */
object PositionDetailsFlowDirections {
    fun openModifyPosition(): NavDirections = ActionOnlyNavDirections(R.id.openModifyPosition)

    fun openPositionCloseTypeDialog(): NavDirections = ActionOnlyNavDirections(R.id.openPositionCloseTypeDialog)

    fun openPositionClose(): NavDirections = ActionOnlyNavDirections(R.id.positionClose)

    /**
     * This one uses snake-case keys and openPositionCloseBy uses camel-case keys; each set must
     * match the names its target screen reads.
     */
    fun openPositionDetails(accountId: Int, code: String, instrumentSymbol: String): NavDirections =
        To(R.id.openPositionDetails, bundleOf("account_id" to accountId, "code" to code, "instrument_symbol" to instrumentSymbol))

    /** Keys as PositionCloseByFragmentArgs reads them. */
    fun openPositionCloseBy(accountId: Int, positionCode: String, symbol: String): NavDirections =
        To(R.id.openPositionCloseBy, bundleOf("accountId" to accountId, "positionId" to positionCode, "instrumentId" to symbol))

    /**
     * The id and bundle go out exactly as given.
     */
    private data class To(override val actionId: Int, override val arguments: Bundle) : NavDirections
}
