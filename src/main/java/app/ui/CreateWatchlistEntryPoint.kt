/*
 * Declares a Hilt entry point on the singleton component, through which code outside injection
 * fetches the app-wide notifier.
 */
package app.ui

import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** What the create-watchlist flow takes from the application's component: the in-app notifications. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface CreateWatchlistEntryPoint {
    val notifications: Notifier
}
