/*
 * map is the single entry point and calls each private helper once; the quote is required, while a
 * missing instrument details block degrades to empty trading hours, the NONE ex-dividend value, no
 * terms and no financing rows. Price strings become ClientDecimal through decimal, where absent or
 * empty text maps to NaN.
 */
package app.ui;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber;
import com.fenvetro.dxmarket.client.transport.base.NaN;
import com.fenvetro.dxmarket.client.transport.statistics.model.FinancingMode;
import com.fenvetro.mobile.dxplatform.api.instrument.ExDividendsTO;
import com.fenvetro.mobile.dxplatform.api.instrument.FinancingTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentDetailsTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTermsTO;
import com.fenvetro.mobile.dxplatform.api.instrument.MarginTierTO;
import com.fenvetro.mobile.dxplatform.api.instrument.tradinghours.DayTradingHoursTO;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO;
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps the symbol details feed's result: the day's low and high and the bid from its quote, and the instrument's details
 * (trading hours, next ex-dividend, trading terms, financing).
 */
public final class SymbolDetailsMapper {
    private SymbolDetailsMapper() {
    }

    public static SymbolDetailsResultData map(SymbolDetailsResultTO result) {
        QuoteTO quote = result.getQuote();
        InstrumentDetailsTO details = result.getInstrumentDetails();
        List<DayTradingHoursTO> hours = details == null || details.getTradingHoursTO() == null
                ? Collections.emptyList() : details.getTradingHoursTO().getTradingHours();
        // The quote's longs are converted with fromLong and passed in the order day low, bid, day
        // high. The terms use the instrument from the result's details when present, otherwise the
        // quote's instrument.
        return new SymbolDetailsResultData(DecimalExtensionsKt.fromLong(quote.getDayLow()),
                DecimalExtensionsKt.fromLong(quote.getBidPrice()), DecimalExtensionsKt.fromLong(quote.getDayHigh()),
                new InstrumentDetails(hours, exDividends(details == null ? null : details.getExDividends()),
                        terms(result.getDetails() == null ? quote.getInstrument() : result.getDetails().getInstrument(), details),
                        financing(details == null ? null : details.getFinancing())));
    }

    /**
     * Returns null when either the terms or the instrument is missing; a null instrument type or
     * description becomes an empty string. An absent or empty margin tier list picks
     * SimpleInstrumentDetails; otherwise TieredInstrumentDetails gets the same fields plus the
     * tiers.
     */
    private static CashData terms(InstrumentTO instrument, InstrumentDetailsTO details) {
        InstrumentTermsTO to = details == null ? null : details.getTerms();
        if (to == null || instrument == null) return null;
        String type = instrument.getType() == null ? "" : instrument.getType().name();
        String description = instrument.getDescription() == null ? "" : instrument.getDescription();
        if (to.getMarginTiers() == null || to.getMarginTiers().isEmpty()) {
            return new SimpleInstrumentDetails(instrument.getName(), type, to.getCategory(), description, to.isSingleTier(),
                    to.getAmount(), decimal(to.getMinimum()), decimal(to.getUpper()), decimal(to.getMaximum()),
                    decimal(details.getTickSize()));
        }
        List<MarginTier> tiers = new ArrayList<>();
        for (MarginTierTO tier : to.getMarginTiers()) {
            // Tiers keep feed order; a level that isn't a number makes Double.parseDouble throw
            // NumberFormatException, which fails the whole map call.
            tiers.add(new MarginTier(Double.parseDouble(tier.getLevel()), decimal(tier.getMargin())));
        }
        return new TieredInstrumentDetails(instrument.getName(), type, to.getCategory(), description, to.isSingleTier(),
                to.getAmount(), decimal(to.getMinimum()), decimal(to.getUpper()), decimal(to.getMaximum()),
                decimal(details.getTickSize()), tiers);
    }

    /**
     * A null list gives an empty, mutable list.
     */
    private static List<FinancingRowData> financing(List<FinancingTO> rows) {
        List<FinancingRowData> result = new ArrayList<>();
        if (rows == null) return result;
        for (FinancingTO row : rows) {
            DisplayLabel label = row.getLabel() == null ? DisplayLabel.Default.INSTANCE : new DisplayLabel.Text(row.getLabel());
            // The row id is the list size before adding, so three rows get ids "0", "1" and "2" in
            // feed order.
            result.add(new FinancingRowData(String.valueOf(result.size()), label, decimal(row.getShortValue()),
                    decimal(row.getLongValue()), row.isInterestRates() ? FinancingMode.INTEREST_RATES : FinancingMode.AMOUNTS));
        }
        return result;
    }

    private static ClientDecimal decimal(String value) {
        return value == null || value.isEmpty() ? NaN.INSTANCE : new DecimalNumber(value);
    }

    /**
     * Null gives the shared NONE value. Otherwise the date must be in ISO year-month-day form or
     * LocalDate.parse throws DateTimeParseException; the present flag is always true on this path.
     */
    private static ExDividends exDividends(ExDividendsTO to) {
        if (to == null) return ExDividends.Companion.getNONE();
        return new ExDividends(true, LocalDate.parse(to.getDate()), new DecimalNumber(to.getExDividendDate()),
                new DecimalNumber(to.getRecordDate()), to.getAmount());
    }
}
