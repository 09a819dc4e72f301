/*
 * Value type that ties one figure to its account through accountId; Type names the figure,
 * DisplayType its colouring, and ValueType whether value reads as an amount or a percentage.
 */
package com.fenvetro.aurora.mobile.model.accounts

import app.ui.Currency
import app.ui.DecimalValue

/** One figure of an account (balance, equity, …) in a currency. */
data class AccountMetric(
    val accountId: Long,
    val type: Type,
    val value: DecimalValue,
    val currency: Currency,
    val displayType: DisplayType,
    val valueType: ValueType,
) {

    enum class Type {
        Balance,
        Equity,
        OpenPL,
        BuyingPower,
        UsedMargin,
        MarginLevel,
        AvailableBalanceForWithdrawal,
        AllocatedFunds,
    }

    /** Colored values show gains and losses in their colours. */
    enum class DisplayType { Value, Colored }

    enum class ValueType { Absolute, Percent }
}
