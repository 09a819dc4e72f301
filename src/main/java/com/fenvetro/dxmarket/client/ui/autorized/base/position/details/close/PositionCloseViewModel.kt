package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.close

import android.content.Context
import android.content.res.Resources
import app.ui.BaseOrderListener
import app.ui.CloseAction
import app.ui.CloseOrderController
import app.ui.CloseResultSource
import app.ui.CloseResultSourceImpl
import app.ui.Labeled
import app.ui.OptionalValue
import app.ui.OrderTO
import app.ui.R
import app.ui.SessionSource
import app.ui.StyledText
import app.ui.SymbolFeed
import app.ui.abs2
import app.ui.emptyState
import app.ui.toDisplayString
import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.dxmarket.client.model.chart.data.ChartParams
import com.fenvetro.dxmarket.client.model.order.base.CloseOrderData
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.NaN
import com.fenvetro.dxmarket.client.transport.positions.PositionData2
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsChartHeaderViewModel
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.subjects.PublishSubject

/**
 * Builds the close-position screen state from the margin, the entered and total size, the close
 * result and the validation hint. It also exposes one-off validation results as events.
 */
class PositionCloseViewModel(
    private val model: SessionSource,
    resources: Resources,
    private val ctx: Context,
    private val symbolFeed: SymbolFeed,
    private val positionObservable: Observable<PositionData2>,
    private val accountObservable: Observable<AccountData>,
    private val instrumentSymbol: String,
    closePositionCloseScreen: () -> Unit
) : BaseOrderListener(), CloseView {

    private var margin: StyledText? = null

    private val sizeSubject = PublishSubject.create<Boolean>()

    /**
     * Re-subscribes only when the account id changes, so updates to the same account keep one
     * listener. The listener is removed when the stream is disposed.
     */
    private val accountMargins: Observable<StyledText> = model.account()
        .distinctUntilChanged { account: AccountData -> account.id }
        .flatMap { account ->
            Observable.create<StyledText> { emitter ->
                val marginListener = PositionMarginListener(account, this, emitter)
                model.addListener(marginListener)
                emitter.setCancellable { model.removeListener(marginListener) }
                // Replays the last known margin so a new subscriber sees it without waiting for
                // the next order update.
                margin?.let { value ->
                    if (!emitter.isDisposed) emitter.onNext(value)
                }
            }
        }

    /**
     * Lazy because sizeController reads closeSizeModel, which is initialised further down. It is
     * first read when close is built, after closeSizeModel exists.
     */
    private val stateLazy: Observable<String> by lazy {
        Observable.combineLatest(sizeController.state.map { it.positionSize }, model.position(),
            BiFunction<String, PositionData2, String>
            { positionSize, position -> formatPositionSize(positionSize, position) })
    }

    /**
     * Each click subscribes to closeResults again. startWith lets combineLatest in close emit
     * before any click.
     */
    private val closeActions: Observable<OptionalValue<CloseAction.Result>> = sizeSubject
        .flatMap { model.closeResults().map { result -> OptionalValue.of(result) } }
        .startWith(emptyState())

    private val closeSizeModel: PositionSizeView = CloseSizeInteractor(model)

    private val basePositionModel = DetailsChartHeaderViewModel(
        symbolFeed,
        ctx,
        accountObservable,
        positionObservable,
        viewMode = ChartParams.PortfolioViewMode.POSITIONS,
        instrumentSymbol = instrumentSymbol
    )

    private val closeResultSource: CloseResultSource = CloseResultSourceImpl(model.position(), model.account(), resources)

    /**
     * Emits only when an own order is validated. Until then combineLatest holds close at Loading.
     */
    private val positionFeed = Observable.create<String> { subscribeSizeChanges(it) }

    /**
     * All four sources must have emitted before any Content state appears.
     */
    private val close: Observable<CloseView.CloseViewState> = Observable.combineLatest(accountMargins, stateLazy,
        closeActions, positionFeed,
        Function4<StyledText, String, OptionalValue<CloseAction.Result>, String, CloseView.CloseViewState>
        { marginText, positionQuantity, positionCloseAction, hint ->
            if (positionCloseAction.isPresent()) {
                when (positionCloseAction.get()) {
                    // Failed falls back to Content, so the form stays usable for another attempt.
                    CloseAction.Result.InProgress -> CloseView.CloseViewState.Closing
                    is CloseAction.Result.Failed ->
                        CloseView.CloseViewState.Content(marginText, positionQuantity, hint)
                    is CloseAction.Result.Done -> {
                        // Done closes the screen and still emits Content for the last frame.
                        closePositionCloseScreen()
                        CloseView.CloseViewState.Content(marginText, positionQuantity, hint)
                    }
                }
            } else {
                CloseView.CloseViewState.Content(marginText, positionQuantity, hint)
            }
        })
        .startWith(CloseView.CloseViewState.Loading)
        .doOnNext { model.update() }
        .doOnDispose { model.dispose() }

    private val events = Observable.create<CloseView.CloseResult> { emitter ->
        val errorListener = OrderErrorListener(this, emitter)
        model.addListener(errorListener)
        emitter.setCancellable { model.removeListener(errorListener) }
    }

    /**
     * Shows the entered size against the absolute position size. For example, input "5" with size
     * -10 gives "5 of 10". Empty input, or input equal to "10", gives just "10".
     */
    private fun formatPositionSize(positionSize: String, t2: PositionData2) =
        t2
            .run { size }
            .run { if (this is DecimalNumber) DecimalNumber(this.value).abs2() else NaN }
            .run { toDisplayString() }
            .run {
                positionSize.takeIf {
                    it.isNotEmpty() && it != this
                }?.let {
                    it joinWithOf this
                } ?: this
            }

    /**
     * The margin must parse as a Double. Zero counts as a gain.
     */
    private fun resolveColor(marginText: String) =
        when {
            marginText.toDouble() >= 0 -> R.color.flu_primary_gain
            else -> R.color.flu_primary_loss
        }

    infix fun CharSequence.joinWithOf(total: String) = "$this of $total"

    private class PositionMarginListener(
        private val account: AccountData,
        private val viewModel: PositionCloseViewModel,
        private val emitter: ObservableEmitter<StyledText>
    ) : BaseOrderListener() {

        override fun onMarginUpdated(order: Labeled) {
            val marginText = StyledText.Builder().addText(
                "${order.marginString} ${account.currency.code}",
                viewModel.resolveColor(order.marginString)
            ).build()
            // Cached so the replay in accountMargins has a value for later subscribers.
            viewModel.margin = marginText
            if (!emitter.isDisposed) emitter.onNext(marginText)
        }

        override fun onModelUpdated(model: CloseOrderController) {
            // orderData must be a CloseOrderData here, or the cast fails.
            val orderData = model.orderData as CloseOrderData
            val marginText = StyledText.Builder().addText(
                "${orderData.marginString} ${account.currency.code}",
                viewModel.resolveColor(orderData.marginString)
            ).build()
            viewModel.margin = marginText
            if (!emitter.isDisposed) emitter.onNext(marginText)
        }
    }

    private class OrderErrorListener(
        private val viewModel: PositionCloseViewModel,
        private val emitter: ObservableEmitter<CloseView.CloseResult>
    ) : BaseOrderListener() {
        override fun onOrderValidated(order: OrderTO) {
            // Validations of other orders on the session are ignored.
            if (!viewModel.model.isOwnOrder(order)) return
            if (emitter.isDisposed) return
            if (order.validation.isError) {
                emitter.onNext(CloseView.CloseResult.ErrorResult(StringContainer(order.validation.message)))
            } else {
                // A clean validation emits NothingResult so an earlier error can be cleared.
                emitter.onNext(CloseView.CloseResult.NothingResult)
            }
        }
    }

    private class OrderCloseListener(
        private val viewModel: PositionCloseViewModel,
        private val emitter: ObservableEmitter<String>
    ) : BaseOrderListener() {
        override fun onOrderValidated(order: OrderTO) {
            if (!viewModel.model.isOwnOrder(order)) return
            if (emitter.isDisposed) return
            emitter.onNext(order.validation.hint)
        }
    }

    private fun subscribeSizeChanges(emitter: ObservableEmitter<String>) {
        val hintListener = OrderCloseListener(this, emitter)
        model.addListener(hintListener)
        emitter.setCancellable { model.removeListener(hintListener) }
    }

    override fun onCloseClicked() {
        sizeSubject.onNext(true)
    }

    override val closeResult: CloseResultSource
        get() = closeResultSource
    override val sizeController: PositionSizeView
        get() = closeSizeModel
    override val parentRouter: DetailsChartHeaderViewModel
        get() = basePositionModel

    override fun observeEvents(): Observable<CloseView.CloseResult> {
        return events
    }

    override fun getState(): Observable<CloseView.CloseViewState> = close
}
