/*
 * Fragment for the settings of the study returned by chartDataHolder.editedStudy(), titled with
 * that study type's full name. createPresenter builds a StudySettingsViewController that receives
 * the palette and range openers, and the controller property reads it back by casting presenter.
 * Back and toolbar up both call applyChanges on it before navigating up.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import app.ui.ChartDataHolder
import app.ui.HostedFragmentBase
import app.ui.IconRes
import app.ui.R
import app.ui.TintedTitleToolbarItem
import app.ui.ToolbarUtils
import com.fenvetro.dxmarket.client.ui.generic.controller.IndicationViewController
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudySettingsViewController

class StudySettingsFragment(
    private val chartDataHolder: ChartDataHolder,
    private val openPalette: (String) -> Unit,
    private val openRange: (String) -> Unit,
) : HostedFragmentBase(chartDataHolder) {

    override fun createPresenter(): IndicationViewController {
        return StudySettingsViewController(
            requireContext(),
            chartDataHolder,
            openPalette,
            openRange
        )
    }

    /**
     * Returns 0; the toolbar title is set from the edited study in onViewCreated.
     */
    override fun getTitleRes() = 0

    override fun onViewCreated(getRootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(getRootView, savedInstanceState)
        // Enabled from the start, as on the list screens, so back always applies changes before
        // navigating up.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    controller.applyChanges()
                    findNavController().navigateUp()
                }
            })

        getRootView.findViewById<Toolbar>(R.id.studySettingsToolbar).also {
            // editedStudy() is read once, when the toolbar is bound, so the title shows the study
            // being edited when the view was created.
            ToolbarUtils.bindToolbar(
                it,
                TintedTitleToolbarItem(
                    chartDataHolder.editedStudy().type().fullName,
                    icon = IconRes.navigationIcon
                )
            ) {
                controller.applyChanges()
                findNavController().navigateUp()
            }
            getRootView.findViewById<View>(R.id.studySettingsContent).also { divider ->
                ToolbarUtils.attachElevationScroll(it, divider)
            }
        }
    }

    /**
     * Casts presenter on every access; if presenter is not the StudySettingsViewController made in
     * createPresenter, this throws ClassCastException.
     */
    private val controller: StudySettingsViewController
        get() = presenter as StudySettingsViewController
}
