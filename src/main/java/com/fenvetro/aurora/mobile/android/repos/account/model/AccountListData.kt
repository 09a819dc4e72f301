/*
 * Bundles a list of accounts with the currencies offered for metric display, the selected display
 * currency and a flag, and parcels them in that order. Each list is written as its size followed
 * by its elements. Each element is handled by the parcel code of AccountData or CurrencyData, so
 * the reader in CREATOR must consume the same sequence.
 */
package com.fenvetro.aurora.mobile.android.repos.account.model

import android.os.Parcel
import android.os.Parcelable

data class AccountListData(
    val accounts: List<AccountData>,
    val availableMetricsDisplayCurrencies: List<CurrencyData>,
    val displayMetricsCurrency: CurrencyData,
    val netBasedOnly: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(accounts.size)
        accounts.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(availableMetricsDisplayCurrencies.size)
        availableMetricsDisplayCurrencies.forEach { it.writeToParcel(dest, flags) }
        displayMetricsCurrency.writeToParcel(dest, flags)
        // The flag is written as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (netBasedOnly) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AccountListData> = object : Parcelable.Creator<AccountListData> {
            override fun createFromParcel(parcel: Parcel): AccountListData {
                val accountsSize = parcel.readInt()
                val accounts = ArrayList<AccountData>(accountsSize).apply {
                    repeat(accountsSize) { add(AccountData.CREATOR.createFromParcel(parcel)) }
                }
                val availableCurrencySize = parcel.readInt()
                val availableCurrency = ArrayList<CurrencyData>(availableCurrencySize).apply {
                    repeat(availableCurrencySize) { add(CurrencyData.CREATOR.createFromParcel(parcel)) }
                }
                // This field comes after both lists, so it only lines up if both counts were read
                // correctly.
                val displayMetricsCurrency = CurrencyData.CREATOR.createFromParcel(parcel)
                val netBasedOnly = parcel.readInt() != 0
                return AccountListData(accounts, availableCurrency, displayMetricsCurrency, netBasedOnly)
            }

            override fun newArray(size: Int): Array<AccountListData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
