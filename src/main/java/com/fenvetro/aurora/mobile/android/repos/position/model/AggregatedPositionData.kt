/*
 * A symbol-level summary (name, code, account, total size and fpl) bundled with the individual
 * positions it covers, made Parcelable by hand so it can be passed between Android components.
 * writeToParcel and Creator.createFromParcel form one contract: fields go out and come back in the
 * same fixed order, and any change to one must be mirrored in the other. The nested positions and
 * the account key are written inline by their own writeToParcel and read back through their
 * CREATOR objects, with no class name stored in the parcel.
 */
package com.fenvetro.aurora.mobile.android.repos.position.model

import android.os.Parcel
import android.os.Parcelable
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountKey
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal

data class AggregatedPositionData constructor(
        val symbol: String,
        val name: String,
        val code: String,
        val accountKey: AccountKey,
        val size: ClientDecimal,
        val fpl: ClientDecimal,
        val positions: List<PositionData>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(symbol)
        dest.writeString(name)
        dest.writeString(code)
        // Written inline rather than with writeParcelable, so the reader must call
        // AccountKey.CREATOR directly instead of readParcelable.
        accountKey.writeToParcel(dest, flags)
        dest.writeParcelable(size, flags)
        dest.writeParcelable(fpl, flags)
        // A count prefix lets the reader know how many inline PositionData blocks follow; for
        // example, two positions write the int 2 and then two blocks.
        dest.writeInt(positions.size)
        for (position in positions) {
            position.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<AggregatedPositionData> {
        override fun createFromParcel(parcel: Parcel): AggregatedPositionData {
            // Reads must follow the exact write order; the !! throws if a null string was written.
            val symbol = parcel.readString()!!
            val name = parcel.readString()!!
            val code = parcel.readString()!!
            val accountKey = AccountKey.CREATOR.createFromParcel(parcel)
            val size: ClientDecimal = parcel.readParcelable(AggregatedPositionData::class.java.classLoader)!!
            val fpl: ClientDecimal = parcel.readParcelable(AggregatedPositionData::class.java.classLoader)!!
            val positionsSize = parcel.readInt()
            // Capacity is preallocated from the count just read.
            val positions: MutableList<PositionData> = ArrayList(positionsSize)
            for (i in 0 until positionsSize) {
                positions.add(PositionData.CREATOR.createFromParcel(parcel))
            }
            return AggregatedPositionData(
                    symbol = symbol,
                    name = name,
                    code = code,
                    accountKey = accountKey,
                    size = size,
                    fpl = fpl,
                    positions = positions
            )
        }

        override fun newArray(size: Int): Array<AggregatedPositionData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AggregatedPositionData> = Creator()
    }

}
