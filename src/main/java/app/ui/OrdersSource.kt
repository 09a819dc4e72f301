/*
 * Three RxJava streams, plus defaultSource, which wraps this source in a ValueProvider2 lambda
 * that returns it; each call makes a new wrapper.
 */
package app.ui

import io.reactivex.Observable

/** The signed-in user's working orders as the older screens read them: single and aggregated, and whether the orders feed has answered. */
interface OrdersSource {
    fun observeOrders(): Observable<List<OrderData2>>

    fun observeAggregatedOrders(): Observable<List<AggregatedOrderData>>

    fun observeOrderStatus(): Observable<Boolean>

    /** This source as the orders' provider that the application component hands out. */
    fun defaultSource(): ValueProvider2 = ValueProvider2 { this }
}
