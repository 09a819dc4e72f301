/*
 * Registers chart data parts in a Koin module: a repository built from the instruments API and
 * mapper registry serves as the bars transformer, and two mapping converters are added under
 * string qualifiers. Two extension properties on ChartDataModule both return this one module
 * value.
 */
package org.koin.ksp.generated

import com.fenvetro.aurora.mobile.common.data.chart.ChartDataModule
import app.ui.InstrumentsApi
import app.ui.MapperRegistry
import app.ui.TypeConverter
import com.fenvetro.aurora.mobile.common.data.chart.BarsFlowTransformer
import com.fenvetro.aurora.mobile.common.data.chart.ChartsRepoImpl
import com.fenvetro.aurora.mobile.common.data.chart.mappings.chartAggregationPeriodEnumMapping
import com.fenvetro.aurora.mobile.common.data.chart.mappings.chartBarsMapping
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.bind
import org.koin.dsl.module

val chartDataKoinModule: Module = module {
    // Each lookup creates a new ChartsRepoImpl, and the bind lets code that asks for
    // BarsFlowTransformer receive that same kind of instance.
    factory { ChartsRepoImpl(get<InstrumentsApi>(), get<MapperRegistry>()) } bind BarsFlowTransformer::class

    // Both mappings share one type and are told apart by their qualifiers
    factory(StringQualifier("chartBars")) { chartBarsMapping() } bind TypeConverter::class

    factory(StringQualifier("chartAggregationPeriodEnum")) { chartAggregationPeriodEnumMapping() } bind TypeConverter::class
}

/**
 * Returns the same module value as the module accessor below, so including either one brings in
 * the same definitions.
 */
val ChartDataModule.chartDataModule: Module
    get() = chartDataKoinModule

/**
 * The accessor by which the app includes this module.
 */
public val ChartDataModule.module: Module get() = chartDataKoinModule
