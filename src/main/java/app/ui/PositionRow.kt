/*
 * Carries one position's row state, mostly preformatted, so the row can bind its fields without
 * more formatting. As a data class, it compares all of its fields, positionKey included.
 */
package app.ui

import com.fenvetro.dxmarket.client.transport.positions.PositionData2
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.IconState
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.SideText
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.ViewSide

/**
 * One position of a net position as its row shows it (NetPosition builds it): texts ready to show, the account id
 * the details open with (positionId), and the position itself (positionKey) for closing it.
 */
data class PositionRow(
    val instrumentSymbol: String,
    val instrumentName: String,
    val takeProfitText: String?,
    val stopLossText: String?,
    val priceText: String,
    val positionId: Int,
    val accountCode: String,
    val positionCode: String,
    val side: ViewSide,
    val sizeText: String,
    val openPl: SideText,
    val iconState: IconState,
    val positionKey: PositionData2,
    val closeButtonVisible: Boolean,
)

/**
 * The alias lets code written against NetPositionItem use this class unchanged.
 */
typealias NetPositionItem = PositionRow
