/*
 * Drives a cash order form. Each input from the form is applied to a mutable Entry. Whenever a
 * quote, the currency pair, the cash account or an input arrives, the Entry recomputes the amount
 * that was not typed, the validation errors and the funds available, and emits them as
 * OrderEntryData. An IssueOrder input that reaches the combined stream calls issue, which refuses
 * the order on the first validation error or else builds a create or modify request from the Entry
 * and submits it. Issue reports Loading and then the outcome on a separate channel. The Entry is
 * the only shared state: onEach and the combine step write it, and request reads it back.
 */
package com.fenvetro.aurora.mobile.android.repos.orderentry

import android.content.Context
import app.ui.AccountMapper
import app.ui.AccountsApi
import app.ui.CashOrderMapper
import app.ui.OrderEntryData
import app.ui.OrderEntryData.FieldHints
import app.ui.OrderEntryData.ValidationErrors
import app.ui.OrderMapper
import app.ui.OrdersApi
import app.ui.R
import app.ui.ResultState
import app.ui.callResult
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetricKey
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryConfig
import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryInputs
import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryInputs.FreezeField.OrderField
import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryParameters
import com.fenvetro.aurora.mobile.pipes.coroutines.join
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.NaN
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.account.AccountsRequestTO
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorParametersTO
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequest
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum
import com.fenvetro.mobile.dxplatform.api.editor.template.PricedOrderTemplateTO
import com.fenvetro.mobile.dxplatform.api.editor.template.SizedOrderTemplateTO
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum
import com.fenvetro.mobile.dxplatform.api.order.OrderTO
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO
import com.fenvetro.mobile.dxplatform.api.quote.SingleQuoteRequestTO
import com.fenvetro.pipestone.api.util.ErrorTO
import com.fenvetro.pipestone.common.api.Decimal
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.time.LocalDateTime
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The order form's engine: it keeps what the form entered, works out the other amount at the current quote (a buy
 * spends the quote currency and receives the base one, a sell the other way round), checks the amounts and the price,
 * and places or modifies the order on the server when the form issues it. An order that fails the checks is not sent.
 */
class OrderEntryRepo(private val ordersApi: OrdersApi, private val accountsApi: AccountsApi, private val context: Context) {

    class OrderEntryInitializationException(message: String?) : Exception(message)

    /** The instrument's base and quote currencies. */
    fun parameters(symbol: String): Flow<OrderEntryParameters> =
        ordersApi.cashParameters().join(symbol).map(CashOrderMapper::toCurrencyPair)

    /**
     * Starts an entry: the first flow is the form's state after each input and quote, the second the issuing's
     * results (Loading, then Success, or Failure with the message to show).
     */
    fun start(config: OrderEntryConfig, inputs: Flow<OrderEntryInputs>): Pair<Flow<OrderEntryData>, Flow<ResultState>> {
        /**
         * Unlimited, so a send in issue never suspends while the form stream waits on it; results
         * queue until the caller reads them.
         */
        val results = Channel<ResultState>(Channel.UNLIMITED)
        /**
         * One Entry per start call, holding the form's values across every emission of the
         * returned flow.
         */
        val entry = Entry(config)
        /**
         * Only the quote is kept from each quote update. The account stream below takes the first
         * cash-type account, or null when there is none, which makes available return NaN for both
         * sides.
         */
        val quotes = ordersApi.quote().join(SingleQuoteRequestTO(config.symbol)).map { it.quote }
        // The cash form's orders go to the cash account: its figures give the funds available.
        val account = accountsApi.accounts().join(AccountsRequestTO("AUTO"))
            .map { r -> r.accounts.map(AccountMapper::toAccountData).firstOrNull { it.cashType == CashType.CASH } }
        /**
         * Reference of the last IssueOrder acted on, shared by all emissions of this entry's data
         * flow.
         */
        var issued: OrderEntryInputs? = null
        /**
         * combine emits only after each of the four flows has emitted once, and then passes the
         * latest value of each; inputs that arrive in a burst may not all reach the transform, so
         * onEach applies every one to the Entry first. Issue runs inside the transform, so the
         * next emission of the form state waits until the submit finishes.
         */
        val data = combine(quotes, parameters(config.symbol), account, inputs.onEach { entry.apply(it) }) { quote, currencies, cash, input ->
            entry.quote = quote
            entry.currencies = currencies
            entry.account = cash
            // Recomputes the derived amount and writes it back into the Entry before the errors
            // are read.
            val data = entry.data()
            // A new quote recombines with the last input: an issue request is acted on once.
            if (input is OrderEntryInputs.IssueOrder && input !== issued) {
                issued = input
                issue(entry, data, results)
            }
            data
        }
        return data to results.receiveAsFlow()
    }

