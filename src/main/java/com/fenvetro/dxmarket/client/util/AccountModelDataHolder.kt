package com.fenvetro.dxmarket.client.util

import app.ui.AccountsSource
import com.fenvetro.dxmarket.client.DXMarketApplication as ClientApplication
import common.DataHolder
import app.ui.Endpoint
import app.ui.feedObservable
import java.util.concurrent.TimeUnit
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.mobile.dxplatform.api.account.AccountCashTypeEnum
import com.fenvetro.mobile.dxplatform.api.account.AccountTO
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking

class AccountModelDataHolder(
    application: ClientApplication
) : DataHolder(application) {

    /**
     * Null when the app has no playback controller; the selected cash type is then always UNKNOWN. The feed opens on
     * first use: its first data is waited for, at most 5 s.
     */
    val accountFeed: AccountsSource? = app.playbackController?.let { controller ->
        AccountsSource {
            controller.getFeed(Endpoint.FEED).also { it.feedObservable().timeout(5, TimeUnit.SECONDS).firstElement().onErrorComplete().blockingGet() }
        }
    }

    val selectedAccountCashType: CashType
        get() {
            // Blocks the calling thread until the flow emits once; an empty flow gives -1.
            val selectedAccountId: Int = runBlocking {
                app.component.accountsRepository.currentAccountId()
                    .firstOrNull() ?: -1
            }
            val account: AccountCashTypeEnum? = accountFeed
                ?.findAccount(selectedAccountId)
                ?.cashType

            // UNKNOWN covers no feed, no matching account, and cash types other than CASH or
            // MARGIN.
            return account?.let { toCashType(it) } ?: CashType.UNKNOWN
        }

    /** The account the user trades on, from the accounts feed; [AccountTO.EMPTY] when the feed doesn't hold it. */
    val selectedAccount: AccountTO
        get() = runBlocking { app.component.accountsRepository.currentAccountId().firstOrNull() }
            ?.let { accountFeed?.findAccount(it) } ?: AccountTO.EMPTY

    fun toCashType(accountCashTypeEnum: AccountCashTypeEnum): CashType {
        return when (accountCashTypeEnum) {
            AccountCashTypeEnum.CASH -> CashType.CASH
            AccountCashTypeEnum.MARGIN -> CashType.MARGIN
            else -> CashType.UNKNOWN
        }
    }
}
