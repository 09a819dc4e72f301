/*
 * Holds one account's identity, currencies, type enums and metric lists, and flattens them to and
 * from an Android Parcel field by field. writeToParcel and CREATOR.createFromParcel must visit the
 * fields in the same order. Nested keys and currencies delegate to their own writeToParcel and
 * CREATOR, enums travel as their constant names, and each list is preceded by its size. EMPTY is a
 * placeholder instance, and isEmpty compares against it by data-class equality.
 */
package com.fenvetro.aurora.mobile.android.repos.account.model

import android.os.Parcel
import android.os.Parcelable

data class AccountData(
    val key: AccountKey,
    val accountCreationTime: Long,
    val cashType: CashType,
    val accountCurrency: CurrencyData,
    val displayCurrency: CurrencyData,
    val platformType: PlatformType,
    val stakeType: StakeType,
    val positionType: PositionType,
    val accountMetrics: List<AccountMetric>,
    val multiCurrencyMetrics: List<MultiCurrencyMetrics>,
) : Parcelable {

    val accountId: Int get() = key.id
    val accountCode: String get() = key.code

    /**
     * This is structural equality, not identity. A copy of EMPTY read back from a Parcel still
     * counts as empty, because empty lists compare equal whatever their implementation.
     */
    val isEmpty: Boolean get() = this == EMPTY

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        key.writeToParcel(dest, flags)
        dest.writeLong(accountCreationTime)
        // Enums are written by name, and createFromParcel maps them back with valueOf, which
        // throws if the name is not a constant of that enum.
        dest.writeString(cashType.name)
        accountCurrency.writeToParcel(dest, flags)
        displayCurrency.writeToParcel(dest, flags)
        dest.writeString(platformType.name)
        dest.writeString(stakeType.name)
        dest.writeString(positionType.name)
        // The count tells createFromParcel how many elements to read back, so it must come
        // directly before the elements.
        dest.writeInt(accountMetrics.size)
        accountMetrics.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(multiCurrencyMetrics.size)
        multiCurrencyMetrics.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AccountData> = object : Parcelable.Creator<AccountData> {
            override fun createFromParcel(parcel: Parcel): AccountData {
                // Reads must mirror writeToParcel step for step; one field read out of order
                // shifts every later read.
                val key = AccountKey.CREATOR.createFromParcel(parcel)
                val accountCreationTime = parcel.readLong()
                val cashType = CashType.valueOf(parcel.readString()!!)
                val accountCurrency = CurrencyData.CREATOR.createFromParcel(parcel)
                val displayCurrency = CurrencyData.CREATOR.createFromParcel(parcel)
                val platformType = PlatformType.valueOf(parcel.readString()!!)
                val stakeType = StakeType.valueOf(parcel.readString()!!)
                val positionType = PositionType.valueOf(parcel.readString()!!)
                val accountMetricsSize = parcel.readInt()
                // A negative count would make the ArrayList constructor throw, and a count of zero
                // yields an empty list.
                val accountMetrics = ArrayList<AccountMetric>(accountMetricsSize).apply {
                    repeat(accountMetricsSize) { add(AccountMetric.CREATOR.createFromParcel(parcel)) }
                }
                val multiCurrencyMetricsSize = parcel.readInt()
                val multiCurrencyMetrics = ArrayList<MultiCurrencyMetrics>(multiCurrencyMetricsSize).apply {
                    repeat(multiCurrencyMetricsSize) { add(MultiCurrencyMetrics.CREATOR.createFromParcel(parcel)) }
                }

                return AccountData(
                    key,
                    accountCreationTime,
                    cashType,
                    accountCurrency,
                    displayCurrency,
                    platformType,
                    stakeType,
                    positionType,
                    accountMetrics,
                    multiCurrencyMetrics
                )
            }

            override fun newArray(size: Int): Array<AccountData?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Placeholder for a missing account, with key id 0, creation time 0 and every enum set to
         * UNKNOWN.
         */
        val EMPTY = AccountData(
            key = AccountKey(0, ""),
            accountCreationTime = 0,
            cashType = CashType.UNKNOWN,
            accountCurrency = CurrencyData.EMPTY,
            displayCurrency = CurrencyData.EMPTY,
            platformType = PlatformType.UNKNOWN,
            stakeType = StakeType.UNKNOWN,
            positionType = PositionType.UNKNOWN,
            accountMetrics = listOf(),
            multiCurrencyMetrics = listOf(),
        )
    }
}
