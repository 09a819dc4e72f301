/*
 * Runs a cash order-entry screen by feeding user edits to an order-entry repo and turning its
 * answers into screen state. reduce receives each Inputs from onAction and converts most of them
 * into OrderEntryInputs on one shared flow, which orderEntryRepo.start consumes. The repo returns
 * an entry-data flow and an event flow. Entry data is combined with live quotes and instrument
 * parameters in buildData and published as state, while events toggle the issuing flag, report
 * failures and navigate back on success. Nothing is wired up until an Arguments input reaches
 * initialize, and initialize does its work only once.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.create

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.createEffects
import com.fenvetro.aurora.mobile.android.presentation.base.vm.createInput
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.android.presentation.orderentry.model.OrderEntryMetricsData
import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData
import com.fenvetro.aurora.mobile.android.repos.instrument.InstrumentRepo
import com.fenvetro.aurora.mobile.android.repos.instrument.model.QuoteData
import com.fenvetro.aurora.mobile.android.repos.instrument.model.QuoteData.Direction
import com.fenvetro.aurora.mobile.android.repos.instrument.model.QuoteRequestData
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData.Expiration
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData.Type
import com.fenvetro.aurora.mobile.android.repos.order.model.toOrderExpiration
import com.fenvetro.aurora.mobile.android.repos.order.model.toOrderType
import com.fenvetro.aurora.mobile.android.repos.orderentry.OrderEntryRepo
import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryConfig
import app.ui.OrderEntryData
import app.ui.ResultState
import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryInputs
import com.fenvetro.aurora.mobile.android.repos.orderentry.model.OrderEntryParameters
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.InstrumentData
import com.fenvetro.dxmarket.client.transport.base.NaN
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum
import java.time.LocalDateTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.parcelize.Parcelize

/**
 * Each instance owns a single order-entry session. When cleared, it cancels notifications carrying
 * three fixed tags and then hands over to the base class.
 */
