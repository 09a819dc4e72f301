/*
 * Koin module that provides the chart settings repository as a factory.
 */
package com.fenvetro.aurora.mobile.common.data.chart

import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import app.ui.AuthRepository as ChartSettingsRepo

fun chartCommonModule() = module {
    // Uses the holder qualified "user".
    factory { ChartSettingsRepoImpl(get(named("user"))) } bind ChartSettingsRepo::class
}
