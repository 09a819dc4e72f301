/*
 * Shows a confirmation selector that lists studies under a range-selection title. When the user
 * taps a study, it goes to the listener and the dialog closes at once.
 */
package com.fenvetro.dxmarket.client.ui.autorized.studies.base

import android.os.Bundle
import android.view.View
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.BottomConfirmationSelectorDialog
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationAdapter
import com.fenvetro.dxmarket.library.R

class RangeSelectorDialog(
    private val listener: StudySelectionListener,
) : BottomConfirmationSelectorDialog(listener) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = getString(R.string.range_selector_title)
    }

    /**
     * The adapter passes back a general item, which is cast to StudyItem, so any other item type
     * would throw ClassCastException.
     */
    override fun createAdapter(): ConfirmationAdapter<*, *> = StudiesAdapter {
        selectAndDismiss(it as StudyViewHolder.StudyItem)
    }

    private fun selectAndDismiss(it: StudyViewHolder.StudyItem) {
        // The listener is told before the dialog closes, so it receives the item while the
        // fragment is still attached.
        listener.onStudySelected(it)
        dismiss()
    }
}
