/*
 * Adds a labelled row to an order-editor view that shows the current balance followed by the
 * account's currency code. The init block inflates the row, attaches it to the Flow's parent and
 * to the Flow, and keeps the value TextView. After each editor state change the base class handles
 * the state first, then the text is rebuilt from the current item, the editor's account id and the
 * account feed in accountModelDataHolder.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder

/**
 * Adds a row to the view's [Flow] that shows the balance together with the account currency.
 */
internal class AccountCurrencyHolder(
    context: Context,
    view: View,
    listener: Validator,
    orderEditorDataHolder: AccountDataHolder,
    private val accountModelDataHolder: AccountModelDataHolder
) : AccountRowHandler(context, view, listener, orderEditorDataHolder) {

    private val textView: TextView

    init {
        val constraintWrapper = findFlow(view)
        val binding = AccountCurrencyBinding.inflate(LayoutInflater.from(context))
        // A Flow lays out the views it holds by their ids, so the inflated row needs a real id
        // before it is added.
        binding.root.id = View.generateViewId()
        (constraintWrapper.parent as ViewGroup).addView(binding.root)
        // Flow.addView only records the row's id; the row itself was made a child of the Flow's
        // parent just above, which is where it is actually drawn.
        constraintWrapper.addView(binding.root)
        binding.label.setText(StringRes.accountCurrencyLabel)
        textView = binding.value
    }

    override fun onEditorStateChanged(state: EditorState) {
        super.onEditorStateChanged(state)
        updateBalanceText(this.currentItem as BalanceItem?)
    }

    override fun updateBalanceText(item: BalanceItem?) {
        // A null item, or one that is no longer the current item, leaves the text unchanged, so an
        // older balance cannot replace a newer one.
        if (item != null && item == this.currentItem) {
            val editor = orderEditorHolder.editorState?.editor
            val accountId = (editor as? BaseOrderEditor)?.accountKey?.accountId
            val formattedBalance = floatToDisplayFormatLocal(fromLong(item.balance))
            val accountCurrencyCode = getCurrencyCode(accountId)
            textView.text = getString(StringRes.accountBalanceFormat, formattedBalance, accountCurrencyCode)
        }
    }

    fun getCurrencyCode(accountId: Int?): String {
        val accountFeed = accountModelDataHolder.accountFeed
        val account = accountId?.let { accountFeed?.findAccount(it) }
        val currency = account?.currency
        // A null id, a missing feed, an unknown account or an account without a currency all give
        // an empty code here instead of null.
        return currency?.code.orEmpty()
    }

    fun findFlow(view: View): Flow {
        return view.findViewById(IdRes.flow)
    }
}
