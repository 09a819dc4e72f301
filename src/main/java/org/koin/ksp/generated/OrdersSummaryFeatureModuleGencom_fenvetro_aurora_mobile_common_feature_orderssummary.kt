/*
 * Builds a Koin module that creates the orders summary store factory from injected dependencies
 * and resolves OrdersSummaryContract through OrdersSummaryAccess, with an extension returning that
 * module.
 */
package org.koin.ksp.generated

import app.ui.AccountsCache
import app.ui.AnalyticsSink
import app.ui.GetOpenOrdersUseCase
import app.ui.OrdersSummaryFeatureModule
import app.ui.OrdersSummaryAccess
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.fenvetro.aurora.mobile.common.feature.orderssummary.OrdersSummaryContract
import com.fenvetro.aurora.mobile.common.feature.orderssummary.OrdersSummaryStoreFactory
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

public val ordersSummaryModule: Module = module {
  // A factory definition yields a new instance on every resolution, and each of the four get calls
  // fails unless a loaded module defines that type.
  factory<OrdersSummaryStoreFactory> {
    OrdersSummaryStoreFactory(get<StoreFactory>(), get<GetOpenOrdersUseCase>(), get<AccountsCache>(), get<AnalyticsSink>())
  }
  // Each contract lookup first resolves a fresh OrdersSummaryStoreFactory, then hands it to
  // getOrdersSummaryStore.
  val indexedBy = factory<OrdersSummaryContract> {
    OrdersSummaryAccess.getOrdersSummaryStore(get<OrdersSummaryStoreFactory>())
  }
  with(indexedBy) {
    bind<OrdersSummaryContract>()
  }
}

// Exposes the generated Koin definitions for the orders summary feature.
public fun OrdersSummaryFeatureModule.ordersSummaryFeatureModule(): Module = ordersSummaryModule
