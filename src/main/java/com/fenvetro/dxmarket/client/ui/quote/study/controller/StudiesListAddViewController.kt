/*
 * A search controller that listens to the holder's available studies while it is attached. It
 * redraws its rows from that list, the current query and the checked list. Search text events
 * filter the rows again. The apply event adds each checked study, in the order it was checked,
 * while the holder still allows one more, and then clears the list.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.controller

import android.content.Context
import android.view.View
import app.ui.BaseView
import app.ui.ChartDataHolder
import app.ui.EventFilter
import app.ui.R
import com.fenvetro.dxmarket.client.ui.generic.search.ToolbarSearchViewController
import com.fenvetro.dxmarket.client.ui.quote.search.event.TextInputChangedEvent
import com.fenvetro.dxmarket.client.ui.quote.study.event.StudyApplyChangesEvent
import com.fenvetro.mobile.dxplatform.api.studies.StudyTO
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The add screen: the studies that the server offers whose title or name holds the search text; the checked ones
 * go on the chart, in the order they were checked, when the screen applies its changes.
 */
class StudiesListAddViewController(
    context: Context,
    private val dataHolder: ChartDataHolder,
) : ToolbarSearchViewController(context) {

    private val disposables = CompositeDisposable()
    /**
     * Null until the first list arrives, which keeps the screen loading.
     */
    private var available: List<StudyTO>? = null
    private var query = ""
    private val checked = mutableListOf<StudyTO>()

    override fun isLoading() = available == null

    override fun findChildViews(view: View): Array<BaseView> = emptyArray()

    override fun getLayoutResId() = R.layout.studies_add

    override fun onAttach() {
        super.onAttach()
        disposables.add(dataHolder.getAvailableStudies().observeOn(AndroidSchedulers.mainThread()).subscribe {
            available = it
            updateIndication()
            showStudies()
        })
    }

    override fun onDetach() {
        super.onDetach()
        disposables.clear()
    }

    override fun handleEvent(processor: EventFilter): Boolean = when (processor) {
        is TextInputChangedEvent -> {
            // The text is trimmed; an empty query matches every study, since any string contains
            // the empty one.
            query = processor.text.trim()
            showStudies()
            true
        }
        is StudyApplyChangesEvent -> {
            // canAddStudy is asked before each add, so studies past the holder's limit are dropped
            // without notice: with room for two, a third checked study is dropped.
            checked.forEach { if (dataHolder.canAddStudy()) dataHolder.addStudy(it) }
            checked.clear()
            true
        }
        else -> super.handleEvent(processor)
    }

    private fun showStudies() {
        // studyRows empties the container first, so each call rebuilds all rows; with no view yet,
        // nothing is drawn.
        val rows = view?.studyRows() ?: return
        available.orEmpty()
            .filter { it.title.orEmpty().contains(query, true) || it.name.orEmpty().contains(query, true) }
            .forEach { study ->
                StudyRow(rows, study.title.orEmpty()).check.apply {
                    visibility = View.VISIBLE
                    // The checked state survives new filtering because it lives in checked, not in
                    // the rows.
                    isChecked = study in checked
                    // The listener is attached after isChecked is set, so restoring the state
                    // doesn't add the study a second time.
                    setOnCheckedChangeListener { _, on -> if (on) checked.add(study) else checked.remove(study) }
                }
            }
    }
}
