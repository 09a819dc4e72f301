/*
 * Fragment for the screen that edits a chart's existing studies, backed by
 * StudiesListEditViewController. createPresenter keeps the controller so the back callback and the
 * toolbar up action can dispatch StudyApplyChangesEvent through its event bus before navigating
 * up. The controller's callback runs openStudySettings, supplied by whoever creates this fragment.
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
import app.ui.HostedFragmentBase
import app.ui.IconRes
import app.ui.Presenter
import app.ui.R
import app.ui.StringIds
import app.ui.TitleToolbarItem
import app.ui.ToolbarUtils
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListEditViewController
import com.fenvetro.dxmarket.client.ui.quote.study.event.StudyApplyChangesEvent

class StudiesListEditFragment(
    private val chartDataHolder: ChartDataHolder,
    private val openStudySettings: () -> Unit
) : HostedFragmentBase(chartDataHolder) {

    /**
     * Assigned only in createPresenter; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewController: StudiesListEditViewController

    override fun createPresenter(): Presenter {
        return (StudiesListEditViewController(
            requireContext(),
            chartDataHolder
        ) {
            openStudySettings.invoke()
        }).also {
            viewController = it
        }
    }

    /**
     * Returns 0; the visible title comes from StringIds.editStudies, set on the toolbar in
     * onViewCreated.
     */
    override fun getTitleRes() = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Stores 1 as the studies screen value before delegating to the base onCreateView.
        chartDataHolder.setStudiesScreen(1)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(getRootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(getRootView, savedInstanceState)
        // Added enabled, so it takes back presses while this view is alive.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            viewController.eventBus.dispatch(StudyApplyChangesEvent(this))
            findNavController().navigateUp()
        }
        getRootView.findViewById<Toolbar>(R.id.editStudiesToolbar).also {
            // Toolbar up does the same as back: apply the changes, then navigate up with this
            // fragment's own nav controller.
            ToolbarUtils.bindToolbar(
                it,
                TitleToolbarItem(getString(StringIds.editStudies), IconRes.navigationIcon)
            )
            { navigateUpUnit ->
                viewController.eventBus.dispatch(StudyApplyChangesEvent(this))
                findNavController().navigateUp()
            }
            // Ties the toolbar's elevation to scrolling of the studiesContent view.
            getRootView.findViewById<View>(R.id.studiesContent).also { divider ->
                ToolbarUtils.attachElevationScroll(it, divider)
            }
        }
    }
}
