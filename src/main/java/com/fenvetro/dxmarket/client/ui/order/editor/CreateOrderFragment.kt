/*
 * Fills the shared data holder with a new order, built from the margin order route's arguments,
 * before the base order editor creates itself, so the editor opens on that order.
 */
package com.fenvetro.dxmarket.client.ui.order.editor

import android.os.Bundle
import app.ui.AccountDataHolder
import app.ui.EditorParams
import app.ui.OrderEditorModel
import com.fenvetro.aurora.mobile.android.navigation.OrderCreateRoute
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum

/**
 * The margin order form: the order editor for a new order with the route's instrument, side, order type, price and
 * expiration, on the account the user trades on.
 */
class CreateOrderFragment private constructor(
    private val orderEditorData: AccountDataHolder,
    private val accountModelHolder: AccountModelDataHolder,
) : OrderEditorFragment(orderEditorData, accountModelHolder) {

    /**
     * Builds fresh holders from the application for this fragment.
     */
    constructor(application: DXMarketApplication) : this(AccountDataHolder(application), AccountModelDataHolder(application))

    fun setBackButtonAction(backButtonAction: () -> Unit) {
        closeAction = backButtonAction
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val route = OrderCreateRoute.MarginOrderRoute
        val arguments = arguments
        with(route) {
            // The account the user has selected gives both the editor context's key and its
            // account code.
            val account = accountModelHolder.selectedAccount
            orderEditorData.model = OrderEditorModel(
                OrderEditorModel.EditorContext(account.key, account.key.accountCode),
                InstrumentTO().apply { symbol = arguments.getSymbol() },
            )
            orderEditorData.action = OrderEditorActionEnum.NEW_ORDER
            // valueOf throws IllegalArgumentException if the argument names no OrderEntryTypeEnum
            // constant, and the expiration below fails the same way.
            orderEditorData.entryType = OrderEntryTypeTO(OrderEntryTypeEnum.valueOf(arguments.getOrderType()))
            // A buy argument of true gives isSell false.
            orderEditorData.editorParams = EditorParams(
                isSell = !arguments.isBuy(),
                price = arguments.getPrice(),
                expiration = OrderExpirationEnum.valueOf(arguments.getExpirationType()),
            )
        }
        // Called last, so the holder is already filled by the time the base onCreate runs.
        super.onCreate(savedInstanceState)
    }
}
