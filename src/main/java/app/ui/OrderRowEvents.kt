package app.ui

/** Analytics: an order of an instrument's net orders widget was closed. */
class OrderCloseEvent(instrument: String, orderId: String) :
    NamedParamsEvent("instrument_details_widget_order_close", mapOf("instrument" to instrument, "order_id" to orderId))

/** Analytics: an order of an instrument's net orders widget was opened. */
class OrderDetailsEvent(instrument: String, orderId: String) :
    NamedParamsEvent("instrument_details_widget_order_details", mapOf("instrument" to instrument, "order_id" to orderId))
