package app.ui

/** Where the trading screen's widgets get their data: the shared transport. */
class WidgetDataSource(val transport: QuoteStream)
