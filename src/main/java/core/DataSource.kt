/*
 * Prepares the older order editor to modify a working order. DataSourceImpl writes the model,
 * action, entry type and field texts into the holder, and ExchangeSource, with its two helpers,
 * turns the order's values into those texts.
 */
package core

import android.content.res.Resources
import app.ui.AccountDataHolder
import app.ui.EditorParams
import app.ui.OrderEditorModel
import app.ui.StringProvider
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorActionEnum
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO
import com.fenvetro.mobile.dxplatform.api.order.OrderTO
import com.fenvetro.mobile.dxplatform.api.order.OrderTypeEnum
import com.fenvetro.pipestone.common.api.Decimal
import java.math.BigDecimal

/** Fills the older order editor's data holder with a working order, to modify it. */
interface DataSource {
    fun fill(holder: AccountDataHolder, order: OrderTO)
}

/**
 * Writes every field the editor reads for a modification; the order's id goes into editorParams to
 * identify the order.
 */
class DataSourceImpl(private val source: ExchangeSource) : DataSource {
    override fun fill(holder: AccountDataHolder, order: OrderTO) {
        // The model holds the order's account key, that account's display name and the order's
        // instrument.
        holder.model = OrderEditorModel(OrderEditorModel.EditorContext(order.accountKey, source.accountName(order.accountKey)), order.instrument)
        holder.action = OrderEditorActionEnum.MODIFY_ORDER
        holder.entryType = OrderEntryTypeTO().also { it.entryType = source.entryType(order) }
        // No validation result is carried into the editor.
        holder.validation = null
        // The side comes from the sign and the field shows the magnitude: a quantity of -1.50
        // gives isSell true and "1.5".
        holder.editorParams = EditorParams(
            isSell = order.quantity < 0,
            quantity = source.number(Decimal.toBigDecimal(order.quantity).abs()),
            price = source.price(order),
            expiration = order.expirationEnum,
            orderId = order.orderId,
        )
    }
}

/** The texts of an order in the editor's fields: numbers, the account's name, and the fallback texts. */
class ExchangeSource(
    private val numbers: DefaultStringProvider,
    private val names: ResourceNameProvider,
    private val strings: StringProvider,
) {
    fun number(value: BigDecimal): String = numbers.format(value)

    /** A stop order's price is its stop price; an order without a price gives the empty text. */
    fun price(order: OrderTO): String {
        val price = if (order.type == OrderTypeEnum.STOP) order.stopPrice else order.price
        return if (Decimal.isNaN(price)) strings.getEmptyText() else numbers.format(Decimal.toBigDecimal(price))
    }

    fun accountName(key: AccountKeyTO): String = names.accountName(key)

    /**
     * Only STOP and MARKET keep their kind; every other order type opens as LIMIT.
     */
    fun entryType(order: OrderTO): OrderEntryTypeEnum = when (order.type) {
        OrderTypeEnum.STOP -> OrderEntryTypeEnum.STOP
        OrderTypeEnum.MARKET -> OrderEntryTypeEnum.MARKET
        else -> OrderEntryTypeEnum.LIMIT
    }
}

/** Plain decimal text, without trailing zeros or an exponent. */
class DefaultStringProvider {
    /**
     * Example: 1.2500 gives "1.25", and 1000, which stripTrailingZeros turns into 1E+3, still
     * gives "1000".
     */
    fun format(value: BigDecimal): String = value.stripTrailingZeros().toPlainString()
}

/** The account's name as the editor shows it: its code, or the resources' default label for an account without one. */
class ResourceNameProvider(private val resources: Resources) {
    fun accountName(key: AccountKeyTO): String = key.accountCode ?: resources.getString(app.ui.R.string.default_label)
}
