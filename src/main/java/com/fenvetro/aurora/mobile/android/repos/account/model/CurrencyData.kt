/*
 * Describes one currency by code, description, precision and format string, and parcels the four
 * fields in declaration order, reading them back the same way.
 */
package com.fenvetro.aurora.mobile.android.repos.account.model

import android.os.Parcel
import android.os.Parcelable

data class CurrencyData(
    val currencyCode: String,
    val currencyDescription: String,
    val precision: Int,
    val currencyFormat: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currencyCode)
        dest.writeString(currencyDescription)
        dest.writeInt(precision)
        dest.writeString(currencyFormat)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CurrencyData> = object : Parcelable.Creator<CurrencyData> {
            override fun createFromParcel(parcel: Parcel): CurrencyData {
                // Every string is required, so a null read from the Parcel throws a
                // NullPointerException here rather than producing a partial currency.
                val currencyCode = parcel.readString()!!
                val currencyDescription = parcel.readString()!!
                val precision = parcel.readInt()
                val currencyFormat = parcel.readString()!!

                return CurrencyData(
                    currencyCode,
                    currencyDescription,
                    precision,
                    currencyFormat
                )
            }

            override fun newArray(size: Int): Array<CurrencyData?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Placeholder used for both currencies of AccountData.EMPTY. Because equality is
         * structural, any currency with these four values matches it.
         */
        val EMPTY = CurrencyData(
            currencyCode = "",
            currencyDescription = "",
            precision = 0,
            currencyFormat = ""
        )
    }
}
