/*
 * Parcelable search result holding a symbol with its display name and description.
 */
package com.fenvetro.aurora.mobile.android.repos.instrument.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InstrumentSearchData(
    val symbol: String,
    val name: String,
    val description: String,
) : Parcelable
