package org.koin.ksp.generated

import app.ui.InstrumentRepo
import app.ui.TypeConverter
import com.fenvetro.aurora.mobile.common.data.instrument.InstrumentDataModule
import com.fenvetro.aurora.mobile.common.data.instrument.InstrumentRepoImpl
import com.fenvetro.aurora.mobile.common.data.instrument.mappings.instrumentMapping
import com.fenvetro.aurora.mobile.common.data.instrument.mappings.instrumentTypeMapping
import com.fenvetro.aurora.mobile.common.data.instrument.mappings.timeRangeMapping
import com.fenvetro.aurora.mobile.common.data.instrument.mappings.tradingDayMapping
import com.fenvetro.aurora.mobile.common.data.instrument.mappings.tradingSessionsMapping
import com.fenvetro.aurora.mobile.common.data.instrument.mappings.weekDayMapping
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Every definition here is a factory, so each lookup builds a new instance and nothing is shared
 * between callers.
 */
public val instrumentDataModuleDefinition: Module = module { 
    factory { InstrumentRepoImpl(get(), get()) } bind InstrumentRepo::class
    // All six mappings bind TypeConverter, so the StringQualifier name is what tells them apart; a
    // lookup must pass the matching name.
    factory(StringQualifier("instrument")) { instrumentMapping() } bind TypeConverter::class
    factory(StringQualifier("instrumentType")) { instrumentTypeMapping() } bind TypeConverter::class
    factory(StringQualifier("tradingSessions")) { tradingSessionsMapping() } bind TypeConverter::class
    factory(StringQualifier("tradingDay")) { tradingDayMapping() } bind TypeConverter::class
    factory(StringQualifier("weekDay")) { weekDayMapping() } bind TypeConverter::class
    factory(StringQualifier("timeRange")) { timeRangeMapping() } bind TypeConverter::class
}
/**
 * Returns the same Module value on every access.
 */
public val InstrumentDataModule.instrumentDataModule: Module
    get() = instrumentDataModuleDefinition

/**
 * The accessor by which the app includes this module.
 */
public val InstrumentDataModule.module: Module get() = instrumentDataModuleDefinition
