package app.ui

/** The one transport of the application, handed to whoever serves the older screens. */
class TransportService(val transport: QuoteStream)
