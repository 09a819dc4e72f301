package com.fenvetro.aurora.mobile.android.repos.orderentry.model

/** The instrument's two currencies in the cash form: a buy spends the quote currency and receives the base one. */
data class OrderEntryParameters(val baseCurrency: String, val quoteCurrency: String)
