/*
 * Ties an AccountMetricKey to a ClientDecimal value and a colored flag. The key is written by enum
 * name, the value as a nested Parcelable and the flag as 1 or 0, and all three are read back in
 * that order.
 */
package com.fenvetro.aurora.mobile.android.repos.account.model

import android.os.Parcel
import android.os.Parcelable
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal

data class AccountMetric(
    val key: AccountMetricKey,
    val value: ClientDecimal,
    val colored: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key.name)
        dest.writeParcelable(value, flags)
        dest.writeInt(if (colored) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AccountMetric> = object : Parcelable.Creator<AccountMetric> {
            override fun createFromParcel(parcel: Parcel): AccountMetric {
                val key = AccountMetricKey.valueOf(parcel.readString()!!)
                // The class loader of AccountMetric lets the Parcel find the ClientDecimal class,
                // and a null stored value throws on the !!.
                val value = parcel.readParcelable<ClientDecimal>(AccountMetric::class.java.classLoader)!!
                val colored = parcel.readInt() != 0

                return AccountMetric(key, value, colored)
            }

            override fun newArray(size: Int): Array<AccountMetric?> {
                return arrayOfNulls(size)
            }
        }
    }
}
