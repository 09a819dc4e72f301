/*
 * Singleton for positive infinity that mirrors NegInfinity. Adding a finite number or PosInfinity
 * keeps it, while adding NegInfinity, subtracting PosInfinity or dividing by either infinity gives
 * NaN. It parcels as one marker int, which the creator reads before returning the same instance.
 */
package com.fenvetro.dxmarket.client.transport.base

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

object PosInfinity : ClientDecimal() {
    override fun add(other: ClientDecimal): ClientDecimal = when(other) {
        is NaN -> NaN
        is NegInfinity -> NaN
        is PosInfinity -> PosInfinity
        is DecimalNumber -> PosInfinity
    }

    override fun subtract(other: ClientDecimal): ClientDecimal = when(other) {
        is NaN -> NaN
        is NegInfinity -> PosInfinity
        is PosInfinity -> NaN
        is DecimalNumber -> PosInfinity
    }

    /**
     * The sign of a finite divisor decides the result: +Inf / 3 stays +Inf, +Inf / -3 becomes
     * -Inf, and a divisor equal to DecimalNumber(BigDecimal.ZERO) keeps +Inf.
     */
    override fun divide(other: ClientDecimal): ClientDecimal = when(other) {
        is NaN -> NaN
        is NegInfinity -> NaN
        is PosInfinity -> NaN
        is DecimalNumber -> if (other == DecimalNumber(BigDecimal.ZERO)) PosInfinity
            else if (other > DecimalNumber(BigDecimal.ZERO)) PosInfinity else NegInfinity
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class PosInfinityCreator : Parcelable.Creator<PosInfinity> {
        override fun createFromParcel(source: Parcel): PosInfinity {
            source.readInt()
            return PosInfinity
        }

        override fun newArray(size: Int): Array<out PosInfinity?> {
            return arrayOfNulls(size)
        }

    }

    override fun toString(): String = "+Inf"

    @JvmField
    val CREATOR: Parcelable.Creator<PosInfinity> = PosInfinityCreator()

}
