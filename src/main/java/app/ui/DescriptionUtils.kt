/*
 * Static helpers append description parts to a caller's StringBuilder. Call appendError before
 * appendAmount to get the error-then-side order.
 */
package app.ui

import android.content.res.Resources
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal

/** The parts that open an order event's description: the order's error, then its side. */
object DescriptionUtils {

    /** The error's message and a separator, when the order has an error. */
    @JvmStatic
    fun appendError(sb: StringBuilder, error: OrderErrorData) {
        // An empty error appends nothing, so no stray space comes before the side.
        if (error.isNotEmpty) sb.append(error.message).append(' ')
    }

    /** Buy or Sell, by the sign of the order's quantity. */
    @JvmStatic
    fun appendAmount(sb: StringBuilder, quantity: ClientDecimal, resources: Resources) {
        // A zero quantity counts as a buy, because only a negative sign picks sell.
        sb.append(resources.getString(if (quantity.sign() < 0) R.string.order_side_sell else R.string.order_side_buy))
    }
}
