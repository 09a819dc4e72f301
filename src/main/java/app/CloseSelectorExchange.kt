/*
 * Offers a two-row confirmation sheet for closing a position and acts on the row that is tapped.
 * The rows are emitted once, both unselected. onSelect finds the choice by comparing the tapped
 * row's text with the same two resource strings.
 */
package app

import android.content.res.Resources
import app.ui.R
import com.fenvetro.dxmarket.client.transport.positions.PositionData2
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationExchange
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationItemViewHolder.ConfirmationTextItem
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationViewHolder.ConfirmationItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The close-type sheet of a position's details: close the position (on the close screen, whole or in part) or close
 * it by an opposite position. Close takes the position as [selectedPosition] last gave it, on the main thread (the
 * sheet has closed by then, and the flow moves on from the details).
 */
class CloseSelectorExchange(
    private val selectedPosition: Observable<PositionData2>,
    private val resources: Resources,
    private val onSelectPosition: (PositionData2) -> Unit,
    private val onCancel: () -> Unit,
) : ConfirmationExchange {
    /**
     * Both titles are read from resources on every access, so the rows and the match in onSelect
     * always use the current strings.
     */
    private val close get() = resources.getString(R.string.closePositionTitle)
    private val closeBy get() = resources.getString(R.string.close_by_title_text)

    override fun observeSelection(): Observable<List<*>> =
        Observable.just(listOf(ConfirmationTextItem(close, false), ConfirmationTextItem(closeBy, false)))

    override fun onSelect(item: ConfirmationItem) {
        // The match is by the shown text, so the two titles must differ. Any other text does
        // nothing. An item that is not a ConfirmationTextItem throws ClassCastException at the
        // cast.
        when ((item as ConfirmationTextItem).text.toString()) {
            // Only the first emitted position is taken, and it is delivered on the main thread. If
            // the observable completes without a value, onSelectPosition is never called.
            close -> selectedPosition.firstElement().observeOn(AndroidSchedulers.mainThread()).subscribe(onSelectPosition)
            closeBy -> onCancel()
        }
    }
}
