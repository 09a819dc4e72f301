/*
 * Implements RequestClient over a ConnectionPipe and a PlaybackController built from the given
 * CallOptions. Construction runs in a fixed order: the event listener goes on the builder before
 * build(), then the pipe connects to the built client in the Initial state, and then the cache
 * holder and the failure handler are added as client listeners. Feeds, channels and snapshots are
 * created lazily. When they load, they use the current response cache if there is one and the
 * client otherwise. The companion installs a logger provider for pipe log output once, when the
 * class is initialized.
 */
package app.ui

import com.fenvetro.aurora.mobile.common.log.core.Logger
import com.fenvetro.aurora.mobile.pipes.impl.ConnectionPipe
import com.fenvetro.pipestone.common.util.logging.LogLevel
import java.util.Locale
import java.util.UUID

/**
 * [RequestClient] implementation based on the [ConnectionPipe].
 */
class PipeConnectionManager(
    builder: CallOptions,
    private val connectionSpecsProvider: ContentProvider,
) : RequestClient {

    private var pipe = ConnectionPipe()

    private val eventListener = SessionAuthenticator()

    private val responseCache = ResponseCacheHolder()

    private val failureListener = FailureHandler()

    private var client: PlaybackController

    init {
        // The same listener instance is given to the builder before build() and is later exposed
        // as secondary.
        builder.setEventListener(eventListener)

        client = builder.build()

        pipe.connect(client, ConnectionState.Initial)

        // responseCache.current() can return null, so each load below falls back to the client.
        client.addListener(responseCache)
        client.addListener(failureListener)
    }

    override val clock: PlaybackController
        get() = client

    override val primary: RequestHandler
        get() = pipe

    override val secondary: RequestHandler
        get() = eventListener

    override fun setPaused(resetSession: Boolean) {
        if (resetSession) {
            // Only a call that resets the session resets the response cache, and only when one is
            // current.
            responseCache.current()?.reset()
        }
        // clock is the same client, so pausing always stops it whether or not the session is
        // reset.
        clock.stop()
    }

    override fun openFeed(endpoint: Endpoint, error: ErrorHandler): DetailsResponse {
        val endpointName = endpointNameOf(endpoint)
        // Nothing loads here; the lambda does the cache-or-client lookup only when
        // LazyDetailsResponse invokes it.
        return LazyDetailsResponse(endpointName, error, fetchCachedOrLoad@{ fetchCachedOrLoadAsync(this, endpoint) })
    }

    override fun openChannel(endpoint: Endpoint, initial: InitialValue, error: ErrorHandler): RequestHandler {
        return DuplexListenerBinding(openFeed(endpoint, error), initial)
    }

    override fun openSnapshot(endpoint: Endpoint, error: ErrorHandler): Subscriber {
        // Snapshots load through the synchronous fetchCachedOrLoad, which yields an Output rather
        // than a Player.
        return LazySubscriber(error, fetchCachedOrLoad@{ fetchCachedOrLoad(this, endpoint) })
    }

    override val sink: ConnectionState
        get() = pipe.currentState()

    override fun setRunning(restart: Boolean) {
        // If the callback can't be set (the client is already started), a plain start rethrows,
        // while a restart stops the client and tries again with restart = true.
        try {
            client.setCallback(connectionSpecsProvider)
        } catch (e: IllegalStateException) {
            if (!restart) throw e
            client.stop()
            // The retry passes restart = true, so each further IllegalStateException stops the
            // client and tries again.
            setRunning(true)
        }
    }

    private companion object {
        init {
            LoggerRegistry.setLoggerProvider { createLogger(it) }
        }

        /**
         * Creates a logger to be used in pipes.
         */
        private fun createLogger(name: String?): LogWriter = PipeLogger(name)

        private fun fetchCachedOrLoad(this_: PipeConnectionManager, endpoint: Endpoint): Output {
            val cache = this_.responseCache.current()
            // The cache's resource is used when it is non-null; if both it and the client return
            // null, !! throws NullPointerException.
            return (cache?.openResource(endpoint) ?: this_.client.createOutput(endpoint))!!
        }

        private fun fetchCachedOrLoadAsync(this_: PipeConnectionManager, endpoint: Endpoint): Player {
            val cache = this_.responseCache.current()
            // endpointKeyOf runs once per FeedId, so when a cache is present but yields null, the
            // client gets a FeedId with a different random key.
            return (cache?.createRequest(FeedId(endpoint, endpointKeyOf(endpoint)))
                ?: this_.client.createPlayer(FeedId(endpoint, endpointKeyOf(endpoint))))!!
        }

        private fun endpointNameOf(endpoint: Endpoint): String = endpoint.javaClass.simpleName

        /**
         * Builds a unique snake_case key from the endpoint class name,
         * without the "Provider" and "Action" suffixes.
         */
        private fun endpointKeyOf(endpoint: Endpoint): String = buildString {
            // The suffixes are removed in this order, so "FooActionProvider" becomes "Foo", while
            // "FooProviderAction" loses only "Action" and leaves "FooProvider".
            val name = endpoint.javaClass.simpleName
                .removeSuffix("Provider")
                .removeSuffix("Action")
                .replaceFirstChar { it.lowercase(Locale.ROOT) }
            // Every capital becomes "_" plus its lowercase, so "userProfile" gives "user_profile",
            // and "URL" (lowered to "uRL") gives "u_r_l".
            append(Regex("[A-Z]").replace(name) { "_" + it.value.lowercase(Locale.ROOT) })
            append('_')
            // The random UUID makes the key differ on every call, even for the same endpoint.
            append(UUID.randomUUID())
        }
    }

    /**
     * [AbstractLogWriter] implementation that forwards pipestone log messages to a [Logger].
     */
    private class PipeLogger(name: String?) : AbstractLogWriter() {

        private val logger = LoggerFactory.createLogger(name!!)

        override fun isLoggable(level: LogLevel): Boolean =
            level.toLoggerLevel() !in RequestClient.disabledLevels

        override fun log(level: LogLevel, format: String?, vararg args: Any?) {
            when {
                // A non-null format is expanded with args in the default locale; a null format is
                // logged as the text "null".
                format != null -> logger.log(level.toLoggerLevel(), String.format(format, *args).toString())
                else -> logger.log(level.toLoggerLevel(), format.toString())
            }
        }

        override fun logMessage(level: LogLevel, message: String?) {
            logger.log(level.toLoggerLevel(), message.toString())
        }

        override fun logThrowable(level: LogLevel, message: String?, throwable: Throwable?) {
            logger.log(level.toLoggerLevel(), message.toString(), throwable)
        }

        /**
         * Only VERBOSE is renamed, to TRACE; the other four levels keep their names.
         */
        private fun LogLevel.toLoggerLevel() = when (this) {
            LogLevel.VERBOSE -> Logger.Level.TRACE
            LogLevel.DEBUG -> Logger.Level.DEBUG
            LogLevel.INFO -> Logger.Level.INFO
            LogLevel.WARN -> Logger.Level.WARN
            LogLevel.ERROR -> Logger.Level.ERROR
        }
    }
}
