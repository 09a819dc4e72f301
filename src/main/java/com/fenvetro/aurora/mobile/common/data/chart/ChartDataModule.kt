package com.fenvetro.aurora.mobile.common.data.chart

/**
 * The Koin module of the charts data layer: its repository and mappings. The definitions are generated
 * into org.koin.ksp.generated, and the app loads them as ChartDataModule().module.
 */
class ChartDataModule
