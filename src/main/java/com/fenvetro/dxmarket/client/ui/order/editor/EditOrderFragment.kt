/*
 * Before the base editor is created, makes sure the data holder has an order. An order already
 * there is kept; otherwise the order is read from the arguments and filled in through dataSource.
 */
package com.fenvetro.dxmarket.client.ui.order.editor

import android.os.Bundle
import app.ui.AccountDataHolder
import app.ui.EditOrderFragmentArgs
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import core.DataSource

/**
 * The older order editor on a working order (its argument): the order's fields, sent as a modify. The details
 * flow fills [quoteHolder] before it opens this screen; after a restart the order is read again from the argument.
 */
class EditOrderFragment(
    private val quoteHolder: AccountDataHolder,
    accountDataHolder: AccountModelDataHolder,
    private val dataSource: DataSource,
) : OrderEditorFragment(quoteHolder, accountDataHolder) {

    /**
     * Stores the action in the base fragment's closeAction.
     */
    fun setNavigateUpAction(action: () -> Unit) {
        closeAction = action
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (quoteHolder.model == null) {
            // Without arguments the holder stays empty.
            arguments?.let { dataSource.fill(quoteHolder, EditOrderFragmentArgs.fromBundle(it).order) }
        }
        super.onCreate(savedInstanceState)
    }
}
