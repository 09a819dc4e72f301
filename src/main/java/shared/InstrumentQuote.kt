package shared

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.mobile.dx.library.pipstextview.PipsText
import com.fenvetro.mobile.dxplatform.api.chart.ChartTO

/**
 * One instrument's row of a watchlist: its symbol with its day chart, the bid and ask, the symbol, the description
 * and the day's change in percent.
 */
data class InstrumentQuote(
    val title: Pair<String, ChartTO>,
    val primaryPrice: PipsText,
    val secondaryPrice: PipsText,
    val symbol: CharSequence,
    val description: CharSequence,
    val change: ClientDecimal,
)
