/*
 * Base screen for searching instruments: a result list, a search toolbar, and empty, loading and
 * retry views that share the space with the list. Everything goes through the StateHolder passed
 * in. The adapter's callbacks write to it, its stateFlow fills the list, its getState() stream
 * picks which view shows, and its eventFlow query stream feeds the toolbar. onViewCreated wires
 * the list and the subscriptions, then builds the toolbar. onResume and item selection both use
 * that toolbar later, so it must exist before either runs. The close button only calls onClose.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.ComposeFragment
import app.ui.DimenIds
import app.ui.InstrumentSelectAdapter
import app.ui.LifecycleUtils
import app.ui.R
import app.ui.SearchInstrumentItemState
import app.ui.SearchToolbarPresenter
import app.ui.StateHolder
import app.ui.StringIds
import app.ui.ToolbarUtils
import by.kirich1409.viewbindingdelegate.viewBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import com.fenvetro.aurora.mobile.android.presentation.utils.showKeyboard
import com.fenvetro.dxmarket.client.ui.misc.recycler.decoration.RecyclerDecorations
import com.fenvetro.dxmarket.library.databinding.FragmentSearchBinding
import kotlinx.coroutines.launch

abstract class BaseSearchInstrumentFragment(
    private val exchange: StateHolder,
    private val onClose: () -> Unit
) : ComposeFragment(R.layout.fragment_search) {

    /**
     * Built once with the fragment, not per view, and reattached to each new RecyclerView in
     * onViewCreated. The first callback handles a selection and the second passes the item
     * together with its new flag.
     */
    private val adapter: InstrumentSelectAdapter =
        InstrumentSelectAdapter({ item: SearchInstrumentItemState -> this.onItemSelected(item) }, { item: SearchInstrumentItemState, flag: Boolean ->
            this.onItemChecked(item, flag)
        })

    private val binding: FragmentSearchBinding by viewBinding(FragmentSearchBinding::bind)

    /**
     * Set only in setupToolbar; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toolbar: SearchToolbarPresenter

    private fun onItemChecked(item: SearchInstrumentItemState, checked: Boolean) {
        this.exchange.setItemFlag(item, checked)
    }

    private fun onCloseClicked(
        view: View
    ) {
        this.onClose()
    }

    private fun onItemSelected(item: SearchInstrumentItemState) {
        // Focus leaves the search field before the holder receives the selection.
        this.toolbar.searchField.clearFocus()
        this.exchange.setItem(item)
    }

    // Shows only the view that belongs to the given state.
    private fun apply(state: SearchIntent) {
        // Each branch passes 0, which is View.VISIBLE, for one view and leaves the other three at
        // their GONE defaults, so exactly one of the four shows.
        when (state) {
            is SearchIntent.Open -> {
                this.handleVisibility(listVisibility = 0)
                return
            }
            is SearchIntent.Retry -> {
                this.handleVisibility(emptyVisibility = 0)
                return
            }
            is SearchIntent.Clear -> {
                this.handleVisibility(loadingVisibility = 0)
                return
            }
            is SearchIntent.Close -> {
                this.handleVisibility(retryVisibility = 0)
                return
            }
        }
    }

    private fun setupToolbar() {
        this.toolbar =
            SearchToolbarPresenter(requireContext(), this.getString(StringIds.search_hint), this.exchange.eventFlow)
        // Pushes each query from the event stream into the toolbar. The subscription is handed the
        // view lifecycle, so it follows this view rather than the fragment.
        LifecycleUtils.disposeWith(
            this.exchange.eventFlow.query().subscribe { query ->
                this.toolbar.setQuery(
                    query
                )
            },
            this.viewLifecycleOwner.lifecycle
        )
        // Binds the toolbar layout to the presenter with the close handler, then ties the
        // toolbar's elevation to scrolling of the list. getDimension returns the elevation already
        // converted to pixels.
        ToolbarUtils.attachElevationScroll(
            ToolbarUtils.bindToolbar(
                this.binding.searchFragmentToolbar,
                this.toolbar
            ) { view ->
                this.onCloseClicked(
                    view
                )
            },
            this.binding.recyclerView,
            this.resources.getDimension(DimenIds.elevation)
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and reads toolbar, which onViewCreated has already set by that
        // point in the lifecycle.
        this.lifecycleScope.launch {
            this@BaseSearchInstrumentFragment.toolbar.searchField.showKeyboard()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        this.binding.recyclerView.layoutManager = LinearLayoutManager(this.requireContext())
        val divider = RecyclerDecorations.DividerBuilder(this.requireContext()).vertical()
            .margins(DimenIds.divider_margin, DimenIds.divider_margin)
            .color(ContextCompat.getColor(this.requireContext(), R.color.divider_color)).build()
        this.binding.recyclerView.addItemDecoration(divider)
        this.binding.recyclerView.adapter = this.adapter
        // Stays active until the view lifecycle ends; each emitted list replaces the adapter's
        // items wholesale.
        LifecycleUtils.disposeWith(
            // The search results come on the transport's thread; the views are updated on the main one.
            this.exchange.stateFlow.observeOn(AndroidSchedulers.mainThread())
                .subscribe { items:
                     List<SearchInstrumentItemState> ->
                    this.adapter.setItems(
                        items
                    )
                }, this.viewLifecycleOwner.lifecycle
        )
        LifecycleUtils.disposeWith(
            this.exchange.getState().observeOn(AndroidSchedulers.mainThread())
                .subscribe { state: SearchIntent ->
                    this.apply(state)
                }, this.viewLifecycleOwner.lifecycle
        )
        // Called last, after the list and both subscriptions are wired. It still has to complete
        // before onResume dereferences the toolbar.
        this.setupToolbar()
    }

    // 8 is View.GONE.
    private fun handleVisibility(
        listVisibility: Int = 8,
        emptyVisibility: Int = 8,
        loadingVisibility: Int = 8,
        retryVisibility: Int = 8
    ) {
        // The four assignments always run together, so no earlier state's view is left showing.
        this.binding.recyclerView.visibility = listVisibility
        this.binding.emptyView.visibility = emptyVisibility
        this.binding.loadingView.visibility = loadingVisibility
        this.binding.retryView.visibility = retryVisibility
    }

}
