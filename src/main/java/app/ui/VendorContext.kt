/*
 * Joins AppScope and HasVendorFactory with an activity tracker and a component provider.
 */
package app.ui

/** The application-wide scope as the application creates it. */
interface VendorContext : AppScope, HasVendorFactory {
    val activityTracker: ActivityTracker

    val appComponentProvider: AppComponentProvider
}
