/*
 * Drives a watchlist screen that shows either an empty-state panel or a list of items for the
 * selected watchlist. onCreateView inflates the binding, and onViewCreated builds the adapter and
 * toolbar holder and wires the click handlers. onStart subscribes to three streams from the
 * handle, each observed on the main thread: screen states go to the adapter, toolbar states go to
 * the holder, and content states go to renderContentState. Click handlers forward to the handle
 * and log analytics events, most of them using the subtitle text as the watchlist name.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.full.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.Analytics
import app.ui.InstrumentSearchBinding
import app.ui.InstrumentSelectedEvent
import app.ui.LayoutIds2
import app.ui.disposeOnStop
import app.ui.ScreenState
import io.reactivex.android.schedulers.AndroidSchedulers
import app.ui.SelectableItemsAdapter
import app.ui.StringIds
import app.ui.ToolbarUtils
import app.ui.TradingScreenHandle
import app.ui.WatchlistOpenedEvent
import app.ui.WatchlistSelectorClickEvent
import app.ui.WatchlistToolbarHolder
import app.ui.WatchlistsToolbarClickEvent
import com.fenvetro.aurora.mobile.analytics.Events.Watchlist.Main.InstrumentAdd
import com.fenvetro.aurora.mobile.analytics.Events.Watchlist.Main.ModeChange

/**
 * The layout id passed to Fragment goes unused for inflation, because onCreateView inflates
 * through the binding and returns its root.
 */
