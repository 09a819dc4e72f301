package app.ui

import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo

/**
 * The entry point of the application component that the main screen's fragment factory reads: what it hands to
 * the watchlist, order, position and trading flows it creates, under the names it reads them by.
 */
interface RepoProvider {
    val watchlistRepo: WatchlistsPreferencesProvider

    val sessionRepo: AddInstrumentModel

    val watchlistFlowRepo: CurrentUserInteractor

    val orderRepo: ConnectionProvider

    val accountRepo: ValueProvider2

    val quoteRepo: Provider

    val settingsRepo: SettingsRepo
}
