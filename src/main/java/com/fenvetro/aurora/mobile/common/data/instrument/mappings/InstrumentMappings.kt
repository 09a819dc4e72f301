/*
 * Pairs each source and target class with the function object that converts it. The functions hand
 * nested values back to their resolver scope using these same class pairs.
 */
package com.fenvetro.aurora.mobile.common.data.instrument.mappings

import app.ui.Mapping
import com.fenvetro.aurora.mobile.model.instrument.Instrument
import com.fenvetro.aurora.mobile.model.instrument.TradingSessions
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTypeEnum
import com.fenvetro.mobile.dxplatform.api.instrument.tradinghours.DayTradingHoursTO
import com.fenvetro.mobile.dxplatform.api.instrument.tradinghours.InstrumentTradingHoursTO
import com.fenvetro.mobile.dxplatform.api.instrument.tradinghours.TimeRangeTO

/**
 * Each call builds a new Mapping around the shared stateless InstrumentFunction object.
 */
fun instrument() = Mapping<InstrumentTO, Instrument>(InstrumentFunction)

fun instrumentType() = Mapping<InstrumentTypeEnum, Instrument.Type>(InstrumentTypeFunction)

fun timeRange() = Mapping<TimeRangeTO, TradingSessions.TimeRange>(TimeRangeFunction)

fun tradingDay() = Mapping<DayTradingHoursTO, TradingSessions.Day>(TradingDayFunction)

fun tradingSessions() = Mapping<InstrumentTradingHoursTO, TradingSessions>(TradingSessionsFunction)

/**
 * The source is a plain Int, so WeekDayFunction accepts only 1 to 7 and throws on any other
 * number.
 */
fun weekDay() = Mapping<Int, TradingSessions.WeekDay>(WeekDayFunction)
