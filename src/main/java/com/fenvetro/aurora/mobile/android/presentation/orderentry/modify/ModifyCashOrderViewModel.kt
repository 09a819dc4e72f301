/*
 * Runs the screen for changing an existing cash order, turning user actions into order-entry
 * inputs and the repo's results into screen state. An Arguments input loads the order and starts
 * the order-entry repo with the shared inputs flow. The repo hands back a pair of flows: entry
 * data, which is combined with instrument parameters and a mini chart into Data, and result
 * states, which set the issuing flag or close the screen. Edits reach the repo only through that
 * inputs flow. Close, Confirm and Dismiss work only on the local discard-prompt flags.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.modify

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.createEffects
import com.fenvetro.aurora.mobile.android.presentation.base.vm.createInput
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.android.presentation.orderentry.model.OrderEntryMetricsData
import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData
import com.fenvetro.aurora.mobile.android.repos.chart.ChartsRepo
import com.fenvetro.aurora.mobile.android.repos.instrument.model.QuoteData
import com.fenvetro.aurora.mobile.android.repos.order.OrdersRepo
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import com.fenvetro.aurora.mobile.android.repos.orderentry.OrderEntryRepo
import app.ui.OrderEntryData
import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryInputs
import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryParameters
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.NaN
import com.fenvetro.dxmarket.client.transport.chart.MiniChartData
import com.fenvetro.mobile.dxplatform.api.chart.ChartTO
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO
import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryConfig
import app.ui.NotificationData
import app.ui.ResultState
import app.ui.QuoteMapperKt
import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

class ModifyCashOrderViewModel(
    private val orderEntryRepo: OrderEntryRepo,
    private val ordersRepo: OrdersRepo,
    private val chartsRepo: ChartsRepo,
    private val notificationSender: Notifier
) : ScreenViewModel<ModifyCashOrderViewModel.Data, ModifyCashOrderViewModel.Discard>() {

    /**
     * Every user action the screen can send; reduce handles each one, and the edit inputs are
     * turned into the repo's own OrderEntryInputs.
     */
    sealed interface Inputs {
        data class Arguments(val orderId: String) : Inputs
        object Close : Inputs
        object Confirm : Inputs
        object Dismiss : Inputs

        object IssueOrder : Inputs
        class SetOrderType(val type: OrderData.Type) : Inputs
        class SetExpiration(val type: OrderData.Expiration, val time: LocalDateTime? = null) : Inputs
        class SetOrderPriceAmount(val value: String) : Inputs
        class SetSpendAmount(val value: String) : Inputs
        class SetReceiveAmount(val value: String) : Inputs
        class FreezeField(val field: OrderEntryInputs.FreezeField.OrderField) : Inputs
    }

    /**
     * Sent through send to close the screen: on Close with no changes, on Confirm, and when
     * issuing succeeds.
     */
    interface Discard {
        object DiscardImpl : Discard
    }

    /**
     * Pushed on effects just before an IssueOrder input goes to the repo.
     */
    interface OrderIssue {
        object OrderIssueImpl : OrderIssue
    }

    /**
     * Starts with a refresh, which the repo gets when it starts reading; after that it gets every
     * input in order, also those sent while it is still busy with an earlier one.
     */
    private val inputs = MutableSharedFlow<OrderEntryInputs>(replay = 1, extraBufferCapacity = Int.MAX_VALUE)
        .apply { tryEmit(OrderEntryInputs.Refresh()) }

    /**
     * Not in reduce's content-changed list, so freezing a field alone never makes Close show the
     * discard prompt.
     */
    private fun freezeField(field: OrderEntryInputs.FreezeField.OrderField) {
        launchInScope {
            inputs.emit(OrderEntryInputs.FreezeField(field))
        }
    }

    val state get() = asStateFlow()
    /**
     * Hands each input to reduce.
     */
    val onAction = createInput(::reduce)

    val effects = createEffects<OrderIssue>()

    /**
     * The last two flags are set only by this class; buildData copies the current Data, so repo
     * updates keep them.
     */
    @Parcelize
    data class Data(
        val isContentChanged: Boolean = false,
        val quoteTO: @RawValue QuoteTO,
        val chartTO: @RawValue ChartTO,
        val baseCurrency: String,
        val quoteCurrency: String,
        val isSell: Boolean,
        val orderType: OrderData.Type,
        val availableOrderTypes: List<OrderData.Type>,
        val orderPrice: ClientDecimal,
        val orderPriceError: String? = null,
        val orderPriceHint: String? = null,
        val spend: ClientDecimal,
        val spendError: String? = null,
        val spendHint: String? = null,
        val spendAvailable: ClientDecimal,
        val receive: ClientDecimal,
        val receiveError: String? = null,
        val receiveHint: String? = null,
        val receiveAvailable: ClientDecimal,
        val orderEntryMetrics: OrderEntryMetricsData,
        val expiration: OrderData.Expiration,
        val expireAt: LocalDateTime? = null,
        val availableExpirations: List<OrderData.Expiration>,

        val isOrderBeingIssued: Boolean = false,
        val isDiscardPromptVisible: Boolean = false
    ) : ScreenViewModel.DataState {
        // Selling spends the base currency, so with base EUR and quote USD a sell gives primary
        // EUR and secondary USD, and a buy gives the reverse.
        val primaryCurrency: String get() = if (isSell) baseCurrency else quoteCurrency
        val secondaryCurrency: String get() = if (isSell) quoteCurrency else baseCurrency

        // Mapped again from quoteTO on every read and not cached.
        val quoteData: QuoteData
            get() = QuoteMapperKt.mapQuote(quoteTO)

        // A sell uses the bid side and a buy uses the ask side, both for the direction and for
        // priceForSide below.
        val direction: QuoteData.Direction
            get() = if (isSell) quoteData.bidDirection else quoteData.askDirection

        val priceForSide: ClientDecimal
            get() = if (isSell) quoteData.bid else quoteData.ask

        companion object {
            /**
             * The base that buildData copies when the state holds no Data yet; amounts start as
             * NaN, and type and expiration start as UNDEFINED.
             */
            val empty = Data(
                quoteTO = QuoteTO.EMPTY,
                chartTO = ChartTO.EMPTY,
                baseCurrency = "",
                quoteCurrency = "",
                isSell = false,
                orderType = OrderData.Type.UNDEFINED,
                availableOrderTypes = emptyList(),
                orderPrice = NaN,
                spend = NaN,
                spendAvailable = NaN,
                receive = NaN,
                receiveAvailable = NaN,
                orderEntryMetrics = OrderEntryMetricsData(NaN, NaN, CurrencyData.EMPTY),
                expiration = OrderData.Expiration.UNDEFINED,
                availableExpirations = emptyList()
            )
        }
    }

    /**
     * Takes only the first value of the order flow, so later changes to the stored order are not
     * followed. start gets the Modify config and the inputs flow and returns a pair: first is
     * entry data and second is result states. The instrument symbol keys both the parameters and
     * the chart. combine waits until all three flows have emitted once, then rebuilds Data on each
     * later value. The two collectors run in separate coroutines.
     */
    private suspend fun initialize(input: Inputs.Arguments) {
        val order = ordersRepo.order(input.orderId).first()
        val initialState = OrderEntryConfig.Modify(order)
        val quoteInstrumentId = order.instrument.symbol
        val orderEntryFlow = orderEntryRepo.start(initialState, inputs)

        launchInScope {
            combine(
                orderEntryRepo.parameters(quoteInstrumentId),
                chartsRepo.chart(quoteInstrumentId),
                orderEntryFlow.first
            ) { parameters, chart, orderEntry ->
                buildData(parameters, chart, orderEntry)
            }.collect(::setData)
        }

        launchInScope {
            orderEntryFlow.second.collect(::handleState)
        }
    }

    /**
     * Maps each result of the issue request onto the issuing flag. A Failure clears the flag and
     * shows its message, if there is one, as an error notification. An ErrorResponse is passed on
     * through emitError, and Success also closes the screen.
     */
    private suspend fun handleState(it: ResultState) {
        when (it) {
            is ResultState.Failure -> {
                mapState { clearFlags() }
                it.throwable?.message?.let {
                    notificationSender.error(it, null, null)
                }
            }

            is ResultState.ErrorResponse -> {
                emitError(OrderEntryRepo.OrderEntryInitializationException(it.error.message))
            }

            is ResultState.Loading -> mapState { markOrderIssued() }
            is ResultState.Success -> {
                mapState { resetFlags() }
                send(Discard.DiscardImpl)
            }
        }
    }

    /**
     * The six edit and issue inputs mark the content changed before they are dispatched. So even
     * an entry that parses to NaN, or an issue attempt, makes a later Close ask for confirmation.
     */
    private suspend fun reduce(input: Inputs) {
        if (input is Inputs.SetExpiration || input is Inputs.SetOrderPriceAmount || input is Inputs.SetOrderType ||
            input is Inputs.SetReceiveAmount || input is Inputs.SetSpendAmount || input is Inputs.IssueOrder
        ) {
            mapState { markContentChanged() }
        }
        when (input) {
            is Inputs.Arguments -> initialize(input)
            Inputs.Close -> {
                // Null while the state is not yet Data, so a Close before loading ends closes at
                // once.
                val data = (state.value as? ScreenViewModel.State.Data<*>)?.data as Data?
                if (data?.isContentChanged == true) {
                    mapState { showDiscardPrompt() }
                } else {
                    send(Discard.DiscardImpl)
                }
            }

            // Closes whether or not anything changed, which makes it the way to accept the discard
            // prompt.
            Inputs.Confirm -> {
                send(Discard.DiscardImpl)
            }

            Inputs.Dismiss -> {
                // If no Data is loaded, nothing happens.
                val data = (state.value as? ScreenViewModel.State.Data<*>)?.data as Data?
                // Hides the prompt on the snapshot taken here, not on the state passed to the update
                data?.let { current -> mapState { current.copy(isDiscardPromptVisible = false) } }
            }

            is Inputs.SetOrderType -> setOrderType(input.type)
            is Inputs.SetExpiration -> setExpiration(input.type, input.time)
            is Inputs.SetOrderPriceAmount -> setOrderPriceAmount(input.value)
            is Inputs.SetSpendAmount -> setSpendAmount(input.value)
            is Inputs.SetReceiveAmount -> setReceiveAmount(input.value)
            is Inputs.FreezeField -> freezeField(input.field)
            Inputs.IssueOrder -> issueOrder()
        }
    }

    /**
     * Both steps run in one coroutine, so the effect is always sent before the repo gets the issue
     * input.
     */
    private fun issueOrder() {
        launchInScope {
            effects.send(OrderIssue.OrderIssueImpl)
            inputs.emit(OrderEntryInputs.IssueOrder())
        }
    }

    private fun setExpiration(expiration: OrderData.Expiration, time: LocalDateTime?) {
        launchInScope {
            inputs.emit(OrderEntryInputs.ChangeExpiration(expiration, time))
        }
    }

    /**
     * Trailing dots are removed before parsing, so "12." gives 12. Text that does not parse, such
     * as "" or "1..2", becomes NaN and is still sent to the repo.
     */
    private fun setOrderPriceAmount(value: String) {
        val orderPrice = value.trimDots().toBigDecimalOrNull()?.let(::DecimalNumber) ?: NaN
        launchInScope {
            inputs.emit(OrderEntryInputs.ChangeOrderPrice(orderPrice))
        }
    }

    private fun setOrderType(type: OrderData.Type) {
        launchInScope {
            inputs.emit(OrderEntryInputs.ChangeOrderType(type))
        }
    }

    /**
     * Parsed the same way as the order price; an unparsable value reaches the repo as NaN.
     */
    private fun setReceiveAmount(value: String) {
        val receive = value.trimDots().toBigDecimalOrNull()?.let(::DecimalNumber) ?: NaN
        launchInScope {
            inputs.emit(OrderEntryInputs.ChangeReceive(receive))
        }
    }

    /**
     * Same parsing as the other amount fields; "5..." sends 5.
     */
    private fun setSpendAmount(value: String) {
        val spend = value.trimDots().toBigDecimalOrNull()?.let(::DecimalNumber) ?: NaN
        launchInScope {
            inputs.emit(OrderEntryInputs.ChangeSpend(spend))
        }
    }

    /**
     * Strips only trailing dots: "1.5." gives "1.5", and "." gives "", which then fails to parse.
     */
    private fun String.trimDots() = trimEnd { it == '.' }

    /**
     * Every field the repo controls is replaced, including the validation errors and hints, which
     * may be null. The metrics are built from the fee, the total spend and the metrics currency.
     */
    private fun buildData(
        parameters: OrderEntryParameters,
        miniChart: MiniChartData,
        entry: OrderEntryData
    ): Data {
        val current = (state.value as? ScreenViewModel.State.Data<*>)?.data as Data?
        // The content-changed, issuing and discard-prompt flags are carried over from the current state
        return (current ?: Data.empty).copy(
            quoteTO = miniChart.quote,
            chartTO = miniChart.chart,

            baseCurrency = parameters.baseCurrency,
            quoteCurrency = parameters.quoteCurrency,

            isSell = entry.isSell,
            orderType = entry.orderType,
            availableOrderTypes = entry.availableOrderTypes,

            orderPrice = entry.orderPrice,
            orderPriceError = entry.validationErrors.orderPrice,
            orderPriceHint = entry.fieldHints.orderPrice,

            spend = entry.spend,
            spendError = entry.validationErrors.spend,
            spendHint = entry.fieldHints.spend,
            spendAvailable = entry.spendAvailableFunds,

            receive = entry.receive,
            receiveError = entry.validationErrors.receive,
            receiveHint = entry.fieldHints.receive,
            receiveAvailable = entry.receiveAvailableFunds,

            orderEntryMetrics = OrderEntryMetricsData(
                entry.fee,
                entry.totalSpend,
                entry.metricsCurrency
            ),
            expiration = entry.expirationType,
            expireAt = entry.expireAt,
            availableExpirations = entry.availableExpirations
        )
    }

    /**
     * Cancels the three field-error notifications by tag before the base cleanup, so they do not
     * outlive the screen.
     */
    override fun onCleared() {
        notificationSender.cancelWhere { it.isClientPriceError() }
        notificationSender.cancelWhere { it.isSpendError() }
        notificationSender.cancelWhere { it.isReceiveError() }
        super.onCleared()
    }

    /**
     * Tags are matched by exact string equality.
     */
    private fun NotificationData.isClientPriceError() = tag == "client_price_error"

    private fun NotificationData.isSpendError() = tag == "spend_error"

    private fun NotificationData.isReceiveError() = tag == "receive_error"

    private fun Data.markContentChanged() = copy(isContentChanged = true)

    private fun Data.showDiscardPrompt() = copy(isDiscardPromptVisible = true)

    /**
     * Used on the Failure path.
     */
    private fun Data.clearFlags() = copy(isOrderBeingIssued = false)

    private fun Data.markOrderIssued() = copy(isOrderBeingIssued = true)

    /**
     * Used on the Success path; it sets the same flag value as clearFlags.
     */
    private fun Data.resetFlags() = copy(isOrderBeingIssued = false)
}
