/*
 * Converts a QuoteTO into a QuoteData2 by formatting its bid and ask prices as PipsText, turning
 * its decimal long value into a ClientDecimal, and mapping its instrument through
 * InstrumentMapper.
 */
package app.ui;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.util.PriceType;
import com.fenvetro.mobile.dx.library.pipstextview.PipsText;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO;
import kotlin.jvm.internal.Intrinsics;

public abstract class QuoteMapper {
    public static final QuoteData2 toQuoteModel(QuoteTO quoteTO) {
        Intrinsics.checkNotNullParameter(quoteTO, "<this>");
        // Bid and ask are formatted separately from the same quote, selected by PriceType, and
        // passed to QuoteData2 in that order.
        PipsText pipsTextFormat = PriceFormatter.formatQuote(quoteTO, PriceType.BID);
        PipsText pipsTextFormat2 = PriceFormatter.formatQuote(quoteTO, PriceType.ASK);
        ClientDecimal clientDecimalFromLong = DecimalExtensionsKt.fromLong(quoteTO.getDecimalValue());
        InstrumentTO instrument = quoteTO.getInstrument();
        // A null instrument fails here with an exception naming getInstrument(...), after
        // formatting but before the instrument is mapped.
        Intrinsics.checkNotNullExpressionValue(instrument, "getInstrument(...)");
        return new QuoteData2(pipsTextFormat, pipsTextFormat2, clientDecimalFromLong, InstrumentMapper.toInstrumentData(instrument));
    }
}
