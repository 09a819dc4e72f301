/*
 * Holds one commission amount with its currency and carries it through an Android Parcel. The
 * Creator must read the fields in exactly the order writeToParcel writes them.
 */
package com.fenvetro.aurora.mobile.android.repos.history.model

import android.os.Parcel
import android.os.Parcelable
import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal

data class CommissionData(
        val value: ClientDecimal,
        val currency: CurrencyData
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(value, flags)
        // The currency is written inline with no class name, so the reader has to call
        // CurrencyData.CREATOR directly rather than readParcelable.
        currency.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<CommissionData> {
        override fun createFromParcel(parcel: Parcel) = CommissionData(
                parcel.readParcelable<ClientDecimal>(CommissionData::class.java.classLoader)!!,
                CurrencyData.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int) = arrayOfNulls<CommissionData>(size)
    }
}
