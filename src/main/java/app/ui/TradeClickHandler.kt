package app.ui

import com.fenvetro.aurora.mobile.model.order_form.NewOrderDurationType
import com.fenvetro.aurora.mobile.model.order_form.NewOrderType

/** Opens the order form: symbol, buy or sell, price, order type and duration. */
typealias TradeClickHandler = (String, Boolean, DecimalValue, NewOrderType, NewOrderDurationType) -> Unit
