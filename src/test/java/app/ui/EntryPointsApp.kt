/*
 * Gives tests an Application that Hilt's EntryPoints can query, backed by a component the test
 * sets. It also builds the watchlist dependencies from a set of signed-in APIs.
 */
package app.ui

import android.app.Application
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * A test application whose component is [component], as the app's Hilt application gives its component to
 * EntryPoints.get: the screens that read the application's entry points (the watchlist screens) run under it.
 */
class EntryPointsApp : Application(), GeneratedComponentManager<Any> {
    /**
     * component is a lateinit companion field, so one value serves every instance. It must be
     * assigned before any screen asks for an entry point, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun generatedComponent(): Any = component

    companion object {
        lateinit var component: GeneratedComponent
    }
}

/** The signed-in user's watchlist actions, observables and preferences, as ClientComponent gives them. */
class WatchlistDeps(apis: LoggedInApis, override val watchlistsPreferences: WatchListsPreferences) :
    WatchlistModelActions, WatchlistModelObservables, WatchlistsPreferencesProvider {
    /**
     * One playback controller over the APIs' channel backs every watchlist output.
     */
    private val client: PlaybackController = TransportPlaybackController(apis.channel)
    /**
     * Each lambda creates the output for its own action type when WatchlistApiClient calls it.
     */
    override val modelActions: WatchlistActions = WatchlistApiClient({ client.createOutput(WatchlistActionType.CREATE) },
        { client.createOutput(WatchlistActionType.RENAME) }, { client.createOutput(WatchlistActionType.DELETE) },
        { client.createOutput(WatchlistActionType.UPDATE) }, { client.createOutput(WatchlistActionType.COPY) })
    override val descriptorFactory = DescriptorFactoryImpl(apis.api)
}
