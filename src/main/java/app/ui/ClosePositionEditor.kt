/*
 * Drives an order editor that closes one existing position. On first use it converts the position
 * into a transfer object, has a factory build the editor model from it, and caches that model with
 * the CLOSE_POSITION action and CLOSE entry type. Every other method reads that one cached state:
 * the label formats the instrument's lot size, getItems either submits a request built from the
 * model or reports the close order's validation message, and position-size updates go straight to
 * the close order data.
 */
package app.ui

import app.OrderEntryPresenter
import com.fenvetro.dxmarket.client.model.order.base.CloseOrderData
import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import com.fenvetro.dxmarket.client.transport.positions.PositionData2
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorActionEnum
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorRequest
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO
import com.fenvetro.mobile.dxplatform.api.message.MessageTO
import com.fenvetro.mobile.dxplatform.api.position.PositionTO
import io.reactivex.Observable

import kotlin.LazyThreadSafetyMode

class ClosePositionEditor(
    private val position: PositionData2,
    private val orderDataFactory: OrderEntryPresenter,
    private val orderFullErrorStringProvider: StringProvider,
    private val orderShortErrorStringProvider: StringProvider,
    private val lotSizeFormatter: MessageTextFormatter,
    private val orderEditorActions: OrderEditorActions,
    private val orderEditorObservables: MessageFactory
) : OrderEditorBase(orderEditorObservables), SessionSource {

    /**
     * Built on the first editorState() call and reused afterwards; NONE mode skips locking, so it
     * relies on that first call not racing across threads.
     */
    private val lazyEditorData by lazy(LazyThreadSafetyMode.NONE) { buildClosePositionData() }

    private fun buildClosePositionData(): OrderEditorState {
        val entryPresenter = ModifyPositionModelFactory(
            orderDataFactory,
            orderFullErrorStringProvider,
            orderShortErrorStringProvider
        ).newModelForModifyPosition(position.toPositionTO())
        val orderEditorAction = OrderEditorActionEnum.CLOSE_POSITION
        // The CLOSE entry type pairs with the CLOSE_POSITION action; the params name the position.
        val entryTypeTO = OrderEntryTypeTO().apply {
            setType(OrderEntryTypeEnum.CLOSE)
        }
        return OrderEditorState(entryPresenter, orderEditorAction, entryTypeTO, EditorParams(positionCode = position.code), null)
    }

    override fun getLabel(): CharSequence {
            val messageTO: MessageTO = editorState().model.instrumentInfo().lotSizeMessage
            return lotSizeFormatter.format(messageTO.toLotSize())
    }

    override fun editorState(): OrderEditorState {
        return lazyEditorData
    }

    // Submits the close request when the order data is valid, otherwise emits its validation error text
    override fun getItems(): Observable<OrderEditorActions.Action> =
        if (editorState().model.orderData().isValid()) {
            OrderEditorRequest().apply {
                // Request fields are read from the cached model at call time, and the Observable
                // returned by submit is passed back as is.
                setParameters(
                    editorState().model.accountKey(),
                    editorState().model.orderData().toOrderTO(false),
                    editorState().model.parameters()
                )
            }.let { orderEditorRequest -> orderEditorActions.submit(orderEditorRequest) }
        } else {
            // The cast assumes the model's order data is CloseOrderData; any other type throws
            // ClassCastException instead of emitting Failed.
            val orderController = (editorState().model.orderData() as CloseOrderData)
            Observable.just(OrderEditorActions.Action.Failed(StringContainer(orderController.validation.message)))
        }

    override fun updatePositionSize(positionSize: String): Boolean {
        // Returns whatever applyPositionSize reports, through the same CloseOrderData cast as in
        // getItems.
        return (editorState().model.orderData() as CloseOrderData).applyPositionSize(positionSize)
    }

    /**
     * Declared as a member extension, so it is only callable inside this editor; it fills just the
     * account key, position code and instrument symbol.
     */
    fun PositionData2.toPositionTO(): PositionTO {
        return PositionTO().apply {
            setAccountKey(
                AccountKeyTO(accountId, accountCode)
            )
            // The label picks the receiver PositionData2's code, since inside apply the bare this
            // is the PositionTO.
            setPositionCode(this@toPositionTO.code)
            setInstrument(InstrumentTO().apply { setSymbol(instrumentData.symbol) })
        }
    }
}
