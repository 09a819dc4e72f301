/*
 * Holds an order error's code and message, built from an ErrorTO by fromErrorTo; equality and
 * hashing use only the code.
 */
package app.ui

import com.fenvetro.pipestone.api.util.ErrorTO

class OrderErrorData(
    private val errorCode: String = "",
    val message: String = ""
) {
    /**
     * Compares with EMPTY through equals, so an error with a default code but a non-default
     * message still counts as empty.
     */
    val isNotEmpty: Boolean get() = this != EMPTY

    // Two errors are equal when their error codes match; the message is ignored.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as OrderErrorData
        if (errorCode != other.errorCode) return false
        return true
    }

    override fun hashCode(): Int = errorCode.hashCode()

    override fun toString(): String = "OrderErrorData(errorCode=$errorCode, message=$message)"

    companion object {
        val EMPTY = OrderErrorData()
        fun ErrorTO.fromErrorTo(): OrderErrorData {
            return OrderErrorData(
                errorCode = this.errorCode,
                message = this.message
            )
        }
    }
}
