/*
 * Position-modify screen that logs an analytics open event on every resume and a close event on
 * every pause. Both events carry the quoted instrument symbol and the account name from the editor
 * model. Each value falls back to an empty string when any link in its null-safe chain is null.
 */
package com.fenvetro.dxmarket.client.ui.order.editor

import app.ui.Analytics
import app.ui.AccountDataHolder
import app.ui.PositionModifyScreenCloseEvent
import app.ui.PositionModifyScreenOpenEvent
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder

class ModifyPositionFragment(
    private val orderEditorDataHolder: AccountDataHolder,
    accountModelDataHolder: AccountModelDataHolder
) : OrderEditorFragment(orderEditorDataHolder, accountModelDataHolder) {

    override fun onResume() {
        super.onResume()
        Analytics.getInstance().logEventObject(
            PositionModifyScreenOpenEvent(
                orderEditorDataHolder.model?.validationDetails?.quote?.instrument?.symbol ?: "",
                orderEditorDataHolder.model?.context?.accountName ?: ""
            )
        )
    }

    override fun onPause() {
        super.onPause()
        Analytics.getInstance().logEventObject(
            PositionModifyScreenCloseEvent(
                orderEditorDataHolder.model?.validationDetails?.quote?.instrument?.symbol ?: "",
                orderEditorDataHolder.model?.context?.accountName ?: ""
            )
        )
    }
}
