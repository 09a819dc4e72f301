/*
 * Builds the account toolbar's state by joining the current account's data with the repository's
 * account list, and turns toolbar clicks into an analytics event plus a one-shot effect. The init
 * block starts a collection that maps each combined pair to a Data value and passes it to setData,
 * while flow failures go to emitError. UI actions arrive through onAction, which hands each Input
 * to reduce.
 */
package com.fenvetro.aurora.mobile.android.presentation.account_toolbar

import android.os.Parcelable
import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.createInput
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetricKey
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType
import com.fenvetro.aurora.mobile.android.repos.account.model.PositionType
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.NaN
import app.ui.AnalyticsSink
import app.ui.ToolbarClickEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.parcelize.Parcelize

class AccountToolbarViewModel(
    private val currAccount: CurrentAccountInteractor,
    private val analytics: AnalyticsSink,
    private val accountsRepo: AccountsRepo,
) : ScreenViewModel<AccountToolbarViewModel.Data, AccountToolbarViewModel.Effect>() {

    /**
     * The only action is a toolbar click, which reduce handles.
     */
    sealed interface Input {
        object ContainerMapper : Input
    }

    /**
     * A single effect with no payload, sent by reduce after each toolbar click.
     */
    sealed interface Effect {
        object Default : Effect
    }

    /**
     * Parcelize lets this state be written to a Parcel, so Metric must be Parcelable too because
     * it is a field here.
     */
    @Parcelize
    data class Data(
        val metric: Metric,
        val platform: PlatformType,
        val cashType: CashType,
        val showNetBadge: Boolean,
    ) : ScreenViewModel.DataState {

        /**
         * The variant depends only on the account's cash type: CASH gives Balance, MARGIN gives
         * Equity and UNKNOWN gives NoMetric.
         */
        sealed interface Metric : Parcelable {

            @Parcelize
            data class Balance(
                val value: ClientDecimal,
                val currencyCode: String,
            ) : Metric

            @Parcelize
            data class Equity(
                val value: ClientDecimal,
                val currencyCode: String,
            ) : Metric

            @Parcelize
            object NoMetric : Metric
        }
    }

    /**
     * UI callers pass Input values here, and createInput routes them to reduce.
     */
    val onAction = createInput(::reduce)

    init {
        // The collection runs for the life of the view model's scope, and collectLatest drops an
        // unfinished setData when a newer Data value arrives.
        launchInScope {
            // combine emits nothing until both flows have emitted once, then rebuilds Data
            // whenever either changes. The net badge shows only for a NET_BASED account whose
            // accounts are not all net-based.
            combine(
                currAccount.accountData(),
                accountsRepo.observeAccounts(),
            ) { account, accounts ->
                Data(
                    metric = when (account.cashType) {
                        // This when is used as an expression, so it must cover every CashType, and
                        // a new constant will not compile until it gets a branch.
                        CashType.UNKNOWN ->
                            Data.Metric.NoMetric

                        CashType.CASH -> {
                            val currencyCode = account.displayCurrency.currencyCode
                            // A missing BALANCE metric falls back to NaN rather than NoMetric. For
                            // example, a CASH account that has only an EQUITY metric still shows
                            // Balance, with value NaN and the display currency code.
                            val balance = account.accountMetrics.find { it.key == AccountMetricKey.BALANCE }?.value
                                ?: NaN

                            Data.Metric.Balance(
                                value = balance,
                                currencyCode = currencyCode,
                            )
                        }

                        CashType.MARGIN -> {
                            val currencyCode = account.displayCurrency.currencyCode
                            // The EQUITY lookup falls back to NaN in the same way.
                            val equity = account.accountMetrics.find { it.key == AccountMetricKey.EQUITY }?.value
                                ?: NaN

                            Data.Metric.Equity(
                                value = equity,
                                currencyCode = currencyCode,
                            )
                        }
                    },
                    platform = account.platformType,
                    cashType = account.cashType,
                    showNetBadge = account.positionType == PositionType.NET_BASED
                        && !accounts.netBasedOnly,
                )
            }
                // A failed feed (the server ended the session) is the toolbar's error, as other screens show theirs.
                .catch { emitError(it) }
                .collectLatest(::setData)
        }
    }

    /**
     * The analytics event is logged before the effect is sent, so every click is recorded even if
     * nothing consumes the effect.
     */
    private suspend fun reduce(action: Input) {
        when (action) {
            Input.ContainerMapper -> {
                analytics.logEventObject(ToolbarClickEvent.INSTANCE)
                send(Effect.Default)
            }
        }
    }
}
