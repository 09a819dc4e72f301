/*
 * Builds a position's row state from the latest position and account, emitting a new OrderRow
 * whenever either stream emits, once both have emitted. The size and the P/L each get a colour
 * from their sign, and the size also gets a sign text. The price goes through PipsTextFactory.
 */
package app.ui

import android.content.res.Resources
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.positions.PositionData2
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import shared.PositionDetailsExchange
import java.math.BigDecimal

/** A position's three-block row: its size with the sign of its side, its open price, and its open P/L in the account's currency. */
class PositionSummaryStateProvider(
    position: Observable<PositionData2>,
    account: Observable<AccountData>,
    private val resources: Resources,
) : PositionDetailsExchange.StateSource {
    /**
     * The arguments follow OrderRow's constructor order: coloured size, sign text, price, its
     * label, P/L with the currency code, and its label.
     */
    override val state: Observable<OrderRow> = Observables.combineLatest(position, account) { position, account ->
        OrderRow(
            StyledText.Builder().addColoredText(position.size.toDisplayString(), signColor(position.size)).build(),
            StyledText.Builder().addResource(signText(position.size), signColor(position.size)).build(),
            PipsTextFactory.create(position.price.toDisplayString()),
            resources.getString(R.string.priceLabel),
            StyledText.Builder()
                .addColoredText(position.fpl.toDisplayString() + " " + account.accountCurrency.currencyCode, signColor(position.fpl))
                .build(),
            resources.getString(R.string.metricOpenPl),
        )
    }

    /**
     * compareTo is clamped to -1..1, so any magnitude lands on a branch: a size of -3 gives error,
     * zero gives chartreuse, and a positive size gives deepSkyBlue.
     */
    private fun signColor(value: ClientDecimal): Int = when (value.compareTo(DecimalNumber(BigDecimal.ZERO)).coerceIn(-1, 1)) {
        0 -> R.color.chartreuse
        1 -> R.color.deepSkyBlue
        else -> R.color.error
    }

    /**
     * Uses the same clamping as signColor and maps the sign to one of three string resources.
     */
    private fun signText(value: ClientDecimal): Int = when (value.compareTo(DecimalNumber(BigDecimal.ZERO)).coerceIn(-1, 1)) {
        0 -> R.string.signZero
        1 -> R.string.signPositive
        else -> R.string.signNegative
    }
}
