/*
 * Holds the editor's context, instrument and optional order data. accountKey and instrumentInfo
 * only hand back constructor values, and validationDetails is an open slot any caller may set.
 */
package app.ui

import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorParametersTO
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO

/**
 * The order that the older order editor edits: the account it goes to, its instrument, the latest check, and (for the
 * partial close) the order data that it sends.
 */
class OrderEditorModel @JvmOverloads constructor(
    val context: EditorContext,
    val instrument: InstrumentTO,
    private val orderData: OrderTO? = null,
) {
    var validationDetails: ValidationResult? = null

    fun orderData(): OrderTO = checkNotNull(orderData) { "This model holds no order data" }

    fun accountKey(): AccountKeyTO = context.accountKey

    fun instrumentInfo(): InstrumentTO = instrument

    /**
     * Goes through orderData(), so on a model built without order data this throws
     * IllegalStateException instead of returning parameters.
     */
    fun parameters(): OrderEditorParametersTO = orderData().toParameters(context.accountKey, instrument.symbol)

    class EditorContext(val accountKey: AccountKeyTO, val accountName: String)
}
