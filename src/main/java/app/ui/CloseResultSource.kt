/*
 * Builds the close screen's row of size, opening price and profit or loss from the latest position
 * and account, and delivers it on the main thread.
 */
package app.ui

import android.content.res.Resources
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.positions.PositionData2
import com.fenvetro.mobile.dx.library.pipstextview.PipsText
import com.fenvetro.mobile.dxplatform.api.account.AccountTO
import com.fenvetro.pipestone.common.api.Decimal
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/** The close screen's blocks: the position's size, its opening price and its profit or loss. */
interface CloseResultSource {
    val state: Observable<OrderRow>
}

class CloseResultSourceImpl(
    position: Observable<PositionData2>,
    account: Observable<AccountTO>,
    private val resources: Resources,
) : CloseResultSource {
    /**
     * Emits only after both position and account have emitted, then rebuilds the whole row,
     * strings included, whenever either one changes.
     */
    override val state: Observable<OrderRow> = Observable.combineLatest(position, account,
        BiFunction<PositionData2, AccountTO, OrderRow> { position, account ->
            val price = position.price as? DecimalNumber
            // Arguments run value then title for each block. A price that is null or not a
            // DecimalNumber becomes Decimal.NaN with scale 0, while a price of 1.2345 passes scale
            // 4. The P/L reads the fpl display string, a space and the currency code, such as
            // 12.50 USD.
            OrderRow(
                StyledText.Builder().addText(position.size.toDisplayString()).build(),
                StyledText.Builder().addText(resources.getString(R.string.quantityLabel)).build(),
                createPipsText(price?.value?.let(Decimal::fromBigDecimal) ?: Decimal.NaN, price?.value?.scale() ?: 0, PipsText.PipsTextStyle.Center),
                resources.getString(R.string.priceLabel),
                StyledText.Builder().addText("${position.fpl.toDisplayString()} ${account.currency.code}").build(),
                resources.getString(R.string.closePlTitle),
            )
        }).observeOn(AndroidSchedulers.mainThread())
}
