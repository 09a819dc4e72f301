/*
 * Singleton for negative infinity. Adding a finite number or NegInfinity keeps it, while adding
 * PosInfinity, subtracting NegInfinity or dividing by either infinity gives NaN. Like the other
 * special values, it parcels as one marker int, and the creator returns the same instance.
 */
package com.fenvetro.dxmarket.client.transport.base

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

object NegInfinity : ClientDecimal() {
    override fun add(other: ClientDecimal): ClientDecimal = when(other) {
        is PosInfinity -> NaN
        is NegInfinity -> NegInfinity
        is NaN -> NaN
        is DecimalNumber -> NegInfinity
    }

    override fun subtract(other: ClientDecimal): ClientDecimal = when(other) {
        is PosInfinity -> NegInfinity
        is NegInfinity -> NaN
        is NaN -> NaN
        is DecimalNumber -> NegInfinity
    }

    /**
     * A finite divisor sets the sign: -Inf / 2 stays -Inf, -Inf / -2 becomes +Inf, and a divisor
     * equal to DecimalNumber(BigDecimal.ZERO) keeps -Inf.
     */
    override fun divide(other: ClientDecimal): ClientDecimal = when(other) {
        is PosInfinity -> NaN
        is NegInfinity -> NaN
        is NaN -> NaN
        is DecimalNumber -> if (other == DecimalNumber(BigDecimal.ZERO)) NegInfinity
            else if (other > DecimalNumber(BigDecimal.ZERO)) NegInfinity else PosInfinity
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class NegInfinityCreator : Parcelable.Creator<NegInfinity> {
        override fun createFromParcel(source: Parcel): NegInfinity {
            source.readInt()
            return NegInfinity
        }

        override fun newArray(size: Int): Array<out NegInfinity?> {
            return arrayOfNulls(size)
        }

    }

    override fun toString(): String = "-Inf"

    @JvmField
    val CREATOR: Parcelable.Creator<NegInfinity> = NegInfinityCreator()
}
