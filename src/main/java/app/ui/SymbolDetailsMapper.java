package app.ui;

import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentDetailsTO;
import com.fenvetro.mobile.dxplatform.api.instrument.tradinghours.DayTradingHoursTO;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO;
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO;
import java.util.Collections;
import java.util.List;

/** Maps the symbol details feed's result: the day's low and high and the bid from its quote, and the instrument's details. */
public final class SymbolDetailsMapper {
    private SymbolDetailsMapper() {
    }

    public static SymbolDetailsResultData map(SymbolDetailsResultTO result) {
        QuoteTO quote = result.getQuote();
        InstrumentDetailsTO details = result.getInstrumentDetails();
        List<DayTradingHoursTO> hours = details == null || details.getTradingHoursTO() == null
                ? Collections.emptyList() : details.getTradingHoursTO().getTradingHours();
        return new SymbolDetailsResultData(DecimalExtensionsKt.fromLong(quote.getDayLow()),
                DecimalExtensionsKt.fromLong(quote.getBidPrice()), DecimalExtensionsKt.fromLong(quote.getDayHigh()),
                new InstrumentDetails(hours));
    }
}
