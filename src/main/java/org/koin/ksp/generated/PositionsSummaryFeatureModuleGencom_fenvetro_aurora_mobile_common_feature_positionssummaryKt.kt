/*
 * Declares a Koin module that wires the positions summary store. Each request for the contract
 * builds a fresh store factory from four dependencies and passes it to the store builder. Because
 * the module is not created at start, nothing is built until first use.
 */
package org.koin.ksp.generated

import app.ui.AccountsCache
import app.ui.AnalyticsSink
import app.ui.GetOpenPositionsUseCase
import app.ui.PositionsSummaryStores
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.fenvetro.aurora.mobile.common.feature.positionssummary.PositionsSummaryContract
import com.fenvetro.aurora.mobile.common.feature.positionssummary.PositionsSummaryFeatureModule
import com.fenvetro.aurora.mobile.common.feature.positionssummary.PositionsSummaryStoreFactory
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

val positionsSummaryModule: Module = module(createdAtStart = false) {
	// Each call builds a new factory. The StoreFactory, use case, cache and analytics sink must be
	// defined in a loaded module, or resolution fails when this runs.
	factory<PositionsSummaryStoreFactory> { PositionsSummaryStoreFactory(get<StoreFactory>(),get<GetOpenPositionsUseCase>(),get<AccountsCache>(),get<AnalyticsSink>()) }
	factory<PositionsSummaryContract> { PositionsSummaryStores.createPositionsSummaryStore(get<PositionsSummaryStoreFactory>()) } bind PositionsSummaryContract::class
}

/**
 * Returns the shared top-level module value rather than building a new one.
 */
public fun PositionsSummaryFeatureModule.positionsSummaryFeatureModule(): Module = positionsSummaryModule
