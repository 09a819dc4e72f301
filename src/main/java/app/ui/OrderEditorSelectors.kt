/*
 * Backs the order editor's two selector sheets. OptionsSelectorData emits its titled options once,
 * marking whichever equals current, and maps a picked row back to its value by matching the title.
 * The two subclasses only fix the value type.
 */
package app.ui

import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationExchange
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationItemViewHolder.ConfirmationTextItem
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationViewHolder.ConfirmationItem
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum
import io.reactivex.Observable

/** A choice among [options] for the selector sheet: each option's title, the current one marked; a pick goes to [onPick]. */
open class OptionsSelectorData<T>(
    private val options: List<Pair<T, CharSequence>>,
    private val current: T,
    private val onPick: (T) -> Unit,
) : ConfirmationExchange {
    /**
     * Observable.just emits this single list and completes; current is fixed at construction, so
     * the mark moves only with a new object.
     */
    override fun observeSelection(): Observable<List<*>> =
        Observable.just<List<*>>(options.map { (value, title) -> ConfirmationTextItem(title, value == current) })

    override fun onSelect(item: ConfirmationItem) {
        // The row must be a ConfirmationTextItem. Among options that share a title the first one
        // wins, and a title that matches none calls nothing.
        options.firstOrNull { it.second == (item as ConfirmationTextItem).text }?.let { onPick(it.first) }
    }
}

/** The order editor's order types (market, limit, stop). */
class OrderTypeSelectorData(
    options: List<Pair<OrderEntryTypeEnum, CharSequence>>,
    current: OrderEntryTypeEnum,
    onPick: (OrderEntryTypeEnum) -> Unit,
) : OptionsSelectorData<OrderEntryTypeEnum>(options, current, onPick)

/** The order editor's expirations (good till cancelled, day). */
class ExpirationSelectorData(
    options: List<Pair<OrderExpirationEnum, CharSequence>>,
    current: OrderExpirationEnum,
    onPick: (OrderExpirationEnum) -> Unit,
) : OptionsSelectorData<OrderExpirationEnum>(options, current, onPick)
