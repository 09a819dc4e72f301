/*
 * Groups the header's inputs in one value so previews can pass them together.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts.view

import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType

/** What [AccountCardHeader] shows of an account (its previews' data). */
data class AccountCardHeaderData(
    val platformType: PlatformType,
    val cashType: CashType,
    val displayCurrency: CurrencyData,
    val accountCurrency: CurrencyData,
    val accountCode: String,
    val selected: Boolean,
    val showNetBasedBadge: Boolean,
) {
    companion object {
        /**
         * A sample live margin account, L-1001, with the same USD currency for display and
         * account, unselected and without the net badge.
         */
        fun sample() = AccountCardHeaderData(
            PlatformType.LIVE, CashType.MARGIN, CurrencyData("USD", "US Dollar", 2, "#.00"),
            CurrencyData("USD", "US Dollar", 2, "#.00"), "L-1001", selected = false, showNetBasedBadge = false,
        )
    }
}
