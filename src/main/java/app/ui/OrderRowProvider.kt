/*
 * Supplies an order's rows and its linked order's rows as two separate streams. In each OrderRow
 * the price value is a PipsText, so its pips can be marked, while the other values are StyledText.
 */
package app.ui

import com.fenvetro.mobile.dx.library.pipstextview.PipsText
import io.reactivex.Observable

/** The three-block rows of an order and of the other order of its OCO group. */
interface OrderRowProvider {
    val orderItems: Observable<OrderRow>
    val linkedOrderItems: Observable<OrderRow>
}

/** One three-block row: amount with its sign, price, and type, each value with its title. */
data class OrderRow(
    val firstValue: StyledText,
    val firstTitle: StyledText,
    val secondValue: PipsText,
    val secondTitle: CharSequence,
    val thirdValue: StyledText,
    val thirdTitle: CharSequence,
)
