/*
 * An indication controller with two subscriptions, made on attach and cleared on detach. The first
 * is the available studies, whose arrival ends loading and enables the add item. The second is the
 * chart params, each of which redraws the rows. The menu is kept once created so that updateMenu
 * can later set its items' enabled state from either stream.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.controller

import android.content.Context
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import app.ui.ChartDataHolder
import app.ui.R
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.dxmarket.client.ui.generic.controller.IndicationViewController
import com.fenvetro.mobile.dxplatform.api.studies.StudyTO
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The studies list: the chart's studies, each shown or hidden by its check box. It asks the server's studies while
 * it shows the progress indicator; the menu opens the add screen once they are there, and the edit screen.
 */
class StudiesListViewController(
    context: Context,
    private val chartDataHolder: ChartDataHolder,
    private val notifier: Notifier,
    private val openAddStudies: () -> Unit,
    private val openEditStudies: () -> Unit,
) : IndicationViewController(context) {

    private val disposables = CompositeDisposable()
    /**
     * Null until the server's list arrives; this value drives both the loading state and the add
     * item.
     */
    private var available: List<StudyTO>? = null
    /**
     * Null until the menu is created, so updateMenu changes nothing before then.
     */
    private var menu: Menu? = null

    override fun isLoading() = available == null

    override fun createView(inflater: LayoutInflater): View = inflater.inflate(R.layout.studies_list, null, false)

    override fun onAttach() {
        disposables.add(chartDataHolder.getAvailableStudies().observeOn(AndroidSchedulers.mainThread()).subscribe {
            available = it
            updateIndication()
            updateMenu()
        })
        disposables.add(chartDataHolder.getChartParamsObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe { showStudies() })
        // The rows are drawn at once rather than waiting for the params stream.
        showStudies()
    }

    override fun onDetach() = disposables.clear()

    override fun onCreateMenu(menu: Menu) {
        MenuInflater(context).inflate(R.menu.studiesList, menu)
        this.menu = menu
        updateMenu()
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.addStudy -> {
            // Past the holder's limit the add screen stays closed and an error says why.
            if (chartDataHolder.canAddStudy()) openAddStudies()
            else notifier.error(context.getString(R.string.studiesLimit), null, null)
            true
        }
        R.id.editStudies -> {
            openEditStudies()
            true
        }
        else -> false
    }

    private fun updateMenu() {
        menu?.findItem(R.id.addStudy)?.isEnabled = available != null
        // Edit is enabled only while the chart has studies.
        menu?.findItem(R.id.editStudies)?.isEnabled = chartDataHolder.getChartStudies().isNotEmpty()
    }

    private fun showStudies() {
        val view = view ?: return
        val rows = view.studyRows()
        val studies = chartDataHolder.getChartStudies()
        // The empty text shows only when the chart has no studies.
        view.findViewById<View>(R.id.studiesEmpty).visibility = if (studies.isEmpty()) View.VISIBLE else View.GONE
        studies.forEachIndexed { index, item ->
            StudyRow(rows, item.getStudy().label()).check.apply {
                visibility = View.VISIBLE
                isChecked = item.isEnabled
                // The visibility change is posted to run after the click handling ends, so the
                // holder is changed outside the check box's callback.
                setOnCheckedChangeListener { _, shown -> rows.post { chartDataHolder.setStudyVisible(index, shown) } }
            }
        }
        // Called after each rebuild because the edit item depends on whether studies exist.
        updateMenu()
    }
}
