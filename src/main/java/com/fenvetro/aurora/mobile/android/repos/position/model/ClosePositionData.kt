/*
 * Pairs a position chosen for closing with its instrument's display name, and parcels it by
 * writing the position inline followed by the name. The Creator reads them back in that same
 * order.
 */
package com.fenvetro.aurora.mobile.android.repos.position.model

import android.os.Parcel
import android.os.Parcelable

data class ClosePositionData(
        val closePosition: PositionData,
        val instrumentName: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The position is written inline, so the Creator reads it with PositionData.CREATOR before
        // reading the name string.
        closePosition.writeToParcel(dest, flags)
        dest.writeString(instrumentName)
    }


    class Creator : Parcelable.Creator<ClosePositionData> {

        override fun createFromParcel(source: Parcel): ClosePositionData {
            return ClosePositionData(
                    PositionData.CREATOR.createFromParcel(source),
                    source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ClosePositionData?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClosePositionData> = Creator()
    }

}
