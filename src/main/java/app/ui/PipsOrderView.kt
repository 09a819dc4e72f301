/*
 * Adds a labeled pip-value row to an order form and keeps it in step with the current instrument.
 * Construction inflates the row, gives it a fresh view id, attaches it to the parent of the
 * orderFieldsFlow helper and registers it with that flow. On each order change the base handler
 * runs first, then updatePips formats the instrument's startMillis, splits it into pip segments by
 * string length and appends the account's currency code as a suffix.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.Flow
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView
import com.fenvetro.mobile.dx.library.pipstextview.PipsValue

internal class PipsOrderView(
    context: Context,
    view: View,
    listener: Validator,
    orderEditorDataHolder: AccountDataHolder,
    private val accountModelDataHolder: AccountModelDataHolder
) : AccountRowHandler(context, view, listener, orderEditorDataHolder) {

    private val pipsView: PipsTextView

    init {
        // Adds a label/value row to the flow of the order fields
        val flow = findFlow(view)
        val binding = LabelValueBinding.inflate(LayoutInflater.from(context))
        // Flow refers to its children by id, so the inflated root needs an id before the flow can
        // reference it.
        binding.root.id = View.generateViewId()
        (flow.parent as ViewGroup).addView(binding.root)
        // Flow only positions views that share its parent, so the row is added to that ViewGroup
        // first.
        flow.addView(binding.root)
        binding.label.setText(StringIds.pipValueLabel)
        pipsView = binding.value
    }

    private fun findFlow(root: View): Flow = root.findViewById(R.id.orderFieldsFlow)

    override fun onOrderChanged(order: OrderData?) {
        // The base handler runs first, so getCurrentData reflects the new order before the pips
        // are computed.
        super.onOrderChanged(order)
        updatePips(getCurrentData() as InstrumentInfo?)
    }

    override fun updatePips(param: InstrumentInfo?) {
        // The text changes only for a non-null argument equal to the current data; otherwise the
        // previous text stays.
        if (param != null && param == getCurrentData()) {
            val value = param.startMillis.toDecimal().toDisplayString()
            val pipParams = buildPipParams(value)
            val s = PipsValue(
                value,
                pipParams.pipSize,
                pipParams.prePipSize,
                pipParams.floatingPipSize,
                PipsValue.Mode.Default
            )
            // This is null when there is no order or account key, or when the editor is not a
            // BaseOrderEditor. The currency is then empty and the suffix is a lone space.
            val accKey: Int? =
                (getDataHolder().getOrder()?.getEditor() as? BaseOrderEditor)?.getAccountKey()?.getAccountId()
            val currency: String = accKey.getCurrencyCode()
            val text = PipsText.Builder().setText(s).setSuffix(" $currency").build()
            pipsView.setPipsText(text)
        }
    }

    private fun Int?.getCurrencyCode(): String {
        // A null key, or a missing feed, account or currency, gives an empty code.
        if (this == null) return ""
        return accountModelDataHolder.accountFeed
            ?.getAccount(this)
            ?.getCurrency()
            ?.getCode().orEmpty()
    }

    /**
     * The three results go to PipsValue in constructor order. For example, "1.2345" has length 6
     * and gives (2, 3, 1), "1.23" has length 4 and gives (2, 2, 0), and any length of 3 or less
     * gives all zeros.
     */
    private fun buildPipParams(value: String): PipParams =
        when (value.length) {
            0, 1, 2, 3 -> PipParams(0, 0, 0)
            4 -> PipParams(2, 2, 0)
            else -> PipParams(2, value.length - 3, 1)

        }

    private data class PipParams(
        val pipSize: Int,
        val prePipSize: Int,
        val floatingPipSize: Int,
    )

}
