/*
 * Builds an editor model for changing an open position: the editor context takes the position's
 * account key and its account code, and the order comes from the presenter's newCloseOrder with
 * both error string providers.
 */
package app.ui

import app.OrderEntryPresenter
import com.fenvetro.mobile.dxplatform.api.position.PositionTO

/** The older order editor's model of a position's order (its closing), for the position's account and instrument. */
class ModifyPositionModelFactory(
    private val orderDataFactory: OrderEntryPresenter,
    private val fullErrors: StringProvider,
    private val shortErrors: StringProvider,
) {
    fun newModelForModifyPosition(position: PositionTO): OrderEditorModel = OrderEditorModel(
        OrderEditorModel.EditorContext(position.accountKey, position.accountKey.accountCode),
        position.instrument,
        orderDataFactory.newCloseOrder(position, fullErrors, shortErrors),
    )
}
