/*
 * Shows an expandable trading-hours list for one symbol, fed by a presenter's state stream. The
 * symbol and the initial expanded flag come from fragment arguments. The presenter is either
 * passed in or made by the factory on first use. Each expand or collapse asks the presenter to
 * refresh. While the fragment is started, each state rebuilds the list's layout direction and
 * decoration, hides the widget when empty and submits the items.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.DensityUtils
import app.ui.HiltExpandableWidget2
import app.ui.IndexedType
import app.ui.LayoutIds2
import app.ui.LineItemDecoration
import app.ui.NetOrdersStateHolder
import app.ui.OrientationMapper
import app.ui.SpacingItemDecoration
import app.ui.TradingHoursBinding
import app.ui.disposeOnStop
import io.reactivex.android.schedulers.AndroidSchedulers

class TradingHoursWidget(
    exchangeArg: TradingHoursPresenter? = null
) : HiltExpandableWidget2(
    LayoutIds2.tradingHoursWidget,
    NetOrdersStateHolder()
) {

    /**
     * Must be set before `exchange` is first read when no presenter was passed in; onCreateView
     * already reads it through onExpand or onCollapse.
     */
    lateinit var exchangeFactory: TradingHoursPresenter.PresenterFactory

    private val symbolArg by lazy {
        // Throws if there are no arguments or no symbol string under the key.
        requireNotNull(requireArguments().getString(KEY_SYMBOL_ARG))
    }

    private val expandedArg by lazy {
        // False when arguments are absent or the key is missing, because getBoolean defaults to
        // false.
        arguments?.getBoolean(KEY_EXPANDED_ARG) == true
    }

    private val exchange by lazy { exchangeArg ?: exchangeFactory.create(symbolArg) }

    private var adapter: TradingHoursAdapter? = null

    private var binding: TradingHoursBinding? = null

    /**
     * Throws once onDestroyView has cleared the binding.
     */
    private val currentBinding
        get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before inflation, so the expand or collapse refresh is requested before any views
        // exist.
        if (expandedArg) {
            onExpand()
        } else {
            onCollapse()
        }
        binding = TradingHoursBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        binding = null
    }

    override fun onStart() {
        super.onStart()

        // This is disposed when the view stops, so updates only arrive while the view is started.
        exchange.state.observeOn(AndroidSchedulers.mainThread()).subscribe(::update).disposeOnStop(viewLifecycleOwner.lifecycle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = TradingHoursAdapter()

        setExpandCollapseButton(binding!!.expandCollapseBtn)
        setWidgetHeader(binding!!.header)
        setWidgetBody(binding!!.body)
        binding!!.items.adapter = adapter
    }

    override fun onCollapse() {
        super.onCollapse()

        exchange.refresh()
    }

    override fun onExpand() {
        super.onExpand()

        exchange.refresh()
    }

    private fun update(state: TradingHoursPresenter.State) {
        // A new layout manager is set on every state, so an orientation change takes effect
        // without recreating the view.
        currentBinding.items.layoutManager = LinearLayoutManager(
            requireContext(),
            OrientationMapper.toLayoutOrientation(
                state.orientation
            ),
            false
        )

        currentBinding.items.applyItemDecoration(state.orientation)
        currentBinding.root.isGone = state.isEmpty()
        // The adapter is null after onDestroyView, so late states are dropped here.
        adapter?.submitItems(state.mapItems())
    }

    private fun TradingHoursPresenter.State.mapItems(): List<TradingHoursAdapter.Item> =
        items.map { item -> TradingHoursAdapter.Item(item, orientation) }

    private fun RecyclerView.applyItemDecoration(orientation: IndexedType) =
        clearItemDecorations().let {
            when (orientation) {
                is IndexedType.Zero -> SpacingItemDecoration(dpToPx2(32))
                else -> LineItemDecoration(dpToPx2(14), 0, dpToPx2(4))
            }
        }.let { addItemDecoration(it) }

    private fun RecyclerView.clearItemDecorations() {
        // Always removes index 0 until none remain, so it works whatever the starting count,
        // including zero.
        while (itemDecorationCount > 0) removeItemDecorationAt(0)
    }

    private fun dpToPx2(dps: Int) = DensityUtils.dpToPx(dps, resources)
}

private const val KEY_SYMBOL_ARG: String = "symbol"

private const val KEY_EXPANDED_ARG: String = "expanded"
