/*
 * Gives an indication screen two fixed states: Default with the no-data text and a still
 * indicator, and Loading with the loading text and a turning one, each carrying its ValueSource.
 * indicationConsumer passes the ValueSource of every state it receives to IndicationView.show, and
 * toVisibility maps a flag such as isEnabled to VISIBLE or GONE.
 */
package app.ui

import android.view.View
import com.fenvetro.dxmarket.library.R
import io.reactivex.functions.Consumer

/**
 * What an indication screen shows while its content can't: the text (as [ValueSource.getIndex], a string
 * resource) and whether the progress indicator turns ([ValueSource.isEnabled]).
 */
sealed class IndicationState(val state: ValueSource) {
    /** Nothing to show yet. */
    object Default : IndicationState(Indication(R.string.noDataHere, false))

    /** The content is on its way. */
    object Loading : IndicationState(Indication(R.string.indicationLoading, true))

    /**
     * Private, so only Default and Loading build it.
     */
    private class Indication(private val text: Int, private val busy: Boolean) : ValueSource {
        override fun getCount(): Int = 1

        override fun getIndex(): Int = text

        override fun isEnabled(): Boolean = busy
    }
}

/** A view that shows an indication or hides it. */
interface IndicationView {
    fun show(indicationType: ValueSource)

    fun hide(indicationType: ValueSource)
}

/** Shows each indication state that arrives on [view]. */
fun indicationConsumer(view: IndicationView): Consumer<IndicationState> = Consumer { view.show(it.state) }

/** VISIBLE for true, GONE for false. */
fun Boolean.toVisibility(): Int = if (this) View.VISIBLE else View.GONE
