/*
 * Fragment for the screen that adds studies to a chart, with a search toolbar whose queries reach
 * StudiesListAddViewController as TextInputChangedEvent. createPresenter builds that controller
 * and keeps it in a lateinit field. The search, the toolbar up action and the back callback all go
 * through that field, so they need createPresenter to have run first. Leaving by up or by back
 * dispatches StudyApplyChangesEvent before navigating, but up uses the parent fragment's nav
 * controller while back uses this fragment's own.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import app.ui.ChartDataHolder
import app.ui.LifecycleUtils
import app.ui.R
import app.ui.SearchQueryController
import app.ui.SearchHostedFragment
import app.ui.SearchToolbarPresenter
import app.ui.StringIds
import app.ui.ToolbarUtils
import com.fenvetro.dxmarket.client.ui.generic.search.ToolbarSearchViewController
import com.fenvetro.dxmarket.client.ui.quote.search.event.TextInputChangedEvent
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListAddViewController
import com.fenvetro.dxmarket.client.ui.quote.study.event.StudyApplyChangesEvent

class StudiesListAddFragment(
    private val dataHolder: ChartDataHolder
) : SearchHostedFragment(dataHolder) {

    private lateinit var toolbarSearchViewController: StudiesListAddViewController
    /**
     * Receives each query and forwards it through search(); the same controller's query() stream
     * also drives the toolbar presenter in setupToolbar.
     */
    private val searchToolbarExchange = SearchQueryController { query ->
        search(query)
    }

    override fun createPresenter(): ToolbarSearchViewController {
        toolbarSearchViewController = StudiesListAddViewController(requireContext(), dataHolder)
        return toolbarSearchViewController
    }

    private fun search(query: String) {
        toolbarSearchViewController.eventBus.dispatch(TextInputChangedEvent(this, query))
    }

    private fun setupToolbar(getRootView: View) {
        val presenter = SearchToolbarPresenter(
            requireContext(),
            getString(StringIds.addStudies),
            searchToolbarExchange
        )
        // distinctUntilChanged skips repeated queries, so the presenter is only updated when the
        // text differs; the subscription is disposed when the view lifecycle is destroyed.
        val disposable = searchToolbarExchange
            .query()
            .distinctUntilChanged()
            .subscribe(presenter::setQuery)
        LifecycleUtils.disposeOnDestroy(disposable, viewLifecycleOwner.lifecycle)
        getRootView.findViewById<Toolbar>(R.id.addStudiesToolbar).also {
            ToolbarUtils.bindToolbar(it, presenter)
            { navigateUpUnit ->
                toolbarSearchViewController.eventBus.dispatch(StudyApplyChangesEvent(this))
                // With no parent fragment the safe calls make this a no-op, but the apply event
                // above has already been dispatched.
                parentFragment?.findNavController()?.navigateUp()
            }
            getRootView.findViewById<View>(R.id.studiesContent).also { divider ->
                ToolbarUtils.attachElevationScroll(it, divider)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Stores 2 as the studies screen value before delegating to the base onCreateView; the
        // list and edit fragments store 0 and 1.
        dataHolder.setStudiesScreen(2)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(
        getRootView: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(getRootView, savedInstanceState)
        setupToolbar(getRootView)
        // Added enabled (enabled = true), so it handles back while the view is shown; it is removed
        // with the view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            toolbarSearchViewController.eventBus.dispatch(StudyApplyChangesEvent(this))
            findNavController().navigateUp()
        }
    }
}