class FullWatchlistFragment(
    private val exchange: TradingScreenHandle
) : Fragment(LayoutIds2.instrument_search) {

    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding throws a
     * NullPointerException outside that window.
     */
    private var binding: InstrumentSearchBinding? = null
    private val requireBinding: InstrumentSearchBinding
        get() = binding!!

    private var toolbarHolder: WatchlistToolbarHolder? = null

    /**
     * Built in onViewCreated with exchange::handleEvent, so item events from the list go straight
     * to the handle.
     */
    private var adapter: SelectableItemsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InstrumentSearchBinding.inflate(
            inflater,
            container,
            false
        )

        return requireBinding.root
    }

    /**
     * Drops the view-scoped references so they do not outlive the view; later callbacks that use
     * ?. on them then do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        toolbarHolder = null
        binding = null
    }

    /**
     * Each start makes fresh subscriptions, which are handed to disposeOnStop with the view
     * lifecycle; they observe on the main thread because every handler touches views.
     */
    override fun onStart() {
        super.onStart()
        Analytics.getInstance().track(WatchlistOpenedEvent.instance)

        exchange.getDataFlow()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { nr -> applyScreenState(nr) }
            .disposeOnStop(viewLifecycleOwner.lifecycle)

        // The first getState() returns the handle's state object, and the second returns its
        // stream of toolbar states.
        exchange.getState().getState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state -> applyToolbarState(state) }
            .disposeOnStop(viewLifecycleOwner.lifecycle)

        // Despite its name, this stream emits WatchlistContentState values, which decide between
        // the empty panel and the list.
        exchange.getAlertFlow()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state -> renderContentState(state) }
            .disposeOnStop(viewLifecycleOwner.lifecycle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be assigned before the listView setup below, which reads this field to attach the
        // adapter.
        adapter = SelectableItemsAdapter(exchange::handleEvent)
        requireBinding.summaryCard.transitionName = getString(StringIds.watchlist_selector_transition)

        // The edit button is not wired here; renderContentState binds it once the current
        // watchlist is known.
        toolbarHolder = WatchlistToolbarHolder(requireContext()).apply {
            selectedAccountToolbar.setOnClickListener { onSelectorToolbarClick() }
            collapseButton.setOnClickListener { onCardModeClick() }
            expandCollapseButton.setOnClickListener { onListModeClick() }
        }

        requireBinding.addButton.setOnClickListener { onFloatingAddClick() }
        requireBinding.summaryCard.setOnClickListener { onSelectorClick() }

        // Inside with, a bare adapter would mean the RecyclerView's own property, so the
        // fragment's field needs the qualified this.
        with(requireBinding.listView) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@FullWatchlistFragment.adapter
        }

        requireBinding.favoriteButton.setOnClickListener { onEmptyAddClick() }

        // toolbarHolder was assigned just above, so this block always runs here.
        toolbarHolder?.let { holder ->
            ToolbarUtils.bindToolbar(
                requireBinding.toolbar, holder, null
            )
        }
    }

    private fun onSelectorToolbarClick() {
        exchange.getState().selector().open()
        Analytics.getInstance().track(WatchlistsToolbarClickEvent.instance)
    }

    private fun onCardModeClick() {
        exchange.getState().showCards()
        // The subtitle holds whatever renderContentState last wrote; before the first content
        // state it holds the layout's initial text.
        Analytics.getInstance()
            .track(ModeChange(requireBinding.subtitleText.text.toString(), ModeChange.Mode.CARD))
    }

    private fun onListModeClick() {
        exchange.getState().showList()
        Analytics.getInstance()
            .track(ModeChange(requireBinding.subtitleText.text.toString(), ModeChange.Mode.LIST))
    }

    private fun onFloatingAddClick() {
        exchange.start()
        Analytics.getInstance()
            .track(InstrumentAdd(requireBinding.subtitleText.text.toString(), InstrumentAdd.Source.FLOATING))
    }

    private fun onSelectorClick() {
        exchange.stop()
        Analytics.getInstance().track(
            WatchlistSelectorClickEvent(
                requireBinding.subtitleText.text.toString())
        )
    }

    private fun onEmptyAddClick() {
        exchange.start()
        Analytics.getInstance()
            .track(InstrumentAdd(requireBinding.subtitleText.text.toString(), InstrumentAdd.Source.EMPTY))
    }

    /**
     * Selects the watchlist captured when the empty state was rendered, not the one on screen at
     * click time.
     */
    private fun onAddInstrumentClick(
        c1: WatchlistContentState.Empty
    ) {
        exchange.getState().selectInstrument(c1.data.watchlist)
        Analytics.getInstance()
            .track(InstrumentSelectedEvent(c1.data.watchlist.name))
    }

    private fun onContentAddClick(
        c1: WatchlistContentState.Content
    ) {
        exchange.getState().selectInstrument(c1.data.watchlist)
        Analytics.getInstance().track(InstrumentSelectedEvent(c1.data.watchlist.name))
    }

    /**
     * Example: with Empty and isEditable false, the hint panel shows, the list, add and favorite
     * buttons are hidden, and the edit button is hidden but keeps any listener an earlier render
     * set. With true, all three controls show and the edit button is rebound to this state.
     */
    private fun renderContentState(c1: WatchlistContentState) {
        when (c1) {
            is WatchlistContentState.Empty -> {
                requireBinding.buttonContainer.visibility = View.VISIBLE
                requireBinding.listView.visibility = View.GONE
                requireBinding.addButton.visibility =
                    if (c1.isEditable) View.VISIBLE else View.GONE
                toolbarHolder?.setEditWatchlistVisible(c1.isEditable)
                // The empty state takes its subtitle from c1.name, while the list state uses
                // data.watchlist.name.
                requireBinding.subtitleText.text = c1.name
                requireBinding.titleText.text =
                    if (c1.isEditable) getString(StringIds.empty_watchlist_editable_hint) else getString(StringIds.empty_watchlist_hint)
                requireBinding.favoriteButton.visibility =
                    if (c1.isEditable) View.VISIBLE else View.GONE
                if (c1.isEditable) {
                    toolbarHolder?.editWatchlistButton?.setOnClickListener { onAddInstrumentClick(c1) }
                }
            }

            is WatchlistContentState.Content -> {
                requireBinding.buttonContainer.visibility = View.GONE
                requireBinding.listView.visibility = View.VISIBLE
                requireBinding.addButton.visibility =
                    if (c1.isEditable) View.VISIBLE else View.GONE
                toolbarHolder?.setEditWatchlistVisible(c1.isEditable)
                requireBinding.subtitleText.text = c1.data.watchlist.name
                // Items are only replaced here; an empty state leaves the adapter's old items in
                // place behind the hidden list.
                adapter?.setItems(c1.data.items)
                if (c1.isEditable) {
                    toolbarHolder?.editWatchlistButton?.setOnClickListener { onContentAddClick(c1) }
                }
            }
        }
    }

    /**
     * Screen states are dropped while no adapter exists.
     */
    private fun applyScreenState(nr: ScreenState) {
        adapter?.setState(nr)
    }

    private fun applyToolbarState(state: WatchlistToolbarHolder.ToolbarState) {
        toolbarHolder?.applyState(state)
    }
}
