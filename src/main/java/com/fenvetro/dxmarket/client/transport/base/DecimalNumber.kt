/*
 * Represents a finite value as a BigDecimal and does the arithmetic between it and the other
 * ClientDecimal kinds. Any operation with NaN returns NaN, adding or subtracting an infinity
 * yields an infinity, and dividing by an infinity yields zero. Equality and hashing follow the
 * BigDecimal, and parcelling stores that BigDecimal as a Serializable that the CREATOR casts back.
 */
package com.fenvetro.dxmarket.client.transport.base

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

class DecimalNumber(val value: BigDecimal) : ClientDecimal() {
    constructor(numberString: String) : this(BigDecimal(numberString))

    override infix fun add(other: ClientDecimal): ClientDecimal {
        return when (other) {
            is NaN -> NaN
            is NegInfinity -> NegInfinity
            is PosInfinity -> PosInfinity
            is DecimalNumber -> DecimalNumber(BigDecimal(this.toString()).add(BigDecimal(other.toString())))

        }
    }

    /**
     * Subtracting an infinity flips its sign, so x - NegInfinity is PosInfinity and x -
     * PosInfinity is NegInfinity.
     */
    override infix fun subtract(other: ClientDecimal): ClientDecimal {
        return when (other) {
            is NaN -> NaN
            is NegInfinity -> PosInfinity
            is PosInfinity -> NegInfinity
            is DecimalNumber -> DecimalNumber(BigDecimal(this.toString()).subtract(BigDecimal(other.toString())))

        }
    }

    /**
     * Division by zero follows the sign of the dividend: 5 / 0 gives PosInfinity, -5 / 0 gives
     * NegInfinity and 0 / 0 gives NaN. Finite quotients are rounded to DECIMAL128 (34 significant
     * digits, half-even), so 1 / 3 yields 0.333… with 34 threes.
     */
    override infix fun divide(other: ClientDecimal): ClientDecimal {
        return when (other) {
            is NaN -> NaN
            is NegInfinity -> DecimalNumber(BigDecimal.ZERO)
            is PosInfinity -> DecimalNumber(BigDecimal.ZERO)
            is DecimalNumber -> when {
                this.value > BigDecimal.ZERO && other.value.signum() == 0 -> PosInfinity
                this.value < BigDecimal.ZERO && other.value.signum() == 0 -> NegInfinity
                this.value.signum() == 0 && other.value.signum() == 0 -> NaN
                else -> DecimalNumber(
                    BigDecimal(this.toString()).divide(BigDecimal(other.toString()), MathContext.DECIMAL128)
                )
            }
        }
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    /**
     * Equality uses BigDecimal.equals, which also compares scale, so 1.0 and 1.00 are unequal here
     * even though compareTo ranks them equal; hashCode follows the same value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (DecimalNumber::class.java != other?.javaClass) return false
        other as DecimalNumber
        if (value != other.value) return false
        return true
    }

    override fun toString(): String {
        return value.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(value)
    }

    class DecimalNumberCreator : Parcelable.Creator<DecimalNumber> {
        override fun createFromParcel(source: Parcel): DecimalNumber {
            return DecimalNumber(source.readSerializable() as BigDecimal)
        }

        override fun newArray(size: Int): Array<out DecimalNumber?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DecimalNumber> = DecimalNumberCreator()
        val ZERO: DecimalNumber = DecimalNumber("0")
    }
}
