/*
 * Shows a watchlist's instruments as a list that can be reordered by dragging and selected item by
 * item, with the data coming from an InstrumentsListView. Subclasses add their own toolbar.
 * onViewCreated wraps an EditWatchlistAdapter in a DragDropManager, and the adapter's move and
 * selection callbacks forward to the view model. The item stream then switches between the list
 * and the empty hint. Teardown follows the lifecycle: onPause cancels any drag in progress, onStop
 * applies changes and clears stopDisposables, and onDestroyView releases the adapters and clears
 * viewDisposables.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.base

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.dxmarket.client.ui.misc.recycler.decoration.RecyclerDecorations
import app.ui.AdapterUtils
import app.ui.Colors
import io.reactivex.disposables.CompositeDisposable
import app.ui.DragDropManager
import app.ui.EditItemAnimator
import app.ui.EditWatchlistAdapter
import com.fenvetro.dxmarket.library.databinding.FragmentEditWatchlistBinding
import app.ui.Layouts
import app.ui.InstrumentsListView
import app.ui.bindToLifecycle

abstract class AbstractEditWatchlistFragment(
    private val exchange: InstrumentsListView
) : Fragment(Layouts.fragment_edit_watchlist) {

    /**
     * Set in onViewCreated and nulled in releaseAdapter, so it is non-null only while a view
     * exists; the null-safe calls depend on that.
     */
    private var tracker: DragDropManager? = null
    /**
     * Holds the wrapper returned by the tracker, not listAdapter, so releaseAll frees the adapter
     * actually set on the RecyclerView.
     */
    private var adapter: RecyclerView.Adapter<*>? = null

    private val binding by viewBinding(FragmentEditWatchlistBinding::bind)

    /**
     * Cleared in onDestroyView, so subscriptions added here last as long as the fragment's view;
     * clear leaves the container usable for the next view.
     */
    val viewDisposables: CompositeDisposable = CompositeDisposable()
    /**
     * Cleared in onStop, so subscriptions added in onStart do not pile up across start and stop
     * cycles.
     */
    val stopDisposables: CompositeDisposable = CompositeDisposable()

    /**
     * Passed to the adapter as its move callback; both positions reach the view model unchanged.
     */
    private fun moveSymbol(from: Int, to: Int) {
        exchange.moveItem(from, to)
    }

    private fun updateSelection(id: Int, value: Boolean) {
        exchange.setItemSelected(id, value)
    }

    // Shows the list when it has items, otherwise the hint to add symbols
    private fun showSymbols(listAdapter: EditWatchlistAdapter, list: List<*>) {
        binding.editWatchlistList.isVisible = list.isNotEmpty()
        binding.addSymbolsHintContainer.isVisible = list.isEmpty()
        // Items are submitted even when the list is empty, so the adapter also drops rows left
        // over from an earlier list.
        listAdapter.submitItems(list)
    }

    private fun onAddClicked(view: View) {
        exchange.discardChanges()
    }

    override fun onDestroyView() {
        // The drag manager and adapters are released before the view disposables are cleared and
        // before the superclass tears down the view.
        releaseAdapter()
        exchange.refresh()
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        // Keeps a drag from staying active once the fragment leaves the foreground.
        tracker?.cancelDrag()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, so edits are pushed each time the screen goes to the background, not
        // only when it closes.
        exchange.applyChanges()
        stopDisposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A drag starts only after a long press, with a timeout of 200, and never from touch
        // movement alone.
        tracker = DragDropManager().apply {
            attachRecyclerView(binding.editWatchlistList)
            setDragOnLongPress(true)
            setDragOnMove(false)
            setLongPressTimeout(200)
        }

        val listAdapter = EditWatchlistAdapter(
            ::moveSymbol,
            ::updateSelection
        )

        // The tracker's wrapper sits between the RecyclerView and listAdapter; listAdapter is
        // still kept for showSymbols.
        adapter = tracker?.createWrappedAdapter(listAdapter)

        binding.editWatchlistList.addItemDecoration(
            RecyclerDecorations.DividerBuilder(requireContext())
                .color(ContextCompat.getColor(requireContext(), Colors.divider))
                .vertical()
                .build()
        )
        binding.editWatchlistList.layoutManager = LinearLayoutManager(requireContext())
        binding.editWatchlistList.adapter = adapter
        binding.editWatchlistList.itemAnimator = EditItemAnimator()

        // Each emission is cast to List<*> and shown; the subscription is bound to the view
        // lifecycle, so a recreated view does not leave an older one running.
        exchange.itemsAdapter
            .subscribe { showSymbols(listAdapter, it as List<*>) }
            .bindToLifecycle(viewLifecycleOwner.lifecycle)

        binding.title.setOnClickListener(::onAddClicked)
        exchange.close()
    }

    /**
     * The tracker is released first, then the adapter chain; both fields are nulled so the next
     * onViewCreated starts fresh.
     */
    private fun releaseAdapter() {
        tracker?.release()
        adapter?.let { AdapterUtils.releaseAll(it) }
        adapter = null
        tracker = null
    }
}
