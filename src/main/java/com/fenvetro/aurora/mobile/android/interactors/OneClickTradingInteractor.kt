/*
 * state joins the stored switch with the current account and emits only when one of the three
 * flags changes. toggle flips the stored value, which state then picks up from the repo flow.
 */
package com.fenvetro.aurora.mobile.android.interactors

import app.ui.FeatureFlags
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The one-click trading setting: stored per app, offered on margin accounts only (a cash account
 * places its orders through the cash form), and locked while no account is known yet.
 */
class OneClickTradingInteractor(
    private val currentAccountInteractor: CurrentAccountInteractor,
    private val settingsRepo: SettingsRepo,
    private val featureFlags: FeatureFlags,
) {

    data class State(val isEnabled: Boolean, val isLocked: Boolean, val isAvailable: Boolean)

    /**
     * isAvailable is false only for CashType.CASH; any other cash type counts as available.
     */
    fun state(): Flow<State> =
        combine(settingsRepo.oneClickTradingEnabled.get(), currentAccountInteractor.account) { enabled, account ->
            State(
                isEnabled = enabled,
                isLocked = account.isEmpty,
                isAvailable = account.cashType != CashType.CASH,
            )
        }.distinctUntilChanged()

    suspend fun toggle() {
        settingsRepo.oneClickTradingEnabled.edit { !it }
    }
}
