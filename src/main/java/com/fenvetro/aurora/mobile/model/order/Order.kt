/*
 * Value type for an order; time, linkedOrderId and accountId default to 0, null and 0, so id,
 * groupId, isClosed and status alone build one.
 */
package com.fenvetro.aurora.mobile.model.order

/**
 * An order of the account [accountId]. Orders that share a [groupId] are linked (for example OCO); a closed
 * order is final and no longer works.
 */
data class Order(
    val id: String,
    val groupId: String?,
    val isClosed: Boolean,
    val status: Status,
    val time: Long = 0L,
    val linkedOrderId: String? = null,
    val accountId: Long = 0L,
) {

    enum class Status { SENDING, PENDING, WORKING, CANCELING, CANCELED, FILLED, REJECTED, EXPIRED, EXECUTING, UNDEFINED }
}
