package app.ui

/** The shared transport, for the older screens. */
class LegacyTransportBridge(val transport: QuoteStream)
