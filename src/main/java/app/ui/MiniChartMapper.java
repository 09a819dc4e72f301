/*
 * Turns a MiniChartTO into a MiniChartItem by collecting the quote and its chart data, bid and ask
 * pips text, two decimals converted from longs on the quote, and the name from q0().
 */
package app.ui;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.util.PriceType;
import com.fenvetro.mobile.dxplatform.api.chart.ChartTO;
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartTO;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public abstract class MiniChartMapper {
    public static final MiniChartItem toChartItem(MiniChartTO miniChart) {
        Intrinsics.checkNotNullParameter(miniChart, "<this>");
        QuoteTO quoteTO = miniChart.getQuote();
        ChartTO data = miniChart.Q().P();
        // The pair keeps the quote as returned, without the non-null check applied to the later
        // getQuote() reads.
        Pair quoteWithData = new Pair<>(quoteTO, data);

        QuoteTO quote = miniChart.getQuote();
        Intrinsics.checkNotNullExpressionValue(quote, "getQuote(...)");
        // Bid and ask text come from QuotePrices.pipsText with PriceType.BID and PriceType.ASK,
        // each on a freshly read quote.
        com.fenvetro.mobile.dx.library.pipstextview.a bid = QuotePrices.pipsText(quote, PriceType.BID);
        QuoteTO quote2 = miniChart.getQuote();
        Intrinsics.checkNotNullExpressionValue(quote2, "getQuote(...)");
        com.fenvetro.mobile.dx.library.pipstextview.a ask = QuotePrices.pipsText(quote2, PriceType.ASK);

        ClientDecimal fromLong = DecimalExtensionsKt.fromLong(miniChart.getQuote().J0());
        String name = miniChart.getQuote().q0().getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        // The fourth and sixth constructor arguments are ClientDecimal values made by
        // DecimalExtensionsKt.fromLong from J0() and F0() on the quote.
        return new MiniChartItem(quoteWithData, bid, ask, fromLong, name, DecimalExtensionsKt.fromLong(miniChart.getQuote().F0()));
    }
}
