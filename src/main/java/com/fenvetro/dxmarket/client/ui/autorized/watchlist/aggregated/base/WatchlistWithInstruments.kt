/*
 * Pairs a watchlist with its instrument strings, which may contain nulls, and makes the pair
 * Parcelable. The watchlist's fields are written inline rather than as a nested Parcelable, so
 * createFromParcel reads them back through WatchlistScreenData.CREATOR directly and only then the
 * string list. equals, hashCode and toString cover both fields.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class WatchlistWithInstruments(
    val watchlist: WatchlistScreenData,
    val instruments: List<String?>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes no class header, so it must be read with WatchlistScreenData.CREATOR rather than
        // readParcelable.
        watchlist.writeToParcel(dest, flags)
        dest.writeStringList(instruments)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WatchlistWithInstruments) return false

        if (watchlist != other.watchlist) return false
        // List equality is element by element, so the ArrayList read back from a parcel equals the
        // original list whatever its class.
        if (instruments != other.instruments) return false

        return true
    }

    override fun hashCode(): Int {
        var result = watchlist.hashCode()
        // For example, a watchlist hash of 5 and a list hash of 2 give 31 * 5 + 2 = 157.
        result = 31 * result + instruments.hashCode()
        return result
    }

    override fun toString(): String {
        return "WatchlistWithInstruments(watchlist=$watchlist, instruments=$instruments)"
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WatchlistWithInstruments> {
            override fun createFromParcel(parcel: Parcel): WatchlistWithInstruments {
                return WatchlistWithInstruments(
                    WatchlistScreenData.CREATOR.createFromParcel(parcel),
                    parcel.createStringArrayList()!!
                )
            }

            override fun newArray(size: Int): Array<WatchlistWithInstruments?> {
                return arrayOfNulls(size)
            }
        }
    }
}
