/*
 * Shows an indication, made of a text and an indicator whose visibility is toggled, that is driven
 * by an Observable of indication events, and it also sets up its toolbar. On every onStart it
 * subscribes anew, maps each event to its state and binds that state to the content views.
 */
package com.fenvetro.dxmarket.client.ui.generic.indication

import androidx.fragment.app.Fragment
import app.ui.DefaultItemStyle
import app.ui.IndicationContentBinding
import app.ui.IndicationState as IndicationEvent
import app.ui.ToolbarItem
import app.ui.ValueSource
import app.ui.bindToolbar
import app.ui.disposeOnStop
import app.ui.toVisibility
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.DefaultIndicationLayoutBinding
import io.reactivex.Observable

class DefaultIndicationFragment(
    private val indicationEvent: Observable<IndicationEvent>,
    private val toolbarConfiguration: ToolbarItem = DefaultItemStyle()
) : Fragment(R.layout.default_indication_layout) {

    companion object {
        private fun extractState(it: IndicationEvent) = it.state
        /**
         * The text comes from index, and isEnabled alone decides the indicator's visibility
         * through toVisibility.
         */
        private fun bindIndication(content: IndicationContentBinding, indicationType: ValueSource) {
            content.textView.setText(indicationType.index)
            content.indicatorView.visibility = indicationType.isEnabled.toVisibility()
        }
    }

    private val binding by viewBinding(DefaultIndicationLayoutBinding::bind)

    override fun onStart() {
        super.onStart()
        // IndicationContentBinding is bound onto the same root as the layout binding, so it finds
        // its views inside default_indication_layout.
        val content = IndicationContentBinding.bind(binding.root)
        // Each onStart makes a new subscription, which is handed to disposeOnStop together with
        // the view lifecycle.
        indicationEvent.map(::extractState)
            .subscribe { bindIndication(content, it) }
            .disposeOnStop(viewLifecycleOwner.lifecycle)
        val toolbar = binding.defaultIndicationToolbar
        // The toolbar is configured after the subscription, once per start.
        toolbar.bindToolbar(toolbarConfiguration)
    }
}
