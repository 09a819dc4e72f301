/*
 * Shows the holder's edited study and rebuilds its rows on every emission of the study settings
 * stream while attached. A tap on a row first records in the holder which parameter or plot is
 * being edited. It then opens the matching chooser and passes it the same name.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.controller

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.ui.ChartDataHolder
import app.ui.ColorPalette
import app.ui.R
import com.fenvetro.dxmarket.client.ui.generic.controller.IndicationViewController
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The settings of the edited study: a row per parameter (its value, chosen in the range selector) and per plot (its
 * colour, chosen in the palette). [applyChanges] puts the edited study back on the chart.
 */
class StudySettingsViewController(
    context: Context,
    private val chartDataHolder: ChartDataHolder,
    private val openPalette: (String) -> Unit,
    private val openRange: (String) -> Unit,
) : IndicationViewController(context) {

    private var changes: Disposable? = null

    override fun createView(inflater: LayoutInflater): View = inflater.inflate(R.layout.study_settings, null, false)

    override fun onAttach() {
        changes = chartDataHolder.getStudySettingsChanges().observeOn(AndroidSchedulers.mainThread())
            .subscribe { showSettings() }
        showSettings()
    }

    override fun onDetach() {
        changes?.dispose()
    }

    fun applyChanges() = chartDataHolder.applyEditedStudy()

    private fun showSettings() {
        val rows = view?.studyRows() ?: return
        // Reads whichever study the holder was last told to edit.
        val study = chartDataHolder.editedStudy().getStudy()
        study.parameters.orEmpty().forEach { parameter ->
            StudyRow(rows, "${parameter.name}: ${parameter.value}").view.setOnClickListener {
                chartDataHolder.editParameter(parameter.name)
                openRange(parameter.name)
            }
        }
        study.plotTypes.orEmpty().forEachIndexed { index, type ->
            val plot = "${study.name} ${index + 1}"
            StudyRow(rows, context.getString(R.string.studyPlotColor, plot, type.name())).view.apply {
                findViewById<TextView>(R.id.studyTitle)
                    .setTextColor(ColorPalette().mapIndex(chartDataHolder.studyColors.forType(plot).index))
                setOnClickListener {
                    // Set before the palette opens, so the chosen colour goes to this plot.
                    chartDataHolder.editedPlot = plot
                    openPalette(plot)
                }
            }
        }
    }
}
