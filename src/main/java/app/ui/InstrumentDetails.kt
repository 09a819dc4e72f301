package app.ui

import com.fenvetro.mobile.dxplatform.api.instrument.tradinghours.DayTradingHoursTO

/** The details of an instrument that the symbol details feed carries beside its quote: its trading hours by day. */
data class InstrumentDetails(val tradingHours: List<DayTradingHoursTO>)
