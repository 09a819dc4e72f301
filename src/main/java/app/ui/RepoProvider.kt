package app.ui

import com.fenvetro.aurora.mobile.android.repos.SettingsRepo

/**
 * Accessors for the repositories, the user session and the analytics tracker, grouped behind one
 * interface.
 */
interface RepoProvider {
   fun accountsRepo(): AccountsRepo

   fun instrumentsRepo(): InstrumentsRepo

   fun ordersRepo(): OrdersRepo

   fun positionsRepo(): PositionsRepo

   fun userSession(): UserSession

   fun analyticsTracker(): AnalyticsTracker

   fun settingsRepo(): SettingsRepo
}
