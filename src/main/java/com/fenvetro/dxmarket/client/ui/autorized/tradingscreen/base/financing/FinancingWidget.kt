/*
 * Shows one symbol's financing rows in an expandable widget whose list switches between two
 * layouts. The symbol and the starting expanded flag come from fragment arguments. The exchange is
 * built lazily, and its first use is the onExpand or onCollapse call in onCreateView, both of
 * which ask it to refresh. onViewCreated attaches the header, the body, the button and a fresh
 * adapter. onStart subscribes to the exchange's state on the main thread, and each emission goes
 * through update, which reshapes the list for the state's orientation and gives the adapter one
 * item per row.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.financing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.DensityUtils
import app.ui.FinancingWidgetBinding
import app.ui.HiltExpandableWidget3
import app.ui.IndexedType
import app.ui.LayoutIds2
import app.ui.disposeOnStop
import app.ui.LineItemDecoration
import app.ui.NetOrdersStateHolder
import app.ui.OrientationMapper
import app.ui.SpacingItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Financing widget showing financing info.
 * */
class FinancingWidget(
    injectedExchange: FinancingWidgetExchange?
) : HiltExpandableWidget3(
    LayoutIds2.financingWidget,
    NetOrdersStateHolder()
) {

    /**
     * With no injected exchange, the lazy exchange falls back to exchangeFactory, so that field
     * must be set before the view is created.
     */
    constructor() : this(null)

    // ==================== View ====================

    lateinit var exchangeFactory: FinancingWidgetExchange.Factory
    /**
     * Missing arguments or a missing "expanded" key both give false, so the widget then starts
     * collapsed.
     */
    private val expanded by lazy { arguments?.getBoolean(ORDER_OPTIONS) == true }
    /**
     * Non-null only from the inflate in onCreateView until onDestroyView clears it.
     */
    private var binding: FinancingWidgetBinding? = null

    private var adapter: FinancingWidgetAdapter? = null

    // ==================== Exchange ====================

    private val symbol: String by lazy { requireNotNull(requireArguments().getString(SYMBOL)) }
    /**
     * The injected exchange wins. Otherwise exchangeFactory must be set before first access, or
     * the lateinit read throws. The first access comes from onCreateView through onExpand/onCollapse.
     */
    private val exchange by lazy {
        injectedExchange ?: exchangeFactory.create(symbol)
    }
    /**
     * Throws if called while binding is null, for example before the inflate in onCreateView or
     * after onDestroyView.
     */
    private fun getBinding() = binding!!
    private fun dpToPx(dp: Int) = DensityUtils.dpToPx(dp, resources)

    /**
     * update runs on every state emission, so without this each emission would stack one more
     * decoration and the spacing would keep growing.
     */
    private fun clearItemDecorations(recyclerView: RecyclerView) {
        // Remove all existing decorations
        while (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }
    }

    /**
     * Zero gets an 8dp SpacingItemDecoration and One gets a LineItemDecoration built from 14dp, 0
     * and 4dp, each converted to pixels for the current resources.
     */
    private fun applyItemDecoration(recyclerView: RecyclerView, layoutType: IndexedType) {
        clearItemDecorations(recyclerView)
        when (layoutType) {
            is IndexedType.Zero -> recyclerView.addItemDecoration(SpacingItemDecoration(dpToPx(8)))
            is IndexedType.One -> recyclerView.addItemDecoration(LineItemDecoration(dpToPx(14), 0, dpToPx(4)))
        }
    }

    /**
     * Zero uses no top margin and a 16dp left margin, and One uses a 14dp top margin and no left
     * margin.
     */
    private fun applyContainerMargins(layoutType: IndexedType) {
        val layoutParams = getBinding().recyclerView.layoutParams as ViewGroup.MarginLayoutParams
        when (layoutType) {
            is IndexedType.Zero -> {
                layoutParams.topMargin = 0
                layoutParams.leftMargin = dpToPx(16)
            }
            is IndexedType.One -> {
                layoutParams.topMargin = dpToPx(14)
                layoutParams.leftMargin = 0
            }
        }
        // Writing the params back makes the view request a layout, which mutating the object alone
        // does not do.
        getBinding().recyclerView.layoutParams = layoutParams
    }

    /**
     * For Zero only groupHorizontal shows, and for One only groupVertical shows.
     */
    private fun updateGroupVisibility(layoutType: IndexedType) {
        getBinding().groupHorizontal.visibility = when (layoutType) {
            is IndexedType.Zero -> View.VISIBLE
            else -> View.GONE
        }
        getBinding().groupVertical.visibility = when (layoutType) {
            is IndexedType.One -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Each row in dataShortLong becomes one item tagged with the state's orientation, and an empty
     * row list gives an empty item list.
     */
    private fun toAdapterItems(exchangeState: FinancingWidgetExchange.State): List<FinancingWidgetAdapter.FinancingWidgetItem> =
        exchangeState.dataShortLong
            .map { item -> FinancingWidgetAdapter.FinancingWidgetItem(item, exchangeState.orientation) }

    /**
     * Each emission builds a new LinearLayoutManager for the orientation, and the decorations are
     * replaced to match it. If the adapter is null, the items are skipped.
     */
    private fun update(state: FinancingWidgetExchange.State) {
        val binding = getBinding()
        updateGroupVisibility(state.orientation)
        applyContainerMargins(state.orientation)
        binding.recyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            OrientationMapper.toLayoutOrientation(state.orientation),
            false
        )
        applyItemDecoration(binding.recyclerView, state.orientation)
        adapter?.submitItems(toAdapterItems(state))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs before the binding is inflated, and it is the first read of exchange, so the
        // exchange is created here and refreshed on every view creation.
        if (expanded) onExpand() else onCollapse()
        binding = FinancingWidgetBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // The subscription is disposed when the view stops, so update only fires while binding is
        // non-null.
        val subscription = exchange.state.observeOn(AndroidSchedulers.mainThread()).subscribe(::update)
        // The disposal is tied to the view's lifecycle, not the fragment's, so each onStart adds
        // one subscription and the matching stop removes it.
        subscription.disposeOnStop(viewLifecycleOwner.lifecycle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setExpandCollapseButton(getBinding().expandCollapseBtn)
        setWidgetHeader(getBinding().header)
        setWidgetBody(getBinding().body)
        // A new view (the screen back from behind another) gets a new adapter: onDestroyView dropped the last one.
        adapter = FinancingWidgetAdapter()
        getBinding().recyclerView.adapter = adapter
    }

    override fun onCollapse() {
        super.onCollapse()
        // Every toggle, including the first call from onCreateView, triggers a refresh.
        exchange.refresh()
    }

    override fun onExpand() {
        super.onExpand()
        exchange.refresh()
    }

    companion object {

        private const val SYMBOL = "symbol"
        /**
         * This key is read by expanded, and SYMBOL is read by symbol.
         */
        private const val ORDER_OPTIONS = "expanded"
    }
}
