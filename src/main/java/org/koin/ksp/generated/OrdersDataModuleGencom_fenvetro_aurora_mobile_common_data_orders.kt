/*
 * Registers the orders data layer with Koin. A repository built from an OrdersApi and a
 * MapperRegistry is exposed as OrdersRepo, and three TypeConverter mappings are told apart by
 * named qualifiers. Every entry is a factory, so each lookup builds a new instance. OrdersApi and
 * MapperRegistry have no definition here, so resolving the repository fails at runtime unless
 * another loaded module supplies them.
 */
package org.koin.ksp.generated

import app.ui.MapperRegistry
import app.ui.OrdersApi
import com.fenvetro.aurora.mobile.common.data.orders.OrdersDataModule
import app.ui.OrdersRepo
import app.ui.TypeConverter
import com.fenvetro.aurora.mobile.common.data.orders.OrdersRepoImpl
import com.fenvetro.aurora.mobile.common.data.orders.mapping.orderListMapping
import com.fenvetro.aurora.mobile.common.data.orders.mapping.orderMapping
import com.fenvetro.aurora.mobile.common.data.orders.mapping.orderStatusMapping
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

public val ordersDataModule: Module = module {
    factory<OrdersRepoImpl>(qualifier = null, definition = { OrdersRepoImpl(get<OrdersApi>(), get<MapperRegistry>()) })
        .bind(OrdersRepo::class)
    // Three definitions share the TypeConverter type, so a lookup must pass the matching named
    // qualifier, such as named("orderListMapping"), to pick one.
    factory<TypeConverter>(qualifier = named("orderListMapping"), definition = { orderListMapping() })
        .bind(TypeConverter::class)
    factory<TypeConverter>(qualifier = named("orderMapping"), definition = { orderMapping() })
        .bind(TypeConverter::class)
    factory<TypeConverter>(qualifier = named("orderStatusMapping"), definition = { orderStatusMapping() })
        .bind(TypeConverter::class)
}

/**
 * Returns the same Module instance as the property above, as does the module accessor below.
 */
public fun OrdersDataModule.ordersDataModule(): Module = ordersDataModule

/**
 * The accessor by which the app includes this module.
 */
public val OrdersDataModule.module: Module get() = ordersDataModule
