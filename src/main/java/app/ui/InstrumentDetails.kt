/*
 * Models what the symbol details feed adds beside a quote. Only tradingHours has no default, so a
 * value can be built from hours alone, with ExDividends.NONE, null terms and no financing rows.
 */
package app.ui

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.NaN
import com.fenvetro.mobile.dxplatform.api.instrument.tradinghours.DayTradingHoursTO
import java.time.LocalDate

/**
 * The details of an instrument that the symbol details feed carries beside its quote: its trading hours by day, its
 * next ex-dividend, its trading terms (null where the server gives none) and its financing rows ([details], as the
 * financing widget reads them).
 */
data class InstrumentDetails(
    val tradingHours: List<DayTradingHoursTO>,
    val exDividends: ExDividends = ExDividends.NONE,
    val terms: CashData? = null,
    val details: List<FinancingRowData> = emptyList(),
)

/** An instrument's next ex-dividend as the dividends widget shows it; none for instruments that pay no dividend. */
data class ExDividends(
    val isAvailable: Boolean,
    val date: LocalDate,
    val exDividendDate: ClientDecimal,
    val recordDate: ClientDecimal,
    val amount: String,
) {
    companion object {
        /**
         * Marked unavailable, with LocalDate.MIN as its date and NaN for both decimals; as a data
         * class value it equals any ExDividends built from the same fields.
         */
        val NONE = ExDividends(false, LocalDate.MIN, NaN, NaN, "")
    }
}
