/*
 * A presenter that lists the holder's chart studies and rebuilds the list on every emission of the
 * chart params stream; it subscribes on attach and disposes on detach.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.controller

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.ui.ChartDataHolder
import app.ui.EventFilter
import app.ui.Presenter
import app.ui.R
import com.fenvetro.dxmarket.client.ui.quote.study.event.StudyApplyChangesEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/** The edit screen: the chart's studies, each removed by its button; a tap on one opens its settings. */
class StudiesListEditViewController(
    context: Context,
    private val chartDataHolder: ChartDataHolder,
    private val openStudySettings: () -> Unit,
) : Presenter(context) {

    private var changes: Disposable? = null

    override fun createView(inflater: LayoutInflater): View = inflater.inflate(R.layout.studies_edit, null, false)

    override fun onAttach() {
        changes = chartDataHolder.getChartParamsObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe { showStudies() }
        // The first draw is done directly, so the list shows without waiting for an emission.
        showStudies()
    }

    override fun onDetach() {
        changes?.dispose()
    }

    /** Each removal reaches the chart at once: there is nothing left to apply. */
    override fun handleEvent(filter: EventFilter): Boolean = filter is StudyApplyChangesEvent

    private fun showStudies() {
        val rows = view?.studyRows() ?: return
        // Rows capture each study's index in the list at draw time, and edits and removals address
        // the study by that index.
        chartDataHolder.getChartStudies().forEachIndexed { index, item ->
            StudyRow(rows, item.getStudy().label()).apply {
                view.setOnClickListener {
                    // The holder learns which study is edited before the settings screen opens,
                    // and that screen reads editedStudy.
                    chartDataHolder.editStudy(index)
                    openStudySettings()
                }
                remove.visibility = View.VISIBLE
                // The remove button is hidden in the shared row until this screen shows it.
                remove.setOnClickListener { chartDataHolder.removeStudy(index) }
            }
        }
    }
}
