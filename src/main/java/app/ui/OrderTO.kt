/*
 * Base for the older editor's editable orders. Only subclasses can store a validation or bump
 * version, and each subclass turns itself into the protocol's OrderTO or into editor parameters.
 */
package app.ui

import com.fenvetro.dxmarket.client.transport.positions.PositionData2
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorParametersTO

/**
 * The order that the older order editor's model holds (not the protocol's OrderTO): its latest check, and the order
 * and parameters that it sends.
 */
abstract class OrderTO {
    /** The instrument's smallest quantity change (0: any). */
    abstract val quantityStep: Double

    /**
     * Starts as a non-error result with empty texts, so isValid is true until a subclass stores an
     * error.
     */
    var validation: Validation = Validation(false, "", "")
        protected set

    /** Counts the changes, so that the editor tells its listeners of each one once. */
    var version: Int = 0
        private set

    /**
     * The only path that changes version; from 0, the first edit makes it 1.
     */
    protected fun changed() {
        version++
    }

    open fun isValid(): Boolean = !validation.isError

    /** Takes the position's latest state (closing and modifying orders follow it). */
    open fun applyPosition(position: PositionData2) {}

    abstract fun toOrderTO(clean: Boolean): com.fenvetro.mobile.dxplatform.api.order.OrderTO

    abstract fun toParameters(accountKey: AccountKeyTO, symbol: String): OrderEditorParametersTO

    /** The check's result: whether it refuses the order, the message, and the short hint under the field. */
    class Validation(val isError: Boolean, val message: String, val hint: String)
}
