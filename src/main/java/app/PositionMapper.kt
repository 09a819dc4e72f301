/*
 * Builds the older order editor's state for changing a position's stop loss and take profit. The
 * implementation fills an OrderEditorState with the position's account and instrument, the
 * MODIFY_POSITION action, a MODIFY entry type, and editor fields prefilled from the position's
 * protections. PositionMapperHolder forwards every call to the mapper it wraps.
 */
package app

import app.ui.EditorParams
import app.ui.OrderEditorModel
import app.ui.OrderEditorState
import app.ui.StringProvider
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorActionEnum
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO
import com.fenvetro.mobile.dxplatform.api.order.ProtectionOrderTO
import com.fenvetro.mobile.dxplatform.api.position.PositionTO
import com.fenvetro.pipestone.common.api.Decimal

/** The older order editor's state for modifying a position's stop loss and take profit. */
interface PositionMapper {
    fun toEditorState(position: PositionTO): OrderEditorState
}

/** The position flow's mapper: every call goes to [mapper]. */
class PositionMapperHolder(private val mapper: PositionMapper) : PositionMapper by mapper

/**
 * Modifies the position of the given account, code and instrument: the account is named by its code (else
 * [fallbackStringProvider]'s empty text), the protections start as the position has them.
 */
class PositionMapperImpl(
    orderEntryPresenter: OrderEntryPresenter,
    stringProvider: StringProvider,
    private val fallbackStringProvider: StringProvider,
) : PositionMapper {
    /**
     * An account with no code gets the fallback provider's empty text as its name. The position
     * code is carried in EditorParams so that the request can name the position.
     */
    override fun toEditorState(position: PositionTO): OrderEditorState = OrderEditorState(
        OrderEditorModel(
            OrderEditorModel.EditorContext(position.accountKey, position.accountKey.accountCode ?: fallbackStringProvider.emptyText),
            position.instrument,
        ),
        OrderEditorActionEnum.MODIFY_POSITION,
        OrderEntryTypeTO(OrderEntryTypeEnum.MODIFY),
        EditorParams(stopLoss = price(position.stopLoss), takeProfit = price(position.takeProfit), positionCode = position.code),
        null,
    )

    /**
     * A protection that is missing, EMPTY or priced NaN leaves its field blank. Otherwise the
     * price is written without trailing zeros or an exponent: 1.2500 becomes "1.25" and 100.00
     * becomes "100", where stripTrailingZeros alone would give 1E+2.
     */
    private fun price(protection: ProtectionOrderTO?): String =
        if (protection == null || protection == ProtectionOrderTO.EMPTY || Decimal.isNaN(protection.price)) ""
        else Decimal.toBigDecimal(protection.price).stripTrailingZeros().toPlainString()
}
