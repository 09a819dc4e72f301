@file:JvmName("MainMetrics")

package com.fenvetro.aurora.mobile.model.accounts

/** A cash account's headline figure is its buying power. */
fun cashMainMetric(metrics: List<AccountMetric>): AccountMetric = metricOfType(metrics, AccountMetric.Type.BuyingPower)

/** A margin account's headline figure is its equity. */
fun marginMainMetric(metrics: List<AccountMetric>): AccountMetric = metricOfType(metrics, AccountMetric.Type.Equity)
