/*
 * Implemented by BaseApplication, whose createAppScope builds the VendorContext with an activity
 * tracker and a lazily created transport client.
 */
package app.ui

/** The application, which creates its application-wide scope. */
interface AppContextHost {
    fun createAppScope(): VendorContext
}
