/*
 * A preference that installs an info widget layout when it is built and, on every bind, keeps a
 * reference to the info text view of the bound row.
 */
package com.fenvetro.dxmarket.client.ui.misc.preference

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import app.ui.LayoutIds2
import app.ui.R

class PreferenceWithInfo(context: Context, attrs: AttributeSet?) : Preference(context, attrs) {

    private var infoView : TextView? = null

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        infoView = holder.findViewById(R.id.infoText) as TextView
    }

    init {
        // Set in init so the widget layout is already in place when the row is first bound; the
        // lookup on bind depends on it.
        widgetLayoutResource = LayoutIds2.preferenceInfoWidget
    }
}
