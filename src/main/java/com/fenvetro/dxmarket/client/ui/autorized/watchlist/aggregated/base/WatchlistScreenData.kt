/*
 * Holds a watchlist's name, active flag, type and id, and flattens them to a Parcel by hand.
 * writeToParcel and createFromParcel must keep the same field order, and data-class equality
 * compares all four fields.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType

@Keep
@StabilityInferred(parameters = 1)
data class WatchlistScreenData(
    val name: String,
    val isActive: Boolean,
    val type: WatchlistType,
    val id: Int = 0
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // Stored as 1 or 0, and reading treats any non-zero int as true.
        dest.writeInt(if (isActive) 1 else 0)
        dest.writeParcelable(type, flags)
        dest.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WatchlistScreenData> {
            override fun createFromParcel(parcel: Parcel): WatchlistScreenData {
                // The !! calls rely on writeToParcel always writing a non-null name and type.
                return WatchlistScreenData(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readParcelable(WatchlistScreenData::class.java.classLoader)!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<WatchlistScreenData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
