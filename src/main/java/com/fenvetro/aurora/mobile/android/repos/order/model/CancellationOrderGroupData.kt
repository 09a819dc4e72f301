/*
 * Parcelable pairing of an order group with its instrument's name.
 */
package com.fenvetro.aurora.mobile.android.repos.order.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CancellationOrderGroupData(
    val orderGroupData: OrderGroupData,
    val instrumentName: String
) : Parcelable
