/*
 * Registers a Koin module that builds an InstrumentRepoImpl from two injected values and six
 * mapping converters, each bound to TypeConverter under its own string qualifier. Both extension
 * properties on InstrumentDataModule return this one module value.
 */
package org.koin.ksp.generated

import app.ui.InstrumentRepo
import app.ui.TypeConverter
import com.fenvetro.aurora.mobile.common.data.instrument.InstrumentDataModule
import com.fenvetro.aurora.mobile.common.data.instrument.InstrumentRepoImpl
import com.fenvetro.aurora.mobile.common.data.instrument.mappings.instrument
import com.fenvetro.aurora.mobile.common.data.instrument.mappings.instrumentType
import com.fenvetro.aurora.mobile.common.data.instrument.mappings.timeRange
import com.fenvetro.aurora.mobile.common.data.instrument.mappings.tradingDay
import com.fenvetro.aurora.mobile.common.data.instrument.mappings.tradingSessions
import com.fenvetro.aurora.mobile.common.data.instrument.mappings.weekDay
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.bind
import org.koin.dsl.module

public val instrumentDataModuleDefinition: Module = module { 
    // Each get() resolves a constructor argument by its type, and factory creates a new repository
    // on every request.
    factory { InstrumentRepoImpl(get(), get()) } bind InstrumentRepo::class
    // The qualifier tells apart the six TypeConverter bindings, so a TypeConverter lookup must
    // name one, such as "instrument".
    factory(StringQualifier("instrument")) { instrument() } bind TypeConverter::class
    factory(StringQualifier("instrumentType")) { instrumentType() } bind TypeConverter::class
    factory(StringQualifier("tradingSessions")) { tradingSessions() } bind TypeConverter::class
    factory(StringQualifier("tradingDay")) { tradingDay() } bind TypeConverter::class
    factory(StringQualifier("weekDay")) { weekDay() } bind TypeConverter::class
    factory(StringQualifier("timeRange")) { timeRange() } bind TypeConverter::class
}
public val InstrumentDataModule.instrumentDataModule: Module
    get() = instrumentDataModuleDefinition

/**
 * The accessor by which the app includes this module.
 */
public val InstrumentDataModule.module: Module get() = instrumentDataModuleDefinition
