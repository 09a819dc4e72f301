/*
 * Declares a Koin module that builds the chart use case implementations and exposes it on the
 * chart domain holder. Each entry is a factory, so every lookup constructs a fresh instance and
 * resolves its constructor arguments from the container at that moment.
 */
package org.koin.ksp.generated

import com.fenvetro.aurora.mobile.common.domain.chart.ChartDomainModule as ChartDomainHolder
import app.ui.GetChartSettingsUseCase
import app.ui.GetPositionIndicatorsAvailabilityUseCase
import app.ui.RemoveChartSettingsValueUseCase
import app.ui.SetChartSettingsValueUseCase
import com.fenvetro.aurora.mobile.common.domain.chart.ChartFlowTransformer
import com.fenvetro.aurora.mobile.common.domain.chart.GetChartBarsUseCaseImpl
import com.fenvetro.aurora.mobile.common.domain.chart.GetChartSettingsUseCaseImpl
import com.fenvetro.aurora.mobile.common.domain.chart.GetPositionIndicatorsAvailabilityUseCaseImpl
import com.fenvetro.aurora.mobile.common.domain.chart.RemoveChartSettingsValueUseCaseImpl
import com.fenvetro.aurora.mobile.common.domain.chart.SetChartSettingsValueUseCaseImpl
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.bind
import org.koin.dsl.module

public val com_fenvetro_aurora_mobile_common_domain_chart_ChartDomainModule: Module = module  {
        // bind adds ChartFlowTransformer as a second lookup type, so requesting that interface
        // yields this implementation.
        factory<GetChartBarsUseCaseImpl>(qualifier = null) {
            // Unqualified get() resolves by parameter type, while the second argument needs a
            // definition named io; a missing one fails when this factory runs, not when the module
            // loads.
            GetChartBarsUseCaseImpl(get(), (get(qualifier = StringQualifier("io"))))
        } bind ChartFlowTransformer::class
        factory<GetChartSettingsUseCaseImpl>(qualifier = null) {
            GetChartSettingsUseCaseImpl(get(), (get(qualifier = StringQualifier("io"))))
        } bind GetChartSettingsUseCase::class
        factory<GetPositionIndicatorsAvailabilityUseCaseImpl>(qualifier = null) {
            GetPositionIndicatorsAvailabilityUseCaseImpl(get())
        } bind GetPositionIndicatorsAvailabilityUseCase::class
        factory<RemoveChartSettingsValueUseCaseImpl>(qualifier = null) {
            // The app-named and io-named values fill the second and third constructor slots in
            // that order, so swapping the qualifiers swaps which named definition each slot
            // receives.
            RemoveChartSettingsValueUseCaseImpl(get(), (get(qualifier = StringQualifier("app"))), (get(qualifier = StringQualifier("io"))))
        } bind RemoveChartSettingsValueUseCase::class
        factory<SetChartSettingsValueUseCaseImpl>(qualifier = null) {
            SetChartSettingsValueUseCaseImpl(get(),
                    (get(qualifier = StringQualifier("app"))), (get(qualifier = StringQualifier("io"))))
        } bind SetChartSettingsValueUseCase::class
    }

/**
 * Returns the same Module instance on every read rather than building a new one.
 */
public val ChartDomainHolder.chartDomainModule: Module
    get() = com_fenvetro_aurora_mobile_common_domain_chart_ChartDomainModule
