package app.ui

/** The transport and the server APIs, as the older screens' services reach them. */
class LegacyServiceBridge(val transport: QuoteStream, val api: ApiFactory)
