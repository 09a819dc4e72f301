@file:JvmName("AccountMetricLookup")

package com.fenvetro.aurora.mobile.model.accounts

/** The metric of [type]; throws NoSuchElementException when the account has none. */
fun metricOfType(metrics: List<AccountMetric>, type: AccountMetric.Type): AccountMetric =
    metrics.first { it.type == type }
