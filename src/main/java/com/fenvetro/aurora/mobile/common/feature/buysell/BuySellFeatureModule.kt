package com.fenvetro.aurora.mobile.common.feature.buysell

/** The Koin module of the buy/sell feature; its definitions are generated into org.koin.ksp.generated. */
class BuySellFeatureModule
