/*
 * TradesCardItem feeds one trade into ExpandableCard's header and body slots; the default state
 * comes from rememberExpandableState under tradeHistoryKey, while a caller can pass its own state
 * to drive expansion from outside.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenvetro.aurora.mobile.android.presentation.history.view.trades.TradesCardBody
import com.fenvetro.aurora.mobile.android.presentation.history.view.trades.TradesCardHeader
import com.fenvetro.aurora.mobile.android.repos.history.model.TradeHistoryData
import ui.ExpandableCard

/** One trade as an expandable card: its header, and its body while expanded (the Kotlin form of TradesCardItemKt.java). */
@Composable
fun TradesCardItem(
    item: TradeHistoryData,
    modifier: Modifier = Modifier,
    expandableState: ExpandableState = rememberExpandableState(tradeHistoryKey(item)),
) {
    // The header and body lambdas pass on whatever value ExpandableCard gives them, along with the
    // trade.
    ExpandableCard(
        header = { TradesCardHeader(item, it) },
        body = { TradesCardBody(item, it) },
        modifier = modifier,
        expandableState = expandableState,
    )
}

/** For example, trade id 42 gives "TradeHistoryData_42"; trades that share an id share one state. */
fun tradeHistoryKey(item: TradeHistoryData): String = "TradeHistoryData_" + item.tradeId
