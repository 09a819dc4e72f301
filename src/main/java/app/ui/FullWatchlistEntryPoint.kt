/*
 * Lets the full watchlist's scope pull the API factory and a lazily resolved accounts repository
 * from the application-wide singleton component.
 */
package app.ui

import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** What the full watchlist's scope takes from the application's component. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface FullWatchlistEntryPoint {
    fun api(): ApiFactory

    fun lazyAccountsRepo(): dagger.Lazy<AccountsRepo>
}
