/*
 * Acts as the chart screen's executor. On the Initialize command it starts long-running coroutines
 * that stream chart bars, symbol details, chart settings, position-indicator availability and the
 * current account. Their values become TradingViewIntent messages passed to dispatch, and their
 * failures become published events. History and resolution actions rewrite the shared
 * subscriptionParams state flow, and the bar stream is built from that flow, so each change alters
 * which bars are fetched. The account stream fills a replaying shared flow, which the new-order
 * click reads.
 */
package com.fenvetro.aurora.mobile.common.feature.tradingview

import app.ui.AccountsCache
import app.ui.GetChartSettingsUseCase
import app.ui.DecimalOps
import app.ui.DecimalValue
import app.ui.InstrumentServiceApi
import app.ui.GetOpenPositionsUseCase
import app.ui.GetPositionIndicatorsAvailabilityUseCase
import app.ui.RemoveChartSettingsValueUseCase
import app.ui.Backoff
import app.ui.RetryListener
import app.ui.SetChartSettingsValueUseCase
import com.fenvetro.aurora.mobile.common.domain.chart.ChartFlowTransformer
import com.fenvetro.aurora.mobile.common.feature.tradingview.mappings.toPeriod
import com.fenvetro.aurora.mobile.common.feature.tradingview.mappings.toTradingViewInstrument
import com.fenvetro.aurora.mobile.common.log.core.Logger
import com.fenvetro.aurora.mobile.common.tradingview.Resolution
import com.fenvetro.aurora.mobile.core.exceptions.IOException
import com.fenvetro.aurora.mobile.model.accounts.Account
import com.fenvetro.aurora.mobile.model.order_form.NewOrderDurationType
import com.fenvetro.aurora.mobile.model.order_form.NewOrderType
import com.fenvetro.aurora.mobile.model.order_form.OrderFormType
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class TradingViewChartExecutor(
    private val getInstrumentUseCase: InstrumentServiceApi,
    private val getChartSettingsUseCase: GetChartSettingsUseCase,
    private val getChartBarsUseCase: ChartFlowTransformer,
    private val setChartSettingsValueUseCase: SetChartSettingsValueUseCase,
    private val removeChartSettingsValueUseCase: RemoveChartSettingsValueUseCase,
    private val getCurrentAccountUseCase: AccountsCache,
    private val getOpenPositionsUseCase: GetOpenPositionsUseCase,
    private val getPositionIndicatorsAvailabilityUseCase: GetPositionIndicatorsAvailabilityUseCase,
    main: CoroutineContext,
    private val logger: Logger,
) : CoroutineExecutor<TradingViewFeature2.Action, TradingViewCommand, TradingViewFeature2.State2, TradingViewIntent, TradingViewFeature2.Event>(main) {
    /**
     * Built lazily, so symbol and resolution are read from state on first access rather than at
     * construction. The third value is the history start, null until a LoadHistory action supplies
     * one.
     */
    private val subscriptionParams by lazy {
        MutableStateFlow(
            ChartFlowTransformer.Params(
                currentState.symbol,
                currentState.resolution.toPeriod(),
                null
            )
        )
    }
    /**
     * Replay of one lets a later first() get the latest account even if it was emitted before the
     * click. Before any account arrives, first() suspends.
     */
    private val accountChannel = MutableSharedFlow<Account>(replay = 1)
    /**
     * A getter, so every read calls state() again and sees the current state.
     */
    private val currentState get() = state()
    /**
     * Held so that loadPositions can cancel the previous collector and only one dispatches
     * position updates.
     */
    private var positionsJob: Job? = null
    /**
     * Held so a second subscribeToHistory replaces, rather than adds to, the running bar
     * collector.
     */
    private var historyJob: Job? = null

    /**
     * Initialize is the only command handled.
     */
    override fun executeAction(action: TradingViewCommand) {
        when (action) {
            is TradingViewCommand.Initialize -> refreshAll()
        }
    }

    override fun executeIntent(intent: TradingViewFeature2.Action) {
        when (intent) {
            is TradingViewFeature2.Action.LoadHistory -> updateSettingsIntent(intent)
            is TradingViewFeature2.Action.ChangeResolution -> setResolution(intent.resolution)
            is TradingViewFeature2.Action.SetSettingsValue -> scope.launch {
                setChartSettingsValueUseCase(intent.key, intent.value)
            }
            is TradingViewFeature2.Action.RemoveSettingsValue -> scope.launch {
                removeChartSettingsValueUseCase(intent.key)
            }
            is TradingViewFeature2.Action.NewOrderButtonClick -> handleNewOrderButtonClick(intent.price)
            is TradingViewFeature2.Action.LoadPositions -> loadPositions()
        }
    }

    /**
     * The state's resolution is updated first, then the bar params. The history start is reset to
     * null. An update that produces equal params emits nothing to the bar stream.
     */
    private fun setResolution(resolution: Resolution) {
        dispatch(TradingViewIntent.ResolutionChanged(resolution))
        subscriptionParams.update { it.copy(it.symbol, resolution.toPeriod(), null) }
    }

    /**
     * Changes the period and history start but keeps the symbol. Unlike setResolution, it does not
     * dispatch a resolution change into state.
     */
    private fun updateSettingsIntent(intentLoadHistory: TradingViewFeature2.Action.LoadHistory) {
        subscriptionParams.update {
            it.copy(
                it.symbol,
                intentLoadHistory.resolution.toPeriod(),
                intentLoadHistory.from
            )
        }
    }

    private fun refreshAll() {
        // Runs first, so the bar stream and the lazy params exist before the other subscriptions
        // start.
        subscribeToHistory()
        configureDisabledFeatures()
        resolveSymbol()
        subscribeToSettingsUpdates()
        subscribeToAccountUpdates()
    }

    private fun configureDisabledFeatures() {
        scope.launch {
            // Only the first emitted value is used, so later availability changes are not seen
            // here.
            val value = getPositionIndicatorsAvailabilityUseCase().first()
            dispatch(TradingViewIntent.PositionIndicatorsAvailabilityUpdate(value))
        }
    }

    private fun loadPositions() {
        positionsJob?.cancel()
        positionsJob = scope.launch {
            // catch only intercepts upstream errors. A NumberFormatException ends this flow after
            // logging and publishing ChartLoadedEvent. Any other error is rethrown and reaches the
            // executor scope.
            getOpenPositionsUseCase()
                .map { TradingViewIntent.PositionListUpdate(it) }
                .catch { error ->
                    when (error) {
                        is NumberFormatException -> {
                            logger.error("NumberFormatException failure stopped the loadPositions flow", error)
                            publish(ChartLoadedEvent)
                        }
                        else -> throw error
                    }
                }
                .collect(::dispatch)
        }
    }

    private fun resolveSymbol() {
        // Read before launch, so the lookup and the log messages use the symbol as it was at call
        // time.
        val symbol = currentState.symbol
        scope.launch {
            try {
                // first() throws NoSuchElementException if the flow completes without emitting.
                // That case and two other failure types each map to a different published event.
                // Any other exception propagates.
                val instrument = getInstrumentUseCase.get(symbol).first()
                dispatch(
                    TradingViewIntent.SymbolInfoUpdate(
                        instrument,
                        toTradingViewInstrument(instrument)
                    )
                )
            } catch (error: NoSuchElementException) {
                logger.error("Could not find symbol $symbol", error)
                publish(ChartRefreshEvent(error))
            } catch (error: IOException) {
                logger.error("IO failure prevented loading symbol $symbol", error)
                publish(ChartErrorEvent)
            } catch (error: NumberFormatException) {
                logger.error("NumberFormatException failure prevented loading symbol $symbol", error)
                publish(ChartLoadedEvent)
            }
        }
    }

    private fun subscribeToAccountUpdates() {
        scope.launch {
            val ioRetryBackoff = Backoff.create(RETRY_INITIAL_PERIOD_MILLIS)
            val ioRetryListener = RetryListener.default()
            val missingRetryBackoff = Backoff.create(RETRY_INITIAL_PERIOD_MILLIS)
            val missingRetryListener = RetryListener.default()
            // Two retry stages are chained. The first absorbs IOException; anything else passes
            // down to the second, which absorbs NoSuchElementException. Every other error ends
            // collection. A retry re-collects everything upstream of its stage. Each stage's
            // attempt count starts at 0 per collection, so after the second stage retries, the IO
            // stage counts again from 0.
            getCurrentAccountUseCase()
                .retryWhen { cause, attempt ->
                    when {
                        // The Long.MAX_VALUE bound leaves retries effectively unlimited. The delay
                        // for each attempt comes from that stage's own Backoff.
                        cause is IOException && attempt < Long.MAX_VALUE -> {
                            val delayMillis = ioRetryBackoff.delayFor(attempt)
                            ioRetryListener.onRetry(attempt, delayMillis, cause)
                            delay(delayMillis)
                            true
                        }
                        else -> false
                    }
                }
                .retryWhen { cause, attempt ->
                    when {
                        cause is NoSuchElementException && attempt < Long.MAX_VALUE -> {
                            val delayMillis = missingRetryBackoff.delayFor(attempt)
                            missingRetryListener.onRetry(attempt, delayMillis, cause)
                            delay(delayMillis)
                            true
                        }
                        else -> false
                    }
                }
                .collect { accountChannel.emit(it) }
        }
    }

    private fun subscribeToHistory() {
        // Cancelling first ensures only one collector dispatches BarsUpdate messages.
        historyJob?.cancel()
        historyJob = scope.launch {
            val ioRetryBackoff = Backoff.create(RETRY_INITIAL_PERIOD_MILLIS)
            val numberFormatRetryBackoff = Backoff.create(RETRY_INITIAL_PERIOD_MILLIS)
            getChartBarsUseCase
                .transform(subscriptionParams)
                .retryWhen { cause, attempt ->
                    when {
                        cause is IOException && attempt < Long.MAX_VALUE -> {
                            val delayMillis = ioRetryBackoff.delayFor(attempt)
                            logger.error("IO failure prevented chart history from loading", cause)
                            // Published on every IO retry, before waiting, so the UI hears of each
                            // failed attempt.
                            publish(ChartErrorEvent)
                            delay(delayMillis)

                            true
                        }

                        else -> false
                    }
                }
                .retryWhen { cause, attempt ->
                    when {
                        cause is NumberFormatException && attempt < Long.MAX_VALUE -> {
                            val delayMillis = numberFormatRetryBackoff.delayFor(attempt)
                            logger.error("NumberFormatException failure prevented chart history from loading", cause)
                            // Published on each number-parsing retry before waiting; the stream
                            // then restarts from the current params.
                            publish(ChartLoadedEvent)
                            delay(delayMillis)

                            true
                        }

                        else -> false
                    }
                }
                .collect { barHistory ->
                    dispatch(TradingViewIntent.BarsUpdate(barHistory))
                }
        }
    }

    private fun subscribeToSettingsUpdates() {
        scope.launch {
            // Each settings emission is forwarded as an update. No error handling is applied, so a
            // failure ends this collector and propagates to the scope.
            getChartSettingsUseCase()
                .map { TradingViewIntent.ChartSettingsUpdate(it) }
                .collect(::dispatch)
        }
    }

    private fun handleNewOrderButtonClick(price: DecimalValue) {
        // Symbol, last bar and instrument are captured before launching, so later state changes do
        // not affect this order.
        val symbol = currentState.symbol
        // The last (newest) bar is used as the latest price. Without bars or instrument data the
        // click is ignored.
        val lastBar = currentState.bars?.items?.lastOrNull() ?: return
        val instrument = currentState.instrument ?: return
        // The clicked price is scaled to the instrument's decimal places. Example: 1.2 with 4
        // places becomes 1.2000. The boolean below is then true when the last close, say 1.2345,
        // is greater than 1.2000.
        val closestPrice = DecimalOps.setScale(price, instrument.decimalPlaces)
        scope.launch {
            // Suspends until an account has been emitted. The form opens only after that.
            val account = accountChannel.first()
            publish(
                OpenNewOrderForm(
                    symbol,
                    account.cashType.toOrderFormType(),
                    lastBar.close.compareValue(closestPrice) > 0,
                    closestPrice,
                    NewOrderType.Limit,
                    NewOrderDurationType.GTC,
                )
            )
        }
    }

    private companion object {
        /**
         * Used as the initial period for every Backoff in this executor.
         */
        const val RETRY_INITIAL_PERIOD_MILLIS = 1000L

        private fun Account.CashType.toOrderFormType(): OrderFormType =
            when (this) {
                // Unknown cash types are treated the same as Margin.
                Account.CashType.Margin, Account.CashType.Unknown -> OrderFormType.Margin
                Account.CashType.Cash -> OrderFormType.Cash
            }
    }
}
