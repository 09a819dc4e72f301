/*
 * Converts a platform InstrumentTO into the app's Instrument model. Most fields are copied
 * straight from the transfer object, while tick size, trading hours and the fallback exchange id
 * come from an InstrumentDetailsTO taken from the resolver scope. The trading hours and the type
 * enum are handed back to the same scope to convert, so the details value must be available there
 * before this runs.
 */
package com.fenvetro.aurora.mobile.common.data.instrument.mappings

import app.ui.TypeResolver
import app.ui.DecimalValue
import com.fenvetro.aurora.mobile.model.instrument.Instrument
import com.fenvetro.aurora.mobile.model.instrument.TradingSessions
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentDetailsTO
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTypeEnum
import com.fenvetro.mobile.dxplatform.api.instrument.tradinghours.InstrumentTradingHoursTO

object InstrumentFunction : Function2<TypeResolver, InstrumentTO, Instrument> {
    override fun invoke(scope: TypeResolver, instrument: InstrumentTO): Instrument = with(scope) {
        // The details are looked up by the fixed key INSTRUMENT_DETAILS, not passed in, so a null
        // or differently typed result makes this cast throw and the conversion fails.
        val details = resolveValue("INSTRUMENT_DETAILS", InstrumentDetailsTO::class) as InstrumentDetailsTO
        // Trading sessions and type are converted by the scope from a source class to a target
        // class with an empty extra list. The cast after each call throws if something of another
        // type comes back.
        return Instrument(
            symbol = instrument.symbol,
            name = instrument.name,
            description = instrument.description,
            decimalPlaces = instrument.decimalPlaces,
            tickSize = DecimalValue(details.tickSize),
            lotSize = instrument.lotSize.toLong(),
            tradingSessions = resolveCall(
                details.tradingHoursTO,
                InstrumentTradingHoursTO::class,
                TradingSessions::class,
                emptyList(),
            ) as TradingSessions,
            type = resolveCall(instrument.type, InstrumentTypeEnum::class, Instrument.Type::class, emptyList()) as Instrument.Type,
            // A blank exchange id on the instrument falls back to the one from the details
            exchangeId = instrument.exchangeId.takeIf { it.isNotBlank() } ?: details.exchangeId,
            isEnabled = instrument.isEnabled,
        )
    }
}
