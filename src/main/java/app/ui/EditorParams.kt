package app.ui

import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum

/**
 * What the order editor's fields hold, as typed: the side, the quantity, the order price, its expiration, and the stop
 * loss and take profit; and the working order or the position that the edit changes (null for a new order).
 */
class EditorParams @JvmOverloads constructor(
    var isSell: Boolean = false,
    var quantity: String = "",
    var price: String = "",
    var expiration: OrderExpirationEnum = OrderExpirationEnum.GTC,
    var stopLoss: String = "",
    var takeProfit: String = "",
    val orderId: String? = null,
    val positionCode: String? = null,
)
