/*
 * Builds the close-position screen by combining margin text, entered-versus-total size text, the
 * outcome of close clicks and the latest validation hint into one view state. Validation results
 * reach the screen as a separate event stream. Each stream registers its own listener on the
 * session when subscribed and removes it on dispose. The state starts Disabled until every input
 * has emitted, calls the session's update on each emission and disposes the session when the state
 * subscription ends. A finished close triggers the supplied resume callback on the main thread.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.close

import android.content.Context
import android.content.res.Resources
import app.ui.BaseOrderListener
import app.ui.Feed
import app.ui.CloseResultSource
import app.ui.CloseResultSourceImpl
import app.ui.Labeled
import app.ui.OrderEditorActions
import app.ui.OrderEditorModel
import app.ui.OrderTO
import app.ui.R
import app.ui.SessionSource
import app.ui.StyledText
import app.ui.abs2
import app.ui.toDisplayString
import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import com.fenvetro.mobile.dxplatform.api.account.AccountTO
import com.fenvetro.mobile.dxplatform.api.position.PositionTO
import com.fenvetro.dxmarket.client.model.chart.data.ChartParams
import com.fenvetro.dxmarket.client.model.order.base.CloseOrderData
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.NaN
import com.fenvetro.dxmarket.client.transport.positions.PositionData2
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsChartHeaderViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.subjects.PublishSubject
import java.util.Optional

class PositionCloseViewModel(
    private val model: SessionSource,
    resources: Resources,
    private val ctx: Context,
    private val symbolFeed: Feed<*>,
    private val positionObservable: Observable<PositionTO>,
    private val accountObservable: Observable<AccountTO>,
    private val instrumentSymbol: String,
    onResumeRequired: () -> Unit
) : BaseOrderListener(), CloseView {

    /**
     * Last margin text, replayed to a new margin subscription before the next listener callback.
     */
    private var margin: StyledText? = null

    /**
     * Fired by each close click; the Boolean value carries no meaning.
     */
    private val sizeSubject = PublishSubject.create<Boolean>()

    private val accountMargins: Observable<StyledText> = model.account()
        .distinctUntilChanged { account: AccountTO -> account.accountKey.accountId }
        .switchMap { account ->
            Observable.create<StyledText> { emitter ->
                val marginListener = PositionMarginListener(account, this, emitter)
                model.addListener(marginListener)
                emitter.setCancellable { model.removeListener(marginListener) }
                margin?.let { value ->
                    if (!emitter.isDisposed) emitter.onNext(value)
                }
            }
        }

    /**
     * Lazy because it reads closeSizeModel, declared below; an eager initializer here would run
     * before that field is assigned, while building close later reads it after the assignment.
     */
    private val stateLazy: Observable<String> by lazy {
        Observable.combineLatest(sizeController.state.map { it.positionSize }, model.position(),
            BiFunction<String, PositionData2, String>
            { positionSize, position -> formatPositionSize(positionSize, position) })
    }

    /**
     * Each click subscribes to the close results (items) again. startWith lets combineLatest in close emit
     * before any click.
     */
    private val closeActions: Observable<Optional<OrderEditorActions.Action>> = sizeSubject
        .flatMap { model.items.map { result -> Optional.of(result) } }
        .startWith(Optional.empty())

    private val closeSizeModel: PositionSizeView = CloseSizeInteractor(model)

    private val basePositionModel = DetailsChartHeaderViewModel(
        symbolFeed,
        ctx,
        accountObservable,
        positionObservable,
        Observable.just(com.fenvetro.mobile.dxplatform.api.order.OrderTO()),
        ChartParams.PortfolioViewMode.POSITIONS,
        instrumentSymbol
    )

    private val closeResultSource: CloseResultSource = CloseResultSourceImpl(model.position(), model.account(), resources)

    private val positionFeed = Observable.create<String> { subscribeSizeChanges(it) }

    /**
     * combineLatest waits for all four inputs, and margin and hint only arrive from listener
     * callbacks, so DisabledState covers the time until then.
     */
    private val close: Observable<CloseView.CloseViewState> = Observable.combineLatest(accountMargins, stateLazy,
        closeActions, positionFeed,
        Function4<StyledText, String, Optional<OrderEditorActions.Action>, String, CloseView.CloseViewState>
        { marginText, positionQuantity, positionCloseAction, hint ->
            if (positionCloseAction.isPresent()) {
                when (positionCloseAction.get()) {
                    // While the close request runs, the content is hidden; Failed brings the
                    // editable content back.
                    OrderEditorActions.Action.InProgress -> CloseView.CloseViewState.HiddenState.instance
                    is OrderEditorActions.Action.Failed ->
                        CloseView.CloseViewState.ContentState(marginText, positionQuantity, hint)
                    is OrderEditorActions.Action.Done -> {
                        // Done closes the screen and still emits Content for the last frame. The result comes on the
                        // transport's thread: the screen closes on the main thread.
                        AndroidSchedulers.mainThread().scheduleDirect { onResumeRequired() }
                        CloseView.CloseViewState.ContentState(marginText, positionQuantity, hint)
                    }
                }
            } else {
                CloseView.CloseViewState.ContentState(marginText, positionQuantity, hint)
            }
        })
        .startWith(CloseView.CloseViewState.DisabledState.instance)
        .doOnNext { model.update() }
        .doOnDispose { model.dispose() }

    /**
     * Validation outcomes for the own order, kept apart from the state stream.
     */
    private val events = Observable.create<CloseView.CloseResult> { emitter ->
        val errorListener = OrderErrorListener(this, emitter)
        model.addListener(errorListener)
        emitter.setCancellable { model.removeListener(errorListener) }
    }

    /**
     * Example: an entry of "0.5" with a position size of -2 gives "0.5 of 2"; an empty entry, or
     * one equal to "2", gives just "2".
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

    private fun resolveColor(marginText: String) =
        when {
            marginText.toDouble() >= 0 -> R.color.flu_primary_gain
            else -> R.color.flu_primary_loss
        }

    infix fun CharSequence.joinWithOf(total: String) = "$this of $total"

    private class PositionMarginListener(
        private val account: AccountTO,
        private val viewModel: PositionCloseViewModel,
        private val emitter: ObservableEmitter<StyledText>
    ) : BaseOrderListener() {

        /**
         * Both callbacks build the same amount-and-currency text, cache it on the view model and
         * emit it if still subscribed; they differ only in where the amount comes from.
         */
        override fun onMarginUpdated(order: Labeled) {
            val marginText = StyledText.Builder().addText(
                "${order.label} ${account.currency.code}",
                viewModel.resolveColor(order.label)
            ).build()
            viewModel.margin = marginText
            if (!emitter.isDisposed) emitter.onNext(marginText)
        }

        override fun onModelUpdated(model: OrderEditorModel) {
            val orderData = model.orderData() as CloseOrderData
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
            if (!viewModel.model.isOwnOrder(order)) return
            if (emitter.isDisposed) return
            // Every validation of the own order emits something, either the error message or
            // NothingResult, so observers also hear of passing validations.
            if (order.validation.isError) {
                emitter.onNext(CloseView.CloseResult.ErrorResult(StringContainer(order.validation.message)))
            } else {
                emitter.onNext(CloseView.CloseResult.NothingResult.instance)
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
            // The hint is emitted unchanged on every validation of the own order and feeds the
            // fourth input of close.
            emitter.onNext(order.validation.hint)
        }
    }

    /**
     * Called once per positionFeed subscription; the listener stays registered until that
     * subscription is disposed.
     */
    private fun subscribeSizeChanges(emitter: ObservableEmitter<String>) {
        val hintListener = OrderCloseListener(this, emitter)
        model.addListener(hintListener)
        emitter.setCancellable { model.removeListener(hintListener) }
    }

    override fun onCloseClicked() {
        sizeSubject.onNext(true)
    }

    override fun getCloseResult(): CloseResultSource = closeResultSource
    override fun getSizeController(): PositionSizeView = closeSizeModel
    override fun getParentRouter(): DetailsChartHeaderViewModel = basePositionModel

    override fun observeEvents(): Observable<CloseView.CloseResult> {
        // Delivered on the main thread, whatever thread the listener fired on.
        return events.observeOn(AndroidSchedulers.mainThread())
    }

    override fun getState(): Observable<CloseView.CloseViewState> = close.observeOn(AndroidSchedulers.mainThread())
}
