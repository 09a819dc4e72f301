/*
 * Lets an implementer supply only the component provider; the playback controller is read from
 * that provider on every access.
 */
package app.ui

/** Gives the older screens their client; it comes from the application's component provider. */
interface ClientModelProvider {
    val appComponentProvider: AppComponentProvider

    val playbackController: PlaybackController
        get() = appComponentProvider.playbackController
}
