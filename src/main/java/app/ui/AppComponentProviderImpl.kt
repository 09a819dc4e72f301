/*
 * Builds one TransportPlaybackController from the stream on first access; the stream must also be
 * a TransportChannel, or that access throws ClassCastException.
 */
package app.ui

/** The older screens' client over the application's transport, made on first use. */
class AppComponentProviderImpl(private val pipes: QuoteStream) : AppComponentProvider {
    override val playbackController: PlaybackController by lazy { TransportPlaybackController(pipes as TransportChannel) }
}
