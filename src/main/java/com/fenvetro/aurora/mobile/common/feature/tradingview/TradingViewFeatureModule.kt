package com.fenvetro.aurora.mobile.common.feature.tradingview

/** The Koin module of the TradingView chart feature; its definitions are generated into org.koin.ksp.generated. */
class TradingViewFeatureModule
