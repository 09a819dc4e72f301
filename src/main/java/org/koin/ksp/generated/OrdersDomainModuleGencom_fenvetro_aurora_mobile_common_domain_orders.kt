/*
 * Registers the open-orders use cases with Koin as factories, so every lookup builds a new
 * instance. Both use cases take an OrdersRepo and the CoroutineDispatcher qualified "io", and
 * GetOpenOrdersUseCaseImpl also takes an AccountsCache.
 */
package org.koin.ksp.generated

import app.GetOpenOrderGroupsUseCase
import com.fenvetro.aurora.mobile.common.domain.orders.OrdersDomainModule
import app.ui.OrdersRepo
import com.fenvetro.aurora.mobile.common.domain.orders.GetOpenOrderGroupsUseCaseImpl
import app.ui.AccountsCache
import app.ui.GetOpenOrdersUseCase
import com.fenvetro.aurora.mobile.common.domain.orders.GetOpenOrdersUseCaseImpl
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

public val ordersDomainModule: Module = module {
    factory<GetOpenOrderGroupsUseCaseImpl>(qualifier = null, definition = { GetOpenOrderGroupsUseCaseImpl(get<OrdersRepo>(), get<CoroutineDispatcher>(qualifier = named("io"))) })
        .bind(GetOpenOrderGroupsUseCase::class)
    // Unlike the entry above, this one is declared under the interface type, so Koin resolves it
    // only as GetOpenOrdersUseCase and not as the Impl class.
    factory<GetOpenOrdersUseCase> { GetOpenOrdersUseCaseImpl(get<OrdersRepo>(), get<AccountsCache>(), get<CoroutineDispatcher>(qualifier = named("io"))) }
}

public fun OrdersDomainModule.ordersDomainModule(): Module = ordersDomainModule
