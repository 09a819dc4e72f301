/*
 * Singleton for a non-numeric result; every add, subtract and divide involving it returns NaN,
 * whichever side it is on. Parcelling writes one marker int that the creator reads and discards
 * before returning the same instance, so identity survives a round trip.
 */
package com.fenvetro.dxmarket.client.transport.base

import android.os.Parcel
import android.os.Parcelable

object NaN : ClientDecimal() {
    override fun add(other: ClientDecimal): ClientDecimal = NaN
    override fun subtract(other: ClientDecimal): ClientDecimal = NaN
    override fun divide(other: ClientDecimal): ClientDecimal = NaN

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class NaNCreator : Parcelable.Creator<NaN> {
        override fun createFromParcel(source: Parcel): NaN {
            source.readInt()
            return NaN
        }

        override fun newArray(size: Int): Array<out NaN?> {
            return arrayOfNulls(size)
        }

    }

    override fun toString(): String = "N/A"

    @JvmField
    val CREATOR: Parcelable.Creator<NaN> = NaNCreator()
}
