/*
 * Turns the session's position into an editable close-size stream for the close screen. The first
 * position size, as absolute display text, seeds the value, and later user input replaces it
 * through a subject. Options come from an order listener registered for each subscription and
 * carry the current absolute position size. Combining both yields the size state, which also
 * pushes each size back into the session. It caches the size and options so that a later
 * subscription restarts from them rather than from the position size.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.close

import android.text.InputType
import app.ui.BaseOrderListener
import app.ui.OrderEditorModel
import app.ui.OrderTO
import app.ui.R
import app.ui.SessionSource
import app.ui.abs2
import app.ui.toDisplayString
import com.fenvetro.dxmarket.client.model.order.base.CloseOrderData
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.NaN
import com.fenvetro.dxmarket.client.transport.positions.PositionData2
import com.fenvetro.pipestone.common.api.Decimal
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject

class CloseSizeInteractor(
        private val model: SessionSource
) : PositionSizeView {

    /**
     * Last combined size and options, written by state and read back on the next subscription so
     * it resumes where the previous one stopped.
     */
    private var positionSize: String? = null
    private var lastOptions: PositionSizeView.PositionSizeOptions? = null

    /**
     * Plain subject, so sizes sent while nothing is subscribed are dropped.
     */
    private val inputSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Only the first position is read because of take 1, so later position updates do not
     * overwrite the user's text here; e.g. a size of -3 shows as its absolute display text and
     * each typed value follows it, while a non-decimal size becomes NaN before display.
     */
    private val sizeOptions: Observable<String> = model.position()
        .map {
            it.size
                    .run { if (this is DecimalNumber) DecimalNumber(this.value).abs2() else NaN }
                    .run { toDisplayString() }
        }
        .take(1L)
        .flatMap { inputSubject.startWith(positionSize ?: it) }

    // Decimal input is allowed only for a fractional quantity step
    private fun resolvePrecision(order: OrderTO): Int {
        val step = Decimal.compose(order.quantityStep)
        return when {
            // Example: step 0.01 is not 1 and has precision 2, so decimal input is allowed; step
            // 1, or a whole step with no fraction digits, falls to the else branch.
            Decimal.compare(step, 1L) != 0 && Decimal.getPrecision(step) > 0 ->
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            else -> 2
        }
    }

    override fun onPositionSizeChanged(size: String) {
        inputSubject.onNext(size)
    }

    private fun createOptionsState(): Observable<PositionSizeView.PositionSizeOptions> {
        // Emits only after both the size-distinct position and the listener have emitted; the
        // third constructor value, which the listener sends empty, is replaced with the position's
        // absolute size text.
        return Observable.combineLatest(
                model.position().distinctUntilChanged { position: PositionData2 -> position.size },
                Observable.create<PositionSizeView.PositionSizeOptions> {
                    val sizeChange = CloseOptionsListener(this, it)
                    model.addListener(sizeChange)
                    it.setCancellable { model.removeListener(sizeChange) }
                    // Replays cached options so a resubscription has them before the next order
                    // update arrives.
                    lastOptions?.let { options ->
                        if (!it.isDisposed) it.onNext(options)
                    }
                },
                BiFunction<PositionData2, PositionSizeView.PositionSizeOptions, PositionSizeView.PositionSizeOptions>
                { position, options ->
                    options.copy(
                            options.lotSize,
                            options.inputType,
                            position.size
                                    .run { if (this is DecimalNumber) DecimalNumber(this.value).abs2() else NaN }
                                    .run { toDisplayString() },
                            options.hintColor
                    )
                })
    }

    private val state: Observable<PositionSizeView.PositionSizeState> = Observable.combineLatest(sizeOptions,
            createOptionsState(),
            BiFunction<String, PositionSizeView.PositionSizeOptions, PositionSizeView.PositionSizeState>
            { size, options ->
                model.updatePositionSize(size)
                positionSize = size
                lastOptions = options
                PositionSizeView.PositionSizeState(size, options)
            })

    override fun getState(): Observable<PositionSizeView.PositionSizeState> = state.observeOn(AndroidSchedulers.mainThread())

    private class CloseOptionsListener(
            val interactor: CloseSizeInteractor,
            val emitter: ObservableEmitter<PositionSizeView.PositionSizeOptions>
    ) : BaseOrderListener() {
        override fun onModelUpdated(model: OrderEditorModel) {
            onOrderUpdated(model.orderData() as CloseOrderData)
        }

        override fun onOrderUpdated(order: OrderTO) {
            // Updates for other orders are ignored; for the own order the session label becomes
            // the lot value and the quantity step sets the input type.
            if (interactor.model.isOwnOrder(order)) {
                val quantity = interactor.model.label
                val inputType = interactor.resolvePrecision(order)
                if (!emitter.isDisposed) emitter.onNext(
                        PositionSizeView.PositionSizeOptions(
                                quantity,
                                inputType,
                                "",
                                R.color.cta_primary_text
                        )
                )
            }
        }
    }
}
