package org.koin.ksp.generated

import app.ChartDomainHolder
import app.RemoveChartSettingsValueUseCase
import app.SetChartSettingsValueUseCase
import app.ValueProvider
import app.ValueProviderImpl
import com.fenvetro.aurora.mobile.common.domain.chart.ChartFlowTransformer
import com.fenvetro.aurora.mobile.common.domain.chart.GetChartBarsUseCaseImpl
import com.fenvetro.aurora.mobile.common.domain.chart.RemoveChartSettingsValueUseCaseImpl
import com.fenvetro.aurora.mobile.common.domain.chart.SetChartSettingsValueUseCaseImpl
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.bind
import org.koin.dsl.module

public val com_fenvetro_aurora_mobile_common_domain_chart_ChartDomainModule: Module = module  {
        // factory creates a new instance on every lookup, and bind also makes it resolvable as
        // ChartFlowTransformer.
        factory<GetChartBarsUseCaseImpl>(qualifier = null) {
            // The "io" qualifier selects a named definition. If none is registered, resolution
            // fails when this factory first runs.
            GetChartBarsUseCaseImpl(get(), (get(qualifier = StringQualifier("io"))))
        } bind ChartFlowTransformer::class
        factory<ValueProviderImpl>(qualifier = null) {
            ValueProviderImpl(get(), (get(qualifier = StringQualifier("io"))))
        } bind ValueProvider::class
        factory<RemoveChartSettingsValueUseCaseImpl>(qualifier = null) {
            // The "app" and "io" lookups fill positional parameters, so their order must match the
            // constructor's.
            RemoveChartSettingsValueUseCaseImpl(get(), (get(qualifier = StringQualifier("app"))), (get(qualifier = StringQualifier("io"))))
        } bind RemoveChartSettingsValueUseCase::class
        factory<SetChartSettingsValueUseCaseImpl>(qualifier = null) {
            SetChartSettingsValueUseCaseImpl(get(),
                    (get(qualifier = StringQualifier("app"))), (get(qualifier = StringQualifier("io"))))
        } bind SetChartSettingsValueUseCase::class
    }

public val ChartDomainHolder.chartDomainModule: Module
    get() = com_fenvetro_aurora_mobile_common_domain_chart_ChartDomainModule
