/*
 * Wraps the given QuoteStream in a new TransportService on every call.
 */
package app.ui

/** Provides the transport service over the shared transport. */
class TransportServiceModule {
    fun provideTransportService(transport: QuoteStream) = TransportService(transport)
}
