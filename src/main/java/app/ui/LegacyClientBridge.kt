package app.ui

/** The transport and the server APIs, as the older screens' client reaches them. */
class LegacyClientBridge(val transport: QuoteStream, val api: ApiFactory)
