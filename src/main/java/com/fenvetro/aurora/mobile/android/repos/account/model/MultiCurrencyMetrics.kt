/*
 * Carries the balance figures for one currency: a currency string plus four ClientDecimal amounts,
 * parcelled as a string followed by four nested Parcelables. The four amounts share one type, so
 * the compiler cannot catch a swap. writeToParcel and createFromParcel must list them in the same
 * order, or values land in the wrong fields without any error.
 */
package com.fenvetro.aurora.mobile.android.repos.account.model

import android.os.Parcel
import android.os.Parcelable
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal

data class MultiCurrencyMetrics(
    val currency: String,
    val balance: ClientDecimal,
    val availableFunds: ClientDecimal,
    val allocatedFunds: ClientDecimal,
    val availableBalanceForWithdrawal: ClientDecimal,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currency)
        // writeParcelable stores the value's class name along with its contents, and
        // readParcelable uses that name to rebuild the value through the given class loader.
        dest.writeParcelable(balance, flags)
        dest.writeParcelable(availableFunds, flags)
        dest.writeParcelable(allocatedFunds, flags)
        dest.writeParcelable(availableBalanceForWithdrawal, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MultiCurrencyMetrics> = object : Parcelable.Creator<MultiCurrencyMetrics> {
            override fun createFromParcel(parcel: Parcel): MultiCurrencyMetrics {
                val currency = parcel.readString()!!
                // Each !! turns a null stored amount into a NullPointerException.
                val balance = parcel.readParcelable<ClientDecimal>(MultiCurrencyMetrics::class.java.classLoader)!!
                val availableFunds = parcel.readParcelable<ClientDecimal>(MultiCurrencyMetrics::class.java.classLoader)!!
                val allocatedFunds = parcel.readParcelable<ClientDecimal>(MultiCurrencyMetrics::class.java.classLoader)!!
                val availableBalanceForWithdrawal = parcel.readParcelable<ClientDecimal>(MultiCurrencyMetrics::class.java.classLoader)!!

                return MultiCurrencyMetrics(
                    currency,
                    balance,
                    availableFunds,
                    allocatedFunds,
                    availableBalanceForWithdrawal
                )
            }

            override fun newArray(size: Int): Array<MultiCurrencyMetrics?> {
                return arrayOfNulls(size)
            }
        }
    }
}