    private suspend fun issue(entry: Entry, data: OrderEntryData, results: Channel<ResultState>) {
        val errors = data.validationErrors
        // Only the first error found is reported, in the order price, spend, receive; its text
        // becomes the exception message and nothing is submitted.
        val message = errors.orderPrice ?: errors.spend ?: errors.receive
        if (message != null) {
            results.send(ResultState.Failure(IllegalArgumentException(message)))
            return
        }
        results.send(ResultState.Loading())
        // A thrown call becomes a Failure carrying that exception.
        val response = runCatching { ordersApi.submit().callResult(entry.request(data)) }
        val error = response.getOrNull()?.error
        results.send(
            when {
                response.isFailure -> ResultState.Failure(response.exceptionOrNull())
                // A response that arrives but carries an error other than NO_ERROR is also a
                // failure, with the server's message.
                error != null && error != ErrorTO.NO_ERROR -> ResultState.Failure(IllegalStateException(error.message))
                else -> ResultState.Success()
            }
        )
    }

    /**
     * Holds the form's values between emissions; config must be Create or Modify, since the casts
     * below throw for anything else.
     */
    private inner class Entry(private val config: OrderEntryConfig) {
        var quote: QuoteTO? = null
        var currencies: OrderEntryParameters? = null
        var account: AccountData? = null
        /**
         * A modified order is a sell when its signed quantity is below zero; NaN counts as a buy.
         */
        var isSell = (config as? OrderEntryConfig.Create)?.isSell ?: ((config as OrderEntryConfig.Modify).order.quantity.isNegative())
        var type = (config as? OrderEntryConfig.Create)?.type ?: (config as OrderEntryConfig.Modify).order.type
        /**
         * A new order starts with a NaN price, which fails the positive-price check for limit and
         * stop orders until one is typed.
         */
        var orderPrice: ClientDecimal = (config as? OrderEntryConfig.Modify)?.order?.price ?: NaN
        var spend: ClientDecimal = NaN
        var receive: ClientDecimal = NaN
        /**
         * Which of spend and receive holds the typed amount; data() derives the other.
         */
        var frozen = OrderField.SPEND
        var expiration = (config as? OrderEntryConfig.Modify)?.order?.expiration ?: OrderData.Expiration.GTC
        /**
         * A time is kept only for a GTD order, so other expirations start with none.
         */
        var expireAt: LocalDateTime? = (config as? OrderEntryConfig.Modify)?.order?.takeIf { it.expiration == OrderData.Expiration.GTD }?.expirationTime

        init {
            val order = (config as? OrderEntryConfig.Modify)?.order
            if (order != null) {
                // A working order's size is in the base currency: a buy receives it, a sell spends it.
                val size = order.quantity.abs()
                // The base-currency side is treated as typed: a sell freezes spend, a buy freezes
                // receive, and data() derives the other side from it.
                if (isSell) spend = size else receive = size
                frozen = if (isSell) OrderField.SPEND else OrderField.RECEIVE
            }
        }

        /**
         * Only stores values; data() does the recomputing. Typing an amount also freezes that
         * field, and freezing the order price is ignored because the price is never derived.
         */
        fun apply(input: OrderEntryInputs) {
            when (input) {
                is OrderEntryInputs.ToggleIsSell -> isSell = input.isSell
                is OrderEntryInputs.ChangeOrderType -> type = input.type
                is OrderEntryInputs.ChangeOrderPrice -> orderPrice = input.price
                is OrderEntryInputs.ChangeSpend -> { spend = input.spend; frozen = OrderField.SPEND }
                is OrderEntryInputs.ChangeReceive -> { receive = input.receive; frozen = OrderField.RECEIVE }
                is OrderEntryInputs.ChangeExpiration -> { expiration = input.type; expireAt = input.time }
                is OrderEntryInputs.FreezeField -> if (input.field != OrderField.ORDER_PRICE) frozen = input.field
                is OrderEntryInputs.Refresh, is OrderEntryInputs.IssueOrder -> Unit
            }
        }

        /** The price the amounts are worked out at: the order's own price, or for a market order the ask or the bid. */
        private fun price(): BigDecimal? = if (type == OrderData.Type.MARKET) {
            // A sell works at the bid and a buy at the ask; a NaN side or a missing quote gives
            // null, which leaves the derived amount NaN. Limit and stop orders use the order price
            // only when it is a number above zero.
            quote?.let { it.decimalValue(if (isSell) it.bid else it.ask) }
        } else {
            (orderPrice as? DecimalNumber)?.value?.takeIf { it.signum() > 0 }
        }

        /**
         * Quote sides arrive as Decimal-encoded longs; a Decimal NaN maps to null.
         */
        private fun QuoteTO.decimalValue(value: Long) = if (Decimal.isNaN(value)) null else Decimal.toBigDecimal(value)

        fun data(): OrderEntryData {
            val price = price()
            // The base-currency side is what a buy receives and a sell spends.
            val baseEntered = (frozen == OrderField.RECEIVE) != isSell
            // A NaN typed amount gives null, which leaves the other side NaN and raises the amount
            // error.
            val entered = (if (frozen == OrderField.SPEND) spend else receive) as? DecimalNumber
            // The worked-out amount, as it is sent, takes the instrument's precision.
            val precision = quote?.instrument?.precision
            // Base to quote multiplies by the price. Quote to base divides with DECIMAL64, because
            // an exact divide with a non-terminating quotient such as 50 / 1.08502 would throw
            // ArithmeticException. Example at precision 5: 108.502 / 1.08502 = 100, set to
            // 100.00000, stripped to 1E+2, then brought back to scale 0 as 100.
            val other = if (price == null || entered == null) NaN else DecimalNumber(
                (if (baseEntered) entered.value.multiply(price) else entered.value.divide(price, MathContext.DECIMAL64))
                    .let { if (precision == null) it else it.setScale(precision, RoundingMode.HALF_EVEN) }
                    .stripTrailingZeros().let { if (it.scale() < 0) it.setScale(0) else it }
            )
            // The derived value replaces the field that was not typed, so request() and the next
            // emission read it.
            if (frozen == OrderField.SPEND) receive = other else spend = other
            // Null unless the typed amount is missing or not above zero.
            val amountError = context.getString(R.string.order_entry_error_amount)
                .takeIf { entered == null || entered.value.signum() <= 0 }
            // Market orders never get a price error; limit and stop orders keep one until a
            // positive price is set.
            val priceError = context.getString(R.string.order_entry_error_price)
                .takeIf { type != OrderData.Type.MARKET && price == null }
            // The amount error goes only on the field that was typed into.
            val errors = ValidationErrors(
                priceError,
                amountError.takeIf { frozen == OrderField.SPEND },
                amountError.takeIf { frozen == OrderField.RECEIVE }
            )
            // The expiry time is reported only for limit and stop orders; the stored expireAt
            // itself is kept.
            val pending = type != OrderData.Type.MARKET
            // The total is what the order spends, in the spend currency.
            val spendCurrency = currencies?.let { if (isSell) it.baseCurrency else it.quoteCurrency }
            // A sell spends the base currency and a buy the quote currency; the receive-side funds
            // use the other one.
            return OrderEntryData(
                isSell, type, orderPrice, spend, receive, DecimalNumber(BigDecimal.ZERO), spend,
                spendCurrency?.let { CurrencyData(it, it, 2, "") } ?: CurrencyData.EMPTY,
                expiration, expireAt.takeIf { pending }, EXPIRATIONS, TYPES,
                available(spendCurrency), available(currencies?.let { if (isSell) it.quoteCurrency else it.baseCurrency }), errors, FieldHints(null, null, null)
            )
        }

        /** The account's buying power in its own currency; a cash account holds nothing in another. */
        private fun available(currency: String?): ClientDecimal {
            // Copied to a local because a mutable property cannot be smart-cast to non-null.
            val cash = account
            return when {
                cash == null || currency == null -> NaN
                // The account's BUYING_POWER metric, or NaN when it has none.
                currency == cash.accountCurrency.currencyCode ->
                    cash.accountMetrics.firstOrNull { it.key == AccountMetricKey.BUYING_POWER }?.value ?: NaN
                else -> DecimalNumber(BigDecimal.ZERO)
            }
        }

        /** A new order, or for a working order its new price and size; the size is signed, below zero for a sell. */
        fun request(data: OrderEntryData): OrderEditorRequest {
            // The size is the base-currency side: spend for a sell, receive for a buy.
            val base = ((if (isSell) data.spend else data.receive) as DecimalNumber).value
            val quantity = Decimal.fromBigDecimal(if (isSell) base.negate() else base)
            // A missing or NaN price is sent as Decimal.NaN, as a market order carries.
            val price = (orderPrice as? DecimalNumber)?.value?.let(Decimal::fromBigDecimal) ?: Decimal.NaN
            // Mapped by constant name, so each OrderData.Expiration needs a same-named
            // OrderExpirationEnum constant or valueOf throws IllegalArgumentException.
            val expirationTO = OrderExpirationEnum.valueOf(expiration.name)
            // No expiry time is sent as 0.
            val expirationMillis = expireAt?.let(OrderMapper::dateTimeToEpochMillis) ?: 0L
            if (config is OrderEntryConfig.Modify) {
                val order = OrderTO().apply {
                    orderId = config.order.orderId
                    setQuantity(quantity)
                    setPrice(price)
                    // A stop order's trigger is its price; other types send a NaN stop price.
                    stopPrice = if (type == OrderData.Type.STOP) price else Decimal.NaN
                    expirationEnum = expirationTO
                    expirationTime = expirationMillis
                }
                // The change targets the order's own account; a new order names none.
                return OrderEditorRequest(OrderEntryTypeEnum.MODIFY, accountKey(config.order), null, null, order, null)
            }
            // Market orders carry only a size; limit and stop orders also carry the price in their
            // template.
            val template = if (type == OrderData.Type.MARKET) SizedOrderTemplateTO() else PricedOrderTemplateTO().apply { setPrice(price) }
            template.symbol = config.symbol
            template.setQuantity(quantity)
            // Any type other than LIMIT or STOP is placed as a cash market order.
            val entryType = when (type) {
                OrderData.Type.LIMIT -> OrderEntryTypeEnum.CASH_LIMIT
                OrderData.Type.STOP -> OrderEntryTypeEnum.CASH_STOP
                else -> OrderEntryTypeEnum.CASH_MARKET
            }
            val parameters = OrderEditorParametersTO(null, expirationTO, quantity, config.symbol, template).apply { expirationTime = expirationMillis }
            return OrderEditorRequest(entryType, null, null, null, null, parameters)
        }

        private fun accountKey(order: OrderData) = AccountKeyTO(order.accountKey.id.toLong(), order.accountKey.code)

        private fun ClientDecimal.isNegative() = this is DecimalNumber && value.signum() < 0

        /**
         * NaN has no magnitude, so its abs stays NaN; together with isNegative, this makes a NaN
         * quantity read as a buy of NaN size.
         */
        private fun ClientDecimal.abs(): ClientDecimal = if (this is DecimalNumber) DecimalNumber(value.abs()) else NaN
    }

    private companion object {
        /**
         * The same type and expiration choices go into every OrderEntryData, whatever the current
         * type.
         */
        val TYPES = listOf(OrderData.Type.MARKET, OrderData.Type.LIMIT, OrderData.Type.STOP)
        val EXPIRATIONS = listOf(OrderData.Expiration.GTC, OrderData.Expiration.DAY, OrderData.Expiration.GTD)
    }
}
