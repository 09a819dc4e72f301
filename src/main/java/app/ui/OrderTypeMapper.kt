/*
 * Maps each NewOrderType to its route value one to one; the when has no else, so it must cover
 * every NewOrderType.
 */
package app.ui

import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.model.order_form.NewOrderType

/** The order form route's order type for the type a screen asks for. */
object OrderTypeMapper {
    fun toRouteValue(type: NewOrderType): Routes.OrderEntry.OrderType = when (type) {
        NewOrderType.Market -> Routes.OrderEntry.OrderType.Market
        NewOrderType.Limit -> Routes.OrderEntry.OrderType.Limit
    }
}
