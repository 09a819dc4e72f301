package app.ui

import com.fenvetro.dxmarket.client.ui.autorized.base.ProtectionState

/** What the protection view shows: the stop loss and the take profit, each empty or a price with its points. */
data class LossProfitState(
    val stopLoss: ProtectionState,
    val takeProfit: ProtectionState,
)
