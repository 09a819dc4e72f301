/*
 * Each method wraps its arguments in a new object, taking the shared QuoteStream transport, the
 * ApiFactory, the current user interactor or the older preferences. Parameter types chain the
 * results: preferences give the settings source, which gives the instrument details source, and
 * preferences with users give the session, which gives the account source. provideWidgetDataSource
 * casts its transport to TransportChannel, so a transport of another type throws
 * ClassCastException.
 */
package app.ui

import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor
import android.content.Context

/** Provides what the older screens reach through the application component. */
class LegacyBridgeModule {
    /** The symbol details feed that the trading screen's widgets read, over the shared transport. */
    fun provideWidgetDataSource(transport: QuoteStream): StatisticsObservables =
        SymbolChartDetailsRepository(TransportPlaybackController(transport as TransportChannel))

    fun provideLegacyUserProvider(context: Context, users: CurrentUserInteractor) = LegacyUserProvider(context, users)

    fun provideLegacyClientBridge(transport: QuoteStream, api: ApiFactory) = LegacyClientBridge(transport, api)

    fun provideLegacyServiceBridge(transport: QuoteStream, api: ApiFactory) = LegacyServiceBridge(transport, api)

    fun provideLegacyTransportBridge(transport: QuoteStream) = LegacyTransportBridge(transport)

    fun provideInstrumentDetailsSource(settings: LegacySettingsSource) = InstrumentDetailsSource(settings)

    fun provideLegacyAccountSource(session: LegacyUserSession) = LegacyAccountSource(session)

    fun provideLegacySettingsSource(preferences: LegacyPreferences) = LegacySettingsSource(preferences)

    fun provideLegacyUserSession(preferences: LegacyPreferences, users: CurrentUserInteractor) =
        LegacyUserSession(preferences, users)
}
