/*
 * Value type for an account: id, name and currency, plus three enum classifications that each
 * offer Unknown besides their named cases.
 */
package com.fenvetro.aurora.mobile.model.accounts

import app.ui.Currency

/** A trading account of the user. */
data class Account(
    val id: Long,
    val name: String,
    val platformType: PlatformType,
    val cashType: CashType,
    val positionType: PositionType,
    val currency: Currency,
) {

    enum class PlatformType { Demo, Live, Unknown }

    enum class CashType { Cash, Margin, Unknown }

    enum class PositionType { PositionBased, NetBased, Unknown }
}
