/*
 * Turns the portfolio row's view states into display values: StyledText for the side and the P/L,
 * and a drawable id for the side icon. Each function is a plain mapping that keeps no state.
 */
package app.ui

import androidx.annotation.DrawableRes
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.IconState
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.SideText
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.ViewSide

/** Texts and marks of the position rows: the side as Buy/Sell in its colour, the P/L in its side's colour. */
object PositionFormatter {
    fun sideText(side: ViewSide): StyledText = when (side) {
        ViewSide.Positive -> StyledText.Builder().addResource(StringIds.buy, ColorIds.buy)
        ViewSide.Negative -> StyledText.Builder().addResource(StringIds.sell, ColorIds.sell)
        // Neutral builds an empty text, so no side is shown for it.
        ViewSide.Neutral -> StyledText.Builder()
    }.build()

    fun plText(openPl: SideText): StyledText =
        StyledText.Builder().addText(openPl.value, openPl.mapValueColor().color).build()

    @DrawableRes
    fun iconRes(iconState: IconState): Int? = when (iconState) {
        // None gives null, so a caller must handle the case of no icon; the coloured states use
        // different drawables from the plain ones.
        IconState.None -> null
        IconState.Buy -> IconRes.plain_buy_side
        IconState.Sell -> IconRes.plain_sell_side
        IconState.BuyColored -> IconRes.positive_side
        IconState.SellColored -> IconRes.negative_side
    }
}
