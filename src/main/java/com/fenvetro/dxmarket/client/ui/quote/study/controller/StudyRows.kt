/*
 * Helpers shared by the studies screens: each redraw empties the rows container and appends one
 * inflated row per item, and label builds the text of a chart study's row.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.controller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.R
import com.fenvetro.mobile.dxplatform.api.studies.StudyTO

/** A row of a studies screen (res/layout/study_item.xml): a title, and a check box or a remove button when asked. */
internal class StudyRow(parent: ViewGroup, text: CharSequence) {
    val view: View = LayoutInflater.from(parent.context).inflate(R.layout.study_item, parent, false)
    val check: CheckBox = view.findViewById(R.id.studyCheck)
    val remove: Button = view.findViewById(R.id.studyRemove)

    init {
        view.findViewById<TextView>(R.id.studyTitle).text = text
        // Each row adds itself to the parent as it is built, so rows appear in the order they are
        // constructed.
        parent.addView(view)
    }
}

/** The rows' container of a studies screen's view, emptied. */
internal fun View.studyRows(): LinearLayout = findViewById<LinearLayout>(R.id.studyRows).apply { removeAllViews() }

/** The study's title with its parameter values, e.g. "Simple Moving Average (14)". */
internal fun StudyTO.label(): String {
    // A parameter without a value adds an empty entry; with no parameters the title stands alone,
    // without an empty pair of brackets.
    val values = parameters.orEmpty().joinToString(", ") { it.value.orEmpty() }
    return if (values.isEmpty()) title.orEmpty() else "${title.orEmpty()} ($values)"
}
