/*
 * Exposes settings as values built from the holder's flow of preference stores, with each setting
 * wrapped in its own typed flow.
 */
package com.fenvetro.aurora.mobile.android.repos

import com.fenvetro.aurora.mobile.common.di.datastores.flatten

import app.ui.DataStoreHolder
import kotlinx.coroutines.flow.filterNotNull

class SettingsRepo(
    private val dataStoreHolder: DataStoreHolder
) {
    /**
     * filterNotNull drops null stores, so the wrapping flow only ever reads an actual store. Each
     * property calls get() separately.
     */
    val oneClickTradingEnabled = flatten(OneClickTradingFlow(
        dataStoreHolder.get()
            .filterNotNull()
    ))

    val appTheme = flatten(AppThemeFlow(
        dataStoreHolder.get()
            .filterNotNull()
    ))
}
