package com.fenvetro.aurora.mobile.android.repos.order.model

import android.os.Parcelable

/**
 * Class which hold full data of the order or its group (OCO).
 */
sealed interface OrderGroupData : Parcelable {

    /**
     * Single groups give one order and OCO groups give two, in a fixed order.
     */
    val orders: List<OrderData>
}
