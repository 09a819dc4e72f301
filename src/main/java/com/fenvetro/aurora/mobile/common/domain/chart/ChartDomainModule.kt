package com.fenvetro.aurora.mobile.common.domain.chart

/** The Koin module of the chart use cases; its definitions are `com_fenvetro_aurora_mobile_common_domain_chart_ChartDomainModule`. */
class ChartDomainModule
