package com.fenvetro.aurora.mobile.android.presentation.orderentry.model

import android.os.Parcelable
import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import kotlinx.parcelize.Parcelize

/** The order form's metrics: the commission and the total, in the given currency. */
@Parcelize
data class OrderEntryMetricsData(
    val commission: ClientDecimal,
    val total: ClientDecimal,
    val currency: CurrencyData,
) : Parcelable
