/*
 * Exposes one PlaybackController to code that reaches the transport through the application's
 * VendorContext.
 */
package app.ui

/** Hands the older screens the client over the application's transport. */
interface AppComponentProvider {
    val playbackController: PlaybackController
}
