/*
 * A RelativeLayout that inflates default_indication_layout into itself and acts both as an
 * IndicationView and as an RxJava Consumer of indication events. Events arriving through accept
 * are passed to indicationConsumer, which is built around this view. show makes the view visible
 * and binds the text and indicator, while hide collapses it.
 */
package com.fenvetro.dxmarket.client.ui.generic.indication

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import io.reactivex.functions.Consumer as EventConsumer
import app.ui.IndicationContentBinding
import app.ui.IndicationState as IndicationEvent
import app.ui.IndicationView
import app.ui.ValueSource
import app.ui.indicationConsumer
import app.ui.toVisibility
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.DefaultIndicationLayoutBinding

/**
 * The only constructor takes a non-null AttributeSet, which matches the form used when the view is
 * inflated from XML.
 */
class DefaultIndicationViewImpl(
    context: Context,
    attributeSet: AttributeSet
) : RelativeLayout(context, attributeSet), IndicationView, EventConsumer<IndicationEvent> {

    /**
     * This init block comes before indicationViews in declaration order, so the layout is already
     * attached when indicationViews binds during construction.
     */
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.default_indication_layout, this, true)
    }

    private val binding by viewBinding(DefaultIndicationLayoutBinding::bind)

    /**
     * Bound once at construction and reused by every show call.
     */
    private val indicationViews = IndicationContentBinding.bind(binding.root)

    override fun show(indicationType: ValueSource) {
        visibility = View.VISIBLE
        indicationViews.textView.setText(indicationType.index)
        indicationViews.indicatorView.visibility = indicationType.isEnabled.toVisibility()
    }

    /**
     * The argument is ignored, and GONE also removes the view's space from its parent's layout.
     */
    override fun hide(indicationType: ValueSource) {
        visibility = View.GONE
    }

    override fun accept(event: IndicationEvent) {
        // A fresh consumer wrapping this view is created for every event.
        indicationConsumer(this).accept(event)
    }
}
