/*
 * Adapts a OneClickOrderTradingModel to the panel's streams. It registers an issue listener on the
 * model when it is built and turns each issue result into a new quantity field state. The
 * in-progress flag comes from a presenter over the same model.
 */
package app.ui

import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.oneclick.InputQuantityState
import com.fenvetro.mobile.dxplatform.api.editor.OrderIssueDetailsTO
import com.fenvetro.pipestone.api.util.ErrorTO
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * What the one-click panel of one instrument shows, from its one-click model: the setting and the quote as given,
 * whether the model is sending an order, and the quantity field's state, in error with the issue's message while the
 * last order was refused.
 */
class OneClickModelObservables(
    private val model: OneClickOrderTradingModel,
    override val oneClickEnabled: Observable<Boolean>,
    override val quote: Observable<QuoteData2>,
) : OneClickObservables {
    private val presenter = OneClickOrderPresenter(model)
    private val quantityState = BehaviorSubject.createDefault(InputQuantityState())
    private val listener = object : OrderIssueListener {
        override fun onSubmitting() = Unit

        override fun onIssue(issueDetails: OrderIssueDetailsTO) {
            val error = issueDetails.error?.takeIf { it != ErrorTO.NO_ERROR }
            // An issue with NO_ERROR or no error clears errorState and the hint. One with an
            // error, such as "Enter a quantity", sets errorState and shows that message, and the
            // rest of the state is kept.
            quantityState.onNext(quantityState.value!!.copy(errorState = error != null, quantityHint = error?.message.orEmpty()))
        }
    }

    init {
        model.register(listener)
    }

    override val quantity: Observable<InputQuantityState> = quantityState
    @Suppress("UNCHECKED_CAST")
    override val orderIssueInProcess: Observable<Boolean> = presenter.result as Observable<Boolean>

    /**
     * Must be called when done: until then the model keeps a reference to the listener.
     */
    override fun dispose() {
        model.unregister(listener)
        presenter.detach()
    }
}
