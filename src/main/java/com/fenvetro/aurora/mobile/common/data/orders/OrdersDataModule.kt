package com.fenvetro.aurora.mobile.common.data.orders

/**
 * The Koin module of the orders data layer: its repository and mappings. The definitions are generated
 * into org.koin.ksp.generated, and the app loads them as OrdersDataModule().module.
 */
class OrdersDataModule
