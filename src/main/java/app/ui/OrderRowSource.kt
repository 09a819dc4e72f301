/*
 * Turns order streams into OrderRow display rows. One stream gives a row for each emission of the
 * current order. The other gives a row for the order's counterpart in the same group, found by
 * combining the latest order list, account list and current order. Both rows have the same layout:
 * a sign-colored quantity label, a sign text, the price as pips text, a details string, the type
 * name and a title. Colors and sign texts depend only on how the quantity compares with zero.
 */
package app.ui

import android.content.res.Resources

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.orders.OrderMappingKt.toOrderData
import com.fenvetro.mobile.dx.library.pipstextview.PipsText
import com.fenvetro.mobile.dxplatform.api.account.AccountTO
import com.fenvetro.mobile.dxplatform.api.order.OrderTO

import java.math.BigDecimal

import io.reactivex.rxkotlin.Observables
import io.reactivex.Observable

class OrderRowSource(
    private val orderListObservable: Observable<List<OrderTO>>,
    private val accountListObservable: Observable<List<AccountTO>>,
    private val orderObservable: Observable<OrderTO>,
    private val resources: Resources
) : OrderRowProvider {

    /**
     * Despite its name, price holds the order's quantity, which drives the label, sign text and
     * colors; order.price only feeds the pips text.
     */
    override val orderItems: Observable<OrderRow> =
        orderObservable.map { order ->
            val price = toOrderData(order).quantity
            OrderRow(
                buildPriceLabel(toOrderData(order).quantity),
                StyledText.Builder()
                    .addResource(signStringRes(price), signColorRes(price))
                    .build(),
                createPipsText(
                    order.price,
                    order.instrument.precision,
                    PipsText.PipsTextStyle.Center
                ),
                resources.getString(
                    StringIds.orderDetailsFormat,
                    getNameForType(resources, order),
                    resources.getString(StringIds.orderDetailsLabel)
                ),
                StyledText.Builder()
                    .addText(getNameForType(resources, order))
                    .build(),
                resources.getString(StringIds.orderRowTitle)
            )
        }

    /**
     * Built from the same observable instance for every subscriber, so all subscribers share the
     * remembered counterpart below.
     */
    override val linkedOrderItems: Observable<OrderRow> =
        buildCombinedOrdersObservable().map { linkedOrder ->
            val price = toOrderData(linkedOrder).quantity
            OrderRow(
                buildPriceLabel(toOrderData(linkedOrder).quantity),
                StyledText.Builder()
                    .addResource(signStringRes(price), signColorRes(price))
                    .build(),
                createPipsText(
                    linkedOrder.price,
                    linkedOrder.instrument.precision,
                    PipsText.PipsTextStyle.Center
                ),
                resources.getString(
                    StringIds.orderDetailsFormat,
                    getNameForType(resources, linkedOrder),
                    resources.getString(StringIds.orderDetailsLabel)
                ),
                StyledText.Builder()
                    .addText(getNameForType(resources, linkedOrder))
                    .build(),
                resources.getString(StringIds.orderRowTitle)
            )
        }


    /**
     * The color follows the sign, for example a quantity of -2 is shown in the error color and 3
     * in deepSkyBlue.
     */
    private fun buildPriceLabel(price: ClientDecimal): StyledText =
        StyledText.Builder()
            .addColoredText(price.toDisplayString(), signColorRes(price))
            .build()

    /**
     * Returns the first order in list order that shares the group but has a different id, or
     * OrderTO.EMPTY when there is none.
     */
    private fun findCounterpartOrder(
        orders: List<OrderTO>,
        excludedOrderId: String,
        groupId: String
    ): OrderTO =
        orders.find { it.orderId != excludedOrderId && it.orderGroupId == groupId } ?: OrderTO.EMPTY

    // Emits the other order of the current order's group, looked up among the orders of the listed
    // accounts; the last match is kept between emissions.
    private fun buildCombinedOrdersObservable(): Observable<OrderTO> {
        // The map lambda captures this variable, so it persists across emissions. When a new
        // combination finds no match, the previous counterpart is emitted again. Until the first
        // match, OrderTO.EMPTY is emitted.
        var linkedOrder: OrderTO = OrderTO.EMPTY
        // combineLatest emits only after all three sources have emitted once, then again on each
        // later emission of any of them.
        val o = Observables.combineLatest(
            orderListObservable,
            accountListObservable,
            orderObservable
        )
            .map { t ->
                val orders = t.first
                // With no counterpart, this is the id of OrderTO.EMPTY, which is then looked up
                // like any other id.
                val linkedId = findCounterpartOrder(orders, t.third.orderId, t.third.orderGroupId).orderId
                // A counterpart is accepted only if its account key matches a listed account; if
                // several orders match, the last one in the scan wins.
                t.second.forEach { account ->
                    t.first.forEach orders@{ order ->
                        if (order.accountKey.id != account.accountKey.id) return@orders
                        if (order.orderId == linkedId)
                            linkedOrder = order
                    }
                }
                linkedOrder
            }
        return o
    }

    /**
     * Example: a quantity of 0 gives chartreuse, 5 gives deepSkyBlue, and -3 gives the error
     * color.
     */
    private fun signColorRes(value: ClientDecimal): Int =
        value.compareTo(DecimalNumber(BigDecimal.ZERO)).let {
            when {
                it == 0 -> R.color.chartreuse
                it > 0 -> R.color.deepSkyBlue
                else -> R.color.error
            }
        }

    /**
     * Uses the same zero comparison as signColorRes, so a row's sign text and sign color always
     * agree.
     */
    private fun signStringRes(value: ClientDecimal): Int =
        value.compareTo(DecimalNumber(BigDecimal.ZERO)).let {
            when {
                it == 0 -> StringIds.signZero
                it > 0 -> StringIds.signPositive
                else -> StringIds.signNegative
            }
        }
}

/** The order type's name as the order rows show it: the first commit's [OrderTypeTitleMapper]. */
fun getNameForType(resources: Resources, order: OrderTO): String = OrderTypeTitleMapper().getOrderTypeTitle(resources, order)
