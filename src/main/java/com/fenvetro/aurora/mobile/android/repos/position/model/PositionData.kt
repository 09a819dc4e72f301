/*
 * A single open position, with its instrument, price, account, size, fpl, change timestamp and
 * optional take-profit and stop-loss prices, made Parcelable by hand. writeToParcel and
 * Creator.createFromParcel share a fixed field order that both must keep. The instrument and
 * account key are written inline and rebuilt through their creators, while the decimal values use
 * writeParcelable and readParcelable.
 */
package com.fenvetro.aurora.mobile.android.repos.position.model

import android.os.Parcel
import android.os.Parcelable
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountKey
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.InstrumentData
import kotlinx.parcelize.parcelableCreator

data class PositionData(
    val code: String,
    val instrument: InstrumentData,
    val price: ClientDecimal,
    val accountKey: AccountKey,
    val size: ClientDecimal,
    val fpl: ClientDecimal,
    val changeTime: Long,
    val tpPrice: ClientDecimal?,
    val slPrice: ClientDecimal?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        // Inline write; the reader rebuilds it with the creator returned by parcelableCreator
        // rather than with readParcelable.
        instrument.writeToParcel(dest, flags)
        dest.writeParcelable(price, flags)
        accountKey.writeToParcel(dest, flags)
        dest.writeParcelable(size, flags)
        dest.writeParcelable(fpl, flags)
        dest.writeLong(changeTime)
        // tpPrice and slPrice may be null; writeParcelable records the null and readParcelable
        // then returns null, which is why no !! is used for them when reading.
        dest.writeParcelable(tpPrice, flags)
        dest.writeParcelable(slPrice, flags)
    }

    class Creator : Parcelable.Creator<PositionData> {
        override fun createFromParcel(parcel: Parcel): PositionData {
            val code = parcel.readString()!!
            val instrument: InstrumentData = parcelableCreator<InstrumentData>().createFromParcel(parcel)
            // The !! here and on size and fpl turns a missing required decimal into an immediate
            // exception.
            val price = parcel.readParcelable<ClientDecimal>(PositionData::class.java.classLoader)!!
            val accountKey = AccountKey.CREATOR.createFromParcel(parcel)
            val size: ClientDecimal = parcel.readParcelable(PositionData::class.java.classLoader)!!
            val fpl: ClientDecimal = parcel.readParcelable(PositionData::class.java.classLoader)!!
            // changeTime is read as a raw long between fpl and tpPrice, matching where
            // writeToParcel puts it.
            val changeTime = parcel.readLong()
            val tpPrice = parcel.readParcelable<ClientDecimal>(PositionData::class.java.classLoader)
            val slPrice = parcel.readParcelable<ClientDecimal>(PositionData::class.java.classLoader)

            return PositionData(
                code = code,
                instrument = instrument,
                price = price,
                accountKey = accountKey,
                size = size,
                fpl = fpl,
                changeTime = changeTime,
                tpPrice = tpPrice,
                slPrice = slPrice
            )
        }

        override fun newArray(size: Int): Array<PositionData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PositionData> = Creator()
    }

}