class CreateCashOrderViewModel(
    private val instrumentRepo: InstrumentRepo,
    private val orderEntryRepo: OrderEntryRepo,
    private val notificationSender: Notifier
) : ScreenViewModel<CreateCashOrderViewModel.Data, CreateCashOrderViewModel.Navigation>() {

    /**
     * Starts with a refresh so the repo has an input to process as soon as it collects; after that
     * the repo gets every input in order, also those sent while it is still busy with an earlier one.
     */
    private val inputs: MutableSharedFlow<OrderEntryInputs> =
        MutableSharedFlow<OrderEntryInputs>(replay = 1, extraBufferCapacity = Int.MAX_VALUE)
            .apply { tryEmit(OrderEntryInputs.Refresh()) }
    /**
     * Set before any suspension in initialize, so a second Arguments input returns early instead
     * of starting another repo session with duplicate collectors.
     */
    private var initialized = false
    /**
     * Public, and also reachable through Inputs.FieldFrozen. The emit runs in a launched
     * coroutine, so callers need not be suspending.
     */
    fun freezeField(field: OrderEntryInputs.FreezeField.OrderField) {
        launchInScope {
            inputs.emit(OrderEntryInputs.FreezeField(field))
        }
    }

    val state get() = asStateFlow()
    /**
     * Routes every Inputs value sent by the UI to reduce.
     */
    val onAction = createInput(::reduce)
    val uiEffects = createEffects<Effect>()

    /**
     * Cancels by tag, so any notification with one of these tags is removed, whoever posted it.
     */
    override fun onCleared() {
        notificationSender.cancelWhere { it.tag == "client_price_error" }
        notificationSender.cancelWhere { it.tag == "spend_error" }
        notificationSender.cancelWhere { it.tag == "receive_error" }
        super.onCleared()
    }

    private suspend fun initialize(arguments: Inputs.Arguments) {
        if (initialized) {
            return
        }
        initialized = true
        // The symbol from the arguments is reused below for both the quote request and the
        // parameters lookup.
        val config = OrderEntryConfig.Create(arguments.symbol, arguments.isSell, arguments.orderType.toOrderType())
        // The repo receives the shared inputs flow and returns a pair: entry data that feeds
        // buildData, and result events for issuing.
        val (entryData, events) = orderEntryRepo.start(config, inputs)
        // Only STOP and LIMIT orders get a preset expiration and order price. Other order types
        // send neither.
        if (arguments.orderType == OrderEntryTypeEnum.STOP || arguments.orderType == OrderEntryTypeEnum.LIMIT) {
            setExpiration(arguments.orderExpiration.toOrderExpiration(), null)
            // Goes through toDecimal, so text that is not a number reaches the repo as NaN.
            setOrderPriceAmount(arguments.orderPrice)
        }
        launchInScope {
            // combine emits nothing until quotes, parameters and entry data have each produced a
            // value. After that, a change in any one of them rebuilds Data, and setData publishes
            // it.
            combine(
                // Every quote update triggers a recalculation of the order entry inputs
                instrumentRepo.quotes(QuoteRequestData(config.symbol)).onEach {
                    // Each quote triggers a recalculation now and another 100 ms later. Because
                    // the delay runs inside onEach, the next quote is picked up no sooner than 100
                    // ms after this one.
                    inputs.emit(OrderEntryInputs.Refresh())
                    delay(100)
                    inputs.emit(OrderEntryInputs.Refresh())
                },
                orderEntryRepo.parameters(config.symbol),
                entryData,
                ::buildData
            ).collect(::setData)
        }
        // Maps the repo's result events onto the isOrderBeingIssued flag and onto navigation.
        launchInScope {
            events.collect { event ->
                when (event) {
                    is ResultState.Failure -> {
                        // A failure clears the issuing flag and keeps the screen open. A
                        // notification is shown only when the throwable has a non-null message.
                        mapState { it.copy(isOrderBeingIssued = false) }
                        val message = event.throwable?.message
                        if (message != null) {
                            notificationSender.error(message, null, null)
                        }
                    }
                    is ResultState.ErrorResponse ->
                        emitError(OrderEntryRepo.OrderEntryInitializationException(event.error.message))
                    is ResultState.Loading -> mapState { it.copy(isOrderBeingIssued = true) }
                    is ResultState.Success -> {
                        mapState { it.copy(isOrderBeingIssued = false) }
                        // A successful issue clears the flag first and then leaves the screen.
                        send(Navigation.Back)
                    }
                }
            }
        }
    }

    /**
     * The Dismissed effect is sent before IssueOrder is emitted, so the UI sees it before the repo
     * starts issuing.
     */
    private fun issueOrder() {
        launchInScope {
            uiEffects.send(Effect.Dismissed)
            inputs.emit(OrderEntryInputs.IssueOrder())
        }
    }

    private fun setExpiration(type: Expiration, time: LocalDateTime?) {
        launchInScope {
            inputs.emit(OrderEntryInputs.ChangeExpiration(type, time))
        }
    }

    private fun setIsSell(isSell: Boolean) {
        launchInScope {
            inputs.emit(OrderEntryInputs.ToggleIsSell(isSell))
        }
    }

    private fun setOrderPriceAmount(price: String) {
        // Parsing happens on the caller's thread before launching, so the coroutine only emits the
        // value that is already parsed.
        val value = price.toDecimal()
        launchInScope {
            inputs.emit(OrderEntryInputs.ChangeOrderPrice(value))
        }
    }

    private fun setOrderType(type: Type) {
        launchInScope {
            inputs.emit(OrderEntryInputs.ChangeOrderType(type))
        }
    }

    private fun setReceiveAmount(receive: String) {
        val value = receive.toDecimal()
        launchInScope {
            inputs.emit(OrderEntryInputs.ChangeReceive(value))
        }
    }

    private fun setSpendAmount(spend: String) {
        val value = spend.toDecimal()
        launchInScope {
            inputs.emit(OrderEntryInputs.ChangeSpend(value))
        }
    }

    // Trailing decimal separators are dropped before parsing
    // Text that is not a number (an emptied field) is NaN.
    private fun String.toDecimal(): ClientDecimal = dropLastWhile { it == '.' }.toBigDecimalOrNull()?.let(::DecimalNumber) ?: NaN

    /**
     * Inputs that edit the form set isContentChanged before they are dispatched. Arguments,
     * Confirmed, FieldFrozen, the dismissals and Closed leave the flag unchanged.
     */
    private suspend fun reduce(input: Inputs) {
        if (input is Inputs.ExpirationSelected
            || input is Inputs.Toggled
            || input is Inputs.ClientPrice
            || input is Inputs.OrderTypeSelected
            || input is Inputs.ReceiveChanged
            || input is Inputs.SpendChanged
            || input is Inputs.FocusCleared
        ) {
            mapState { it.copy(isContentChanged = true) }
        }
        when (input) {
            is Inputs.Arguments -> initialize(input)
            is Inputs.Toggled -> setIsSell(input.value)
            // If the form was edited, Confirmed shows the discard prompt instead of leaving. If no
            // Data state exists yet, it navigates back straight away.
            Inputs.Confirmed -> {
                val data = (state.value as? ScreenViewModel.State.Data<Data>)?.data
                if (data != null && data.isContentChanged) {
                    mapState {
                        it.copy(isDiscardPromptVisible = true)
                    }
                } else {
                    send(Navigation.Back)
                }
            }
            Inputs.FocusCleared -> issueOrder()
            is Inputs.OrderTypeSelected -> setOrderType(input.type)
            is Inputs.ExpirationSelected -> setExpiration(input.type, input.time)
            is Inputs.ClientPrice -> setOrderPriceAmount(input.value)
            is Inputs.SpendChanged -> setSpendAmount(input.value)
            is Inputs.ReceiveChanged -> setReceiveAmount(input.value)
            is Inputs.FieldFrozen -> freezeField(input.field)
            // Dismissed and Closed leave without checking isContentChanged, unlike Confirmed.
            Inputs.Dismissed -> send(Navigation.Back)
            // Hides the discard prompt. Nothing happens while no Data state exists.
            Inputs.DialogDismissed -> {
                val data = (state.value as? ScreenViewModel.State.Data<Data>)?.data
                if (data != null) {
                    mapState { data.copy(isDiscardPromptVisible = false) }
                }
            }
            Inputs.Closed -> send(Navigation.Back)
        }
    }

    /**
     * Called by combine each time quotes, parameters or entry data change, and returns the Data
     * that setData publishes.
     */
    private fun buildData(
        quote: QuoteData,
        parameters: OrderEntryParameters,
        entry: OrderEntryData
    ): Data {
        // Starts from the current Data, or EMPTY before the first one. Flags that only reduce and
        // the event collector set (isContentChanged, isOrderBeingIssued, isDiscardPromptVisible)
        // therefore survive each rebuild, while every other field is overwritten.
        val oldData = (state.value as? ScreenViewModel.State.Data<Data>)?.data ?: Data.EMPTY
        // The shown price follows the side: with bid 1.10 and ask 1.12, a sell shows 1.10 with the
        // bid direction, and a buy shows 1.12 with the ask direction.
        return oldData.copy(
            instrumentData = quote.instrument,
            price = if (entry.isSell) quote.bid else quote.ask,
            priceDirection = if (entry.isSell) quote.bidDirection else quote.askDirection,
            baseCurrency = parameters.baseCurrency,
            quoteCurrency = parameters.quoteCurrency,
            isSell = entry.isSell,
            orderType = entry.orderType,
            spend = entry.spend,
            spendError = entry.validationErrors.spend,
            spendHint = entry.fieldHints.spend,
            receive = entry.receive,
            receiveError = entry.validationErrors.receive,
            receiveHint = entry.fieldHints.receive,
            spendAvailable = entry.spendAvailableFunds,
            receiveAvailable = entry.receiveAvailableFunds,
            orderEntryMetrics = OrderEntryMetricsData(
                entry.fee,
                entry.totalSpend,
                entry.metricsCurrency
            ),
            orderPrice = entry.orderPrice,
            orderPriceError = entry.validationErrors.orderPrice,
            orderPriceHint = entry.fieldHints.orderPrice,
            expiration = entry.expirationType,
            expireAt = entry.expireAt,
            availableExpirations = entry.availableExpirations,
            availableOrderTypes = entry.availableOrderTypes
        )
    }

    /**
     * Actions the UI sends through onAction. reduce handles each one.
     */
    sealed interface Inputs {
        data class Arguments(
            val symbol: String,
            val isSell: Boolean,
            val orderType: OrderEntryTypeEnum,
            val orderPrice: String,
            val orderExpiration: OrderExpirationEnum
        ) : Inputs
        /**
         * Carries the new isSell value, which is passed to the repo as ToggleIsSell.
         */
        class Toggled(
            val value: Boolean
        ) : Inputs

        object Confirmed : Inputs
        object DialogDismissed : Inputs
        object FocusCleared : Inputs

        class OrderTypeSelected(
            val type: Type
        ) : Inputs

        /**
         * Raw field text. setSpendAmount parses it, and this class itself does no range checks.
         */
        class SpendChanged(
            val value: String
        ) : Inputs

        class ReceiveChanged(
            val value: String
        ) : Inputs

        /**
         * Raw order-price text, parsed the same way as the spend and receive amounts.
         */
        class ClientPrice(
            val value: String
        ) : Inputs

        /**
         * time defaults to null, which is what initialize also passes for a preset expiration.
         */
        class ExpirationSelected(
            val type: Expiration,
            val time: LocalDateTime? = null
        ) : Inputs

        /**
         * Forwarded as-is to freezeField.
         */
        class FieldFrozen(
            val field: OrderEntryInputs.FreezeField.OrderField
        ) : Inputs

        object Dismissed : Inputs

        object Closed : Inputs
    }

    /**
     * One-shot signals to the UI, separate from state. Dismissed is sent only from issueOrder.
     */
    sealed interface Effect {
        object Dismissed : Effect
    }

    /**
     * The only destination is Back. It is reached from Confirmed with no edits, from Dismissed,
     * from Closed and from a successful issue.
     */
    sealed interface Navigation {
        object Back : Navigation
    }

    companion object {
        /** The footer key while a dialog covers the form. */
        const val DIALOG = "dialog"
    }

    /**
     * Screen state rebuilt by buildData. Parcelize makes it Parcelable, and the currency
     * properties below are computed rather than stored.
     */
    @Parcelize
    data class Data(
        val isContentChanged: Boolean = false,
        val instrumentData: InstrumentData,
        val price: ClientDecimal,
        val priceDirection: Direction,
        val baseCurrency: String,
        val quoteCurrency: String,
        val isSell: Boolean,
        val orderType: Type,
        val spend: ClientDecimal,
        val spendError: String? = null,
        val spendHint: String? = null,
        val receive: ClientDecimal,
        val receiveError: String? = null,
        val receiveHint: String? = null,
        val spendAvailable: ClientDecimal,
        val receiveAvailable: ClientDecimal,
        val orderEntryMetrics: OrderEntryMetricsData,
        val orderPrice: ClientDecimal,
        val orderPriceError: String? = null,
        val orderPriceHint: String? = null,
        val expiration: Expiration,
        val expireAt: LocalDateTime? = null,
        val availableExpirations: List<Expiration>,
        val availableOrderTypes: List<Type>,
        val isOrderBeingIssued: Boolean = false,
        val isDiscardPromptVisible: Boolean = false
    ) : ScreenViewModel.DataState {

        /**
         * Derived from the side. With base EUR and quote USD, a sell spends EUR and receives USD,
         * while a buy spends USD and receives EUR.
         */
        val spendCurrency: String
            get() = if (isSell) baseCurrency else quoteCurrency

        val receiveCurrency: String
            get() = if (isSell) quoteCurrency else baseCurrency

        companion object {

            /**
             * Used by buildData when no Data state exists yet. Every number is NaN, every enum is
             * NONE or UNDEFINED, the lists are empty and all flags are false.
             */
            val EMPTY = Data(
                isContentChanged = false,
                instrumentData = InstrumentData.EMPTY,
                price = NaN,
                priceDirection = Direction.NONE,
                baseCurrency = "",
                quoteCurrency = "",
                isSell = false,
                orderType = Type.UNDEFINED,
                spend = NaN,
                receive = NaN,
                spendAvailable = NaN,
                receiveAvailable = NaN,
                orderEntryMetrics = OrderEntryMetricsData(
                    NaN,
                    NaN,
                    CurrencyData.EMPTY
                ),
                orderPrice = NaN,
                expiration = Expiration.UNDEFINED,
                availableExpirations = emptyList(),
                availableOrderTypes = emptyList(),
                isOrderBeingIssued = false,
                isDiscardPromptVisible = false
            )
        }
    }
}
