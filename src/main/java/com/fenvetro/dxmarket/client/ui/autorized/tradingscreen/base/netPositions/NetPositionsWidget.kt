/*
 * Collapsible trading-screen widget that shows the net position for one instrument: a header with
 * name, average price, size and side icon, and a list of the individual positions below it. Data
 * arrives from exchange.netPositions, which is subscribed in every onStart and observed on the
 * main thread. Each emission may hide the whole widget, then refreshes the header (or a
 * cash-account message in its place) and hands the positions to the adapter. The binding and
 * adapter exist only from onCreateView/onViewCreated until onDestroyView. Expanding and collapsing
 * both report to exchange.switchToPositions.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netPositions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.R
import app.ui.disposeOnStop
import app.ui.NetPositionItem
import app.ui.NetPositionsWidgetBinding
import app.ui.NetPositionsWidgetExchange
import app.ui.OrderSizeUtils
import app.ui.PositionFormatter
import app.ui.StringIds
import io.reactivex.android.schedulers.AndroidSchedulers
import app.ui.ViewUtils
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.IconState
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.ExpandableWidget

class NetPositionsWidget(private val exchange: NetPositionsWidgetExchange) :
    ExpandableWidget(R.layout.NET_POSITIONS_WIDGET, exchange.controller) {

    private var _binding: NetPositionsWidgetBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, so only
     * view-lifetime callbacks may use it.
     */
    private val binding: NetPositionsWidgetBinding
        get() = _binding!!
    private var detailsAdapter: NetPositionDetailsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = NetPositionsWidgetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter and binding are released with the view, and a later onViewCreated builds
        // fresh ones.
        detailsAdapter = null
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Subscribing in onStart, after onViewCreated, ensures the binding exists when update
        // runs; observeOn moves the emissions to the main thread because update touches views.
        val disposable = exchange.netPositions
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::update)
        // The subscription is disposed when the view stops, as each start subscribes again.
        disposable.disposeOnStop(viewLifecycleOwner.lifecycle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setExpandCollapseButton(binding.expandCollapseBtn)
        setWidgetHeader(binding.header)
        setWidgetBody(binding.body)

        // A new view (the screen back from behind another) gets a new adapter: onDestroyView dropped the last one.
        detailsAdapter = NetPositionDetailsAdapter(
            onPositionClicked = { exchange.onShowPositionDetailsClicked(it) },
            onPositionCloseClicked = { exchange.onClosePositionClicked(it) }
        )
        binding.positionsList.adapter = detailsAdapter
        // With no item animator, list changes show at once without animations.
        binding.positionsList.itemAnimator = null
    }

    override fun onCollapse() {
        super.onCollapse()
        exchange.switchToPositions()
    }

    override fun onExpand() {
        super.onExpand()
        exchange.switchToPositions()
    }

    private fun update(netPosition: NetPosition) {
        // An empty net position hides the whole widget, but the header and list are still
        // refreshed so they are current when it becomes visible again.
        binding.root.visibility = if (!netPosition.isEmpty) View.VISIBLE else View.GONE
        updateView(netPosition)
        updateList(netPosition.positions)
    }

    private fun updateList(positions: List<NetPositionItem>) {
        // If the adapter is null, the positions are dropped.
        detailsAdapter?.submitItems(positions)
    }

    private fun updateView(netPosition: NetPosition) {
        // The cash type is read from the exchange on each emission instead of being cached, so a
        // changed account type shows on the next update.
        val cashType = exchange.cashType

        // Cash accounts get a message placeholder in place of the header, and none of the header
        // fields are filled.
        if (cashType == CashType.CASH) {
            binding.apply {
                cashPlaceholder.visibility = View.VISIBLE
                cashMessage.text = getString(StringIds.CASH_ACCOUNT_MESSAGE)
                header.visibility = View.GONE
                cashPlaceholder.isClickable = false
            }
        } else {
            binding.apply {
                header.visibility = View.VISIBLE
                header.isClickable = true

                instrumentNameText.text = netPosition.instrumentName
                priceText.text = netPosition.averagePriceText

                // Side and P/L texts are computed but not shown in the header
                PositionFormatter.sideText(netPosition.positionSide)
                PositionFormatter.plText(netPosition.positionOpenPL)

                // Size goes through OrderSizeUtils.toDisplayString, while the name and price are
                // taken as preformatted text.
                sizeText.text = OrderSizeUtils.toDisplayString(netPosition.positionSize)

                ViewUtils.setVisible(positionSideIcon, netPosition.iconState != IconState.None)
                PositionFormatter.iconRes(netPosition.iconState)
                    ?.let { positionSideIcon.setImageResource(it) }

                // The placeholder is hidden so that only the header shows for non-cash accounts.
                cashPlaceholder.visibility = View.GONE
            }
        }
    }
}
