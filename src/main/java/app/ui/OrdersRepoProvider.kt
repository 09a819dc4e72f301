/*
 * Classes implementing this interface expose the OrdersRepo they hold.
 */
package app.ui

import com.fenvetro.aurora.mobile.android.repos.order.OrdersRepo

interface OrdersRepoProvider {

    /**
     * Provides the [OrdersRepo]
     */
    val ordersRepo: OrdersRepo
}
