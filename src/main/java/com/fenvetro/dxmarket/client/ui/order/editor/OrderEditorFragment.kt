/*
 * Runs an order-editor screen whose view logic lives in an OrderEditorViewController, built in
 * createPresenter from the two data holders and the notifier. The fragment also acts as that
 * controller's view: it shows selector dialogs in its child fragment manager, and it closes
 * through closeAction. onViewCreated takes the toolbar title from the controller's titleRes for
 * the current data holder. It also links elevation on scroll to the header, content and footer
 * views. Because createPresenter reads notifier, notifier must be assigned before the presenter is
 * made.
 */
package com.fenvetro.dxmarket.client.ui.order.editor

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import app.ui.AccountDataHolder
import app.ui.OrderEditorFragmentBase
import app.ui.BaseStateController
import app.ui.ExpirationSelectorData
import app.ui.OrderEditorView
import app.ui.OrderTypeSelectorData
import app.ui.R
import app.ui.ToolbarConfig
import app.ui.attachElevationScroll
import app.ui.bindToolbar
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationDialog
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder

open class OrderEditorFragment(orderEditorData: AccountDataHolder, accountModelHolder: AccountModelDataHolder) :
    OrderEditorFragmentBase<Any, Any>(), OrderEditorView {

    /**
     * Each selector dialog is shown in childFragmentManager under its own tag, so each kind has a
     * distinct tag.
     */
    companion object {
        private val TAG_EXPIRATION_SELECTOR = "ExpirationSelector"
        private val TAG_ORDER_TYPE_SELECTOR = "OrderTypeSelector"
        private val TAG_EXPIRATION_DATE_TIME_SELECTOR = "ExpirationDateTimeSelector"
    }

    private val accountModelDataHolder: AccountModelDataHolder

    private val dataHolder: AccountDataHolder

    /**
     * Invoked by runCloseAction when the toolbar navigation is clicked, and set back to null in
     * onDestroyView; while it is null, a close request does nothing.
     */
    open var closeAction: (() -> Unit)? = null

    /**
     * Must be assigned before the view controller is created, because createPresenter passes
     * it on. Reading it unassigned throws.
     */
    lateinit var notifier: Notifier

    init {
        this.dataHolder = orderEditorData
        this.accountModelDataHolder = accountModelHolder
    }

    override fun getThemeResId(): Int {
        return 0
    }

    /**
     * Passes this fragment as the view, together with both holders given to the constructor.
     */
    override fun createPresenter(): BaseStateController {
        return OrderEditorViewController(
            activity,
            this,
            dataHolder,
            accountModelDataHolder,
            notifier,
        )
    }

    override fun runCloseAction() {
        closeAction?.invoke()
    }

    /**
     * The caller builds the date-time dialog, and this method only shows it under its tag.
     */
    override fun showExpirationDateTimeSelector(fragment: DialogFragment) {
        fragment.show(
            childFragmentManager,
            TAG_EXPIRATION_DATE_TIME_SELECTOR
        )
    }

    /**
     * The expiration and order-type selectors both reuse ConfirmationDialog with the data they are
     * given, so only the tag tells the two apart.
     */
    override fun showExpirationSelector(exchange: ExpirationSelectorData) {
        ConfirmationDialog(exchange).show(childFragmentManager, TAG_EXPIRATION_SELECTOR)
    }

    override fun showOrderTypeSelector(exchange: OrderTypeSelectorData) {
        ConfirmationDialog(exchange).show(childFragmentManager, TAG_ORDER_TYPE_SELECTOR)
    }

    /**
     * super runs first, and then the close action is dropped so the lambda is not held after the
     * view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        closeAction = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The current order type (or the position modify) gives the title.
        val screenTitle: String = getString(OrderEditorViewController.titleRes(dataHolder))
        // The toolbar navigation click goes to runCloseAction, and attachElevationScroll is
        // chained three times on bindToolbar's result, once each for the header, content and
        // footer views.
        bindToolbar(
            view.findViewById<Toolbar>(R.id.order_editor_toolbar),
            ToolbarConfig(screenTitle),
        ) { runCloseAction() }
            .attachElevationScroll(view.findViewById<View>(R.id.order_editor_header))
            .attachElevationScroll(view.findViewById<View>(R.id.order_editor_content))
            .attachElevationScroll(view.findViewById<View>(R.id.order_editor_footer))
    }
}
