/*
 * Turns the watchlists stream into a load state, and a stream of symbol lists into row quotes.
 * transformer opens a mini chart feed for each symbol list. toQuote, pips and change then convert
 * each chart's encoded prices into display text and a percent change.
 */
package app.ui

import com.fenvetro.aurora.mobile.android.repos.chart.ChartsRepo
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.NaN
import com.fenvetro.dxmarket.client.transport.chart.MiniChartData
import com.fenvetro.mobile.dx.library.pipstextview.PipsText
import com.fenvetro.pipestone.common.api.Decimal
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.rx2.asObservable
import shared.InstrumentQuote
import shared.WatchlistObservables

/** The full watchlist's load state, and the quotes of its rows. */
interface WatchlistNavigation : WatchlistObservables {
    /** Loaded each time the watchlists are known, Error when they can't be had. */
    val router: Observable<LoadResult>
}

/** [WatchlistNavigation] on the watchlists and the server's mini chart feed (each symbol's quote and day chart). */
class WatchlistNavigationImpl(private val chartsApi: ChartsApi, watchlists: AllWatchlistModel) : WatchlistNavigation {

    /**
     * An error ends the stream after one Error carrying its message, or an empty text when the
     * error has none.
     */
    override val router: Observable<LoadResult> = watchlists.getWatchlists()
        .map<LoadResult> { LoadResult.Loaded.instance }
        .onErrorReturn { LoadResult.Error(it.message.orEmpty()) }

    /**
     * switchMap drops the feed of the previous symbol list as soon as a new list arrives. An empty
     * list emits one empty quote list without opening a feed.
     */
    override fun transformer() = ObservableTransformer<List<String>, List<InstrumentQuote>> { symbolLists ->
        symbolLists.switchMap { symbols ->
            if (symbols.isEmpty()) Observable.just(emptyList())
            else ChartsRepo(chartsApi).chart(symbols).asObservable().map { charts -> charts.map(::toQuote) }
        }
    }

    private fun toQuote(data: MiniChartData): InstrumentQuote {
        val instrument = data.quote.getInstrument()
        return InstrumentQuote(
            instrument.getSymbol() to data.chart,
            pips(data.quote.getBidPrice()),
            pips(data.quote.getAskPrice()),
            instrument.getSymbol(),
            instrument.getDescription(),
            change(data.quote.getBidPrice(), data.quote.getPriceClose()),
        )
    }

    /**
     * NaN or infinite encoded prices give null, which pips shows as a dash and change turns into
     * NaN.
     */
    private fun number(price: Long): BigDecimal? =
        if (Decimal.isNaN(price) || Decimal.isInfinite(price)) null else Decimal.toBigDecimal(price)

    /** The last two whole digits of the price are its pips, and a third decimal place is a fractional pip. */
    private fun pips(price: Long): PipsText {
        val value = number(price) ?: return PipsText("-", 1, 0, 0, PipsText.PipsTextStyle.End)
        val text = value.toPlainString()
        val floating = if (value.scale() >= 3) 1 else 0
        val pip = minOf(2, text.length - floating)
        // Example: 1.23456 prints with scale 5, so floating is 1, pip is 2 and the leading part is
        // 4 characters: 1.23, then 45, then 6. minOf keeps pip within a short text such as 5.
        return PipsText(text, text.length - pip - floating, pip, floating, PipsText.PipsTextStyle.End)
    }

    /** The day's change of the bid against the previous close, in percent. */
    private fun change(bid: Long, close: Long): ClientDecimal {
        val last = number(bid)
        val previous = number(close)
        if (last == null || previous == null || previous.signum() == 0) return NaN
        // Example: bid 105 and close 100 give (105 - 100) × 100 / 100 = 5.00. The quotient is
        // rounded half up to two places, and a zero close returns NaN before dividing.
        return DecimalNumber((last - previous).multiply(BigDecimal(100)).divide(previous, 2, RoundingMode.HALF_UP))
    }
}
