package com.fenvetro.dxmarket.client.transport.base

import android.os.Parcelable
import app.ui.DecimalExtensionsKt

/**
 * The four subclasses are matched exhaustively in every operator, so adding a subclass means
 * extending each table. Both infinities count as non-numeric in compareTo, so PosInfinity and
 * NegInfinity compare equal.
 */
sealed class ClientDecimal : Comparable<ClientDecimal>, Parcelable {
    /**
     * Performs addition operation on given values
     *
     * @param other operand
     * @return result of operation
     */
    abstract infix fun add(other: ClientDecimal): ClientDecimal

    /**
     * Performs subtraction operation on given values
     *
     * @param other operand
     * @return result of operation
     */
    abstract infix fun subtract(other: ClientDecimal): ClientDecimal

    /**
     * Performs division operation on given values
     *
     * @param other operand
     * @return result of operation
     */
    abstract infix fun divide(other: ClientDecimal): ClientDecimal

    // Non-numeric values are equal to each other and less than any number
    override operator fun compareTo(other: ClientDecimal): Int = when (this) {
        is DecimalNumber -> if (other is DecimalNumber) this.value.compareTo(other.value) else 1
        else -> if (other is DecimalNumber) -1 else 0
    }

    fun sign(): Int = DecimalExtensionsKt.selectBySignOf(this, 0, 1, -1)

    fun scaleTo(scale: Int): ClientDecimal = DecimalExtensionsKt.times(scale, this)
}
