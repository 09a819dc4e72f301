/*
 * Fragment for the top-level studies list of a symbol's chart, with an analytics sink and a
 * notifier injected by Hilt. createPresenter passes the notifier and the add and edit lambdas to
 * StudiesListViewController, so where those actions lead is decided by this fragment's creator.
 * The toolbar menu comes from MenuIds.studiesList, and both its setup and its item clicks are
 * routed to the presenter.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import app.ui.AnalyticsSink
import app.ui.ChartDataHolder
import app.ui.HiltFragment
import app.ui.IconRes
import app.ui.R.menu as MenuIds
import app.ui.R
import app.ui.StringIds
import app.ui.StudiesScreenEvent
import app.ui.TintedTitleToolbarItem
import app.ui.ToolbarUtils
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.dxmarket.client.ui.generic.controller.IndicationViewController
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListViewController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StudiesListFragment(
    private val symbol: String,
    private val chartDataHolder: ChartDataHolder,
    private val openAddStudies: () -> Unit,
    private val openEditStudies: () -> Unit,
) : HiltFragment(chartDataHolder) {

    /**
     * Set by Hilt field injection when the fragment attaches; reading either field before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analytics: AnalyticsSink

    @Inject
    lateinit var notifier: Notifier

    override fun createPresenter(): IndicationViewController {
        return StudiesListViewController(
            requireContext(),
            chartDataHolder,
            notifier,
            { openAddStudies.invoke() },
            { openEditStudies.invoke() }
        )
    }

    override fun getTitleRes() = StringIds.studies

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Stores 0 as the studies screen value before delegating to the base onCreateView.
        chartDataHolder.setStudiesScreen(0)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Logged on every onStart, so one visit can log the event more than once if the fragment
        // is stopped and started again.
        analytics.logEventObject(StudiesScreenEvent(symbol))
    }

    override fun onViewCreated(getRootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(getRootView, savedInstanceState)
        // Up goes through the grandparent fragment's nav controller; if either parent is missing,
        // the safe calls do nothing.
        getRootView.findViewById<Toolbar>(R.id.studiesListToolbar)
            .let { toolbar ->
                ToolbarUtils.bindToolbar(
                    toolbar,
                    TintedTitleToolbarItem(
                        getString(StringIds.studies),
                        MenuIds.studiesList,
                        IconRes.navigationIcon,
                    )
                ) { parentFragment?.parentFragment?.findNavController()?.navigateUp() }
                    .also { menuBindingDisposable ->
                        presenter.onCreateMenu(menuBindingDisposable.menu)
                        // The menu is first given to presenter.onCreateMenu, then clicks go to
                        // presenter.onMenuItemSelected, whose Boolean result tells the toolbar
                        // whether the click was handled.
                        toolbar.setOnMenuItemClickListener(presenter::onMenuItemSelected)
                        getRootView.findViewById<View>(R.id.studiesListContent).also { divider ->
                            ToolbarUtils.attachElevationScroll(toolbar, divider)
                        }
                    }
            }
    }
}
