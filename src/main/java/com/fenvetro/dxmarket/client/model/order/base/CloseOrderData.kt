/*
 * Holds the position's absolute size, its floating profit and the typed text; applyPosition and
 * applyPositionSize each end in validate, which sets validation and calls changed. marginString
 * scales the profit by the part being closed, and both outgoing forms send size, or zero when it
 * isn't a number.
 */
package com.fenvetro.dxmarket.client.model.order.base

import app.ui.Labeled
import app.ui.OrderTO
import app.ui.StringProvider
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.positions.PositionData2
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorParametersTO
import com.fenvetro.mobile.dxplatform.api.editor.template.CloseOrderTemplateTO
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum
import com.fenvetro.mobile.dxplatform.api.position.PositionTO
import com.fenvetro.pipestone.common.api.Decimal
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The order that closes a position, whole or in part: the size to close (the whole position until another is
 * entered), checked against the position's size and the instrument's quantity step, and the profit or loss that
 * closing that part realizes (its label).
 */
class CloseOrderData(
    private val position: PositionTO,
    private val fullErrors: StringProvider,
    private val shortErrors: StringProvider,
) : OrderTO(), Labeled {
    /**
     * Null until applyPosition, or when the size isn't a DecimalNumber.
     */
    private var positionSize: BigDecimal? = null
    private var profit: BigDecimal = BigDecimal.ZERO
    /**
     * Once set, even to an empty string, size stops falling back to the position's size.
     */
    private var sizeText: String? = null

    /**
     * 0.0 when missing, which turns the step check off.
     */
    override val quantityStep: Double get() = position.instrument?.quantityStep ?: 0.0

    /** The size to close, when it is a number (as typed, or as shown with its grouping). */
    val size: BigDecimal? get() = (sizeText ?: positionSize?.toPlainString())?.filter { it.isDigit() || it == '.' || it == '-' }?.toBigDecimalOrNull()

    /** The profit or loss of the part closed, in the account's currency. */
    val marginString: String
        get() {
            // A zero or missing position size returns "0" before any division.
            val whole = positionSize?.takeIf { it.signum() > 0 } ?: return "0"
            val part = size?.min(whole) ?: return "0"
            // Profit 120, whole 10, size 4: 120 × 4 / 10 = 48.00; size 15 is capped at 10, giving
            // 120.00.
            return profit.multiply(part).divide(whole, 2, RoundingMode.HALF_EVEN).toPlainString()
        }

    override fun getLabel(): String = marginString

    override fun applyPosition(position: PositionData2) {
        positionSize = (position.size as? DecimalNumber)?.value?.abs()
        profit = (position.fpl as? DecimalNumber)?.value ?: BigDecimal.ZERO
        validate()
    }

    /** Takes the size typed; true while it can be closed. */
    fun applyPositionSize(text: String): Boolean {
        // The same text again skips validation but still reports the current validity.
        if (text != sizeText) {
            sizeText = text
            validate()
        }
        return isValid()
    }

    private fun validate() {
        val size = size
        val whole = positionSize
        val step = quantityStep.toBigDecimal()
        val error = when {
            // The first failing check wins: missing or non-positive, then above the position, then
            // off the step.
            size == null || size.signum() <= 0 -> "error_order_quantity"
            whole != null && size > whole -> "error_close_quantity_exceeds_position"
            // toBigDecimal uses the double's string form, so step 0.1 stays exact: 0.3 passes,
            // 1.05 fails.
            step.signum() > 0 && size.remainder(step).signum() != 0 -> "error_order_quantity_step"
            else -> null
        }
        // Both messages come from the same key, one per provider.
        validation = if (error == null) Validation(false, "", "") else Validation(true, fullErrors.getMessageFor(error), shortErrors.getMessageFor(error))
        changed()
    }

    override fun toOrderTO(clean: Boolean) = com.fenvetro.mobile.dxplatform.api.order.OrderTO().apply {
        accountKey = position.accountKey
        instrument = position.instrument
        // A clean order carries NaN instead of the size.
        quantity = if (clean) Decimal.NaN else Decimal.fromBigDecimal(size ?: BigDecimal.ZERO)
        isPositionClosing = true
    }

    override fun toParameters(accountKey: AccountKeyTO, symbol: String): OrderEditorParametersTO {
        val quantity = Decimal.fromBigDecimal(size ?: BigDecimal.ZERO)
        val template = CloseOrderTemplateTO().apply {
            positionCode = position.positionCode
            setQuantity(quantity)
            setSymbol(symbol)
            setAccountKey(accountKey)
        }
        return OrderEditorParametersTO(accountKey, OrderExpirationEnum.GTC, quantity, symbol, template)
    }
}
