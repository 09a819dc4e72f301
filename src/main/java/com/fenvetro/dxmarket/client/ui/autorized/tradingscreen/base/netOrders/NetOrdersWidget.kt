/*
 * Shows one instrument's net orders in an expandable widget. On every start it subscribes to
 * exchange.host and turns each (order group, currency) pair into a NetOrdersItem. It hands that
 * item to update on the main thread, which fills the header and submits rows to the adapter.
 * Orders that find a partner with the same non-empty group id become OCO rows, and all other
 * orders become single rows. Binding and adapter live only between view creation and
 * onDestroyView, while clicks, expanding and collapsing are passed back to exchange.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netOrders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.AggregatedOrderData
import app.ui.ColorIds
import app.ui.DimenIds
import app.ui.ItemListAdapter
import app.ui.LayoutIds2
import kotlin.comparisons.minOf
import app.ui.NavigationHost
import app.ui.NetOrdersWidgetBinding
import app.ui.OrderData2
import app.ui.OrderListItemContent
import app.ui.OrderSizeUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.ui.StringIds
import app.ui.disposeOnStop
import app.ui.toDisplayString
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.IconState
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base.OrderDescriptionFormatters
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base.OrderTitleFormatters
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base.OrderViewExpiration
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base.OrderViewSide
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base.OrderViewType
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.single.OrderListItemState
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.ExpandableWidget
import com.fenvetro.dxmarket.client.ui.misc.recycler.decoration.RecyclerDecorations

class NetOrdersWidget(
    private val exchange: NavigationHost,
) : ExpandableWidget(LayoutIds2.netOrdersWidget, exchange.router) {

    /**
     * Set in onCreateView and cleared in onDestroyView; read it through binding, which throws
     * while this is null.
     */
    private var _binding: NetOrdersWidgetBinding? = null

    private var adapter: ItemListAdapter? = null

    private fun createAdapter() = ItemListAdapter(
        LayoutIds2.orderListItem,
        LayoutIds2.orderListGroupItem,
        onItemClicked = {
            exchange.onItemClick(it)
        },
        onCloseClicked = {
            exchange.onCloseClick(it)
        },
        OrderDescriptionFormatters.SHORT,
        OrderTitleFormatters.AGGREGATED
    )

    // Finds another order of the same non-empty order group.
    private fun findOppositeOrder(list: List<OrderData2>, ir: OrderData2): OrderData2? {
        // Scans the whole list, so each of two paired orders returns the other; in a group of
        // three or more, each order pairs with the first other member it meets.
        return list.firstOrNull {
            it.orderGroupId.isNotEmpty() && it.orderGroupId == ir.orderGroupId && it.orderId != ir.orderId
        }
    }

    private val binding: NetOrdersWidgetBinding
        get() {
            return _binding!!
        }


    private fun buildNetOrdersItem(
        nettingGroup: AggregatedOrderData,
        currency: String
    ): NetOrdersItem {
        val instrumentCode = nettingGroup.instrumentName
        // Counts every entry of nettingGroup.orders, before the OrderData2 filter and before
        // distinctBy, so the shown count can exceed the number of rows.
        val itemsCount = nettingGroup.orders.size.toString()
        val title = nettingGroup.code
        val orders = nettingGroup.orders.filterIsInstance<OrderData2>()
        // distinctBy keeps the first state for each key, in the order of orders, and drops any
        // later state with the same key.
        val items = orders
            .map { toOrderListEntry(it, orders, currency) }
            .distinctBy { it.key }

        return NetOrdersItem(
            instrumentCode = instrumentCode,
            itemsCount = itemsCount,
            title = title,
            items = items
        )
    }

    /**
     * Builds the row content by position from one order; stop-loss and take-profit text are set
     * only when that price is a DecimalNumber with a non-null value, otherwise the argument is
     * null.
     */
    private fun toOrderListItemState(
        ir: OrderData2,
        currencyCode: String
    ): OrderListItemContent {
        // OrderListItemContent is Java: its arguments go by position (code, side, quantity, time).
        return OrderListItemContent(
            ir.accountId,
            IconState.fromValue(ir.side),
            ir.orderId,
            ir.orderGroupId,
            ir.instrument.name,
            OrderViewSide.fromValue(ir.side),
            OrderSizeUtils.toDisplayString(ir.quantity),
            OrderViewType.fromValue(ir.type),
            OrderViewExpiration.fromValue(ir.expiration),
            ir.price.toDisplayString(),
            (ir.slPrice as? DecimalNumber)?.value?.let { ir.slPrice.toDisplayString() },
            (ir.tpPrice as? DecimalNumber)?.value?.let { ir.tpPrice.toDisplayString() },
            ir.changedTime
        )
    }

    private fun toOrderListEntry(
        ir: OrderData2,
        orders: List<OrderData2>,
        currencyCode: String
    ): OrderListItemState {
        val orderViewState = toOrderListItemState(ir, currencyCode)
        val opposite = findOppositeOrder(orders, ir)
        return if (opposite != null) {
            // groupId takes the smaller of the two order ids, so a pair gets the same groupId
            // whichever of its members is ir.
            OrderListItemState.OCO(
                groupId = minOf(opposite.orderId, ir.orderId),
                first = orderViewState,
                second = toOrderListItemState(opposite, currencyCode)
            )
        } else {
            // The positional copy keeps every field but replaces the fourth, the order group id,
            // with an empty string, so an order whose partner is absent from this list shows as a
            // plain single row.
            OrderListItemState.Single(
                nodeId = ir.orderId,
                content = with(orderViewState) { copy(accountId, iconState, orderId, "", instrumentName, orderViewSide, formattedQty, type, expiration, price, slPrice, tpPrice, changedTime) }
            )
        }
    }

    private fun update(ge: NetOrdersItem) {
        // Hides the whole widget while the item is a placeholder and shows it otherwise.
        binding.root.visibility = if (!ge.isPlaceholder) View.VISIBLE else View.GONE
        binding.title.text = getString(StringIds.netOrdersTitle)
        binding.count.text = ge.itemsCount
        // Between onDestroyView and the next onViewCreated the adapter is null, and the rows are
        // not submitted.
        adapter?.submitItems(ge.items)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to container here; from this point binding is non-null.
        _binding = NetOrdersWidgetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, reading binding throws until onCreateView runs again.
        adapter = null
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Built anew on every onStart and bound to the view lifecycle through disposeOnStop;
        // subscribeOn moves the subscription onto the io scheduler.
        exchange.host.map { (nettingGroup, currency) -> buildNetOrdersItem(nettingGroup, currency) }
            .subscribeOn(Schedulers.io())
            // update writes into the views: on the main thread, as the other widgets do.
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::update)
            .disposeOnStop(viewLifecycleOwner.lifecycle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setExpandCollapseButton(binding.expandCollapseBtn)
        setWidgetHeader(binding.header)
        setWidgetBody(binding.body)
        binding.list.addItemDecoration(
            RecyclerDecorations.DividerBuilder(requireContext())
                .color(ContextCompat.getColor(requireContext(), ColorIds.divider))
                .margins(DimenIds.dividerMarginStart, DimenIds.dividerMarginEnd)
                .build()
        )
        // A new view (the screen back from behind another) gets a new adapter: onDestroyView dropped the last one.
        adapter = createAdapter()
        binding.list.adapter = adapter
        // With no item animator, resubmitted rows change without animation.
        binding.list.itemAnimator = null
    }

    override fun onCollapse() {
        super.onCollapse()
        // Collapsing and expanding both call exchange.open, which records the same switch event.
        exchange.open()
    }

    override fun onExpand() {
        super.onExpand()
        exchange.open()
    }
}
