/*
 * Converts the platform trading hours into TradingSessions by sending each day entry to the
 * resolver as a DayTradingHoursTO.
 */
package com.fenvetro.aurora.mobile.common.data.instrument.mappings

import app.ui.TypeResolver
import com.fenvetro.aurora.mobile.model.instrument.TradingSessions
import com.fenvetro.mobile.dxplatform.api.instrument.tradinghours.DayTradingHoursTO
import com.fenvetro.mobile.dxplatform.api.instrument.tradinghours.InstrumentTradingHoursTO

object TradingSessionsFunction : Function2<TypeResolver, InstrumentTradingHoursTO, TradingSessions> {
    override fun invoke(scope: TypeResolver, hours: InstrumentTradingHoursTO): TradingSessions = with(scope) {
        // The days keep their input order, an empty tradingHours list gives sessions with no days,
        // and repeated week days are kept as they come.
        return TradingSessions(hours.tradingHours.map {
            resolveCall(it, DayTradingHoursTO::class, TradingSessions.Day::class, emptyList()) as TradingSessions.Day
        })
    }
}
