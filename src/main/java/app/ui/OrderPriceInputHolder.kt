/*
 * Binds the price input of an order editor to a PriceOrder model. It fills the text field from the
 * order, shows validation errors and hints, and tracks focus for analytics and the hint bar.
 * onBind sets the bound flag, and updateError does nothing until then; both bindOrder and
 * updateError ignore any order that is not the current model. Text edits flow back through
 * priceTextWatcher, which setFieldText receives when refreshing the text. Subclasses can override
 * findInputView to locate a different input view.
 */
package app.ui

import android.content.Context
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.fenvetro.dxmarket.client.ui.order.AuroraTextInputView

open class OrderPriceInputHolder(context: Context, view: View, listener: OrderFieldListener, orderEditorDataHolder: OrderEditorDataHolder, hintBarViewHolder: HintBarViewHolder) : OrderFieldViewHolder(context, view, listener, orderEditorDataHolder) {
    /**
     * Casts model on every read and throws ClassCastException if the model is not a PriceOrder.
     */
    private val currentOrder: PriceOrder
        get() = model as PriceOrder

    private val inputView: AuroraTextInputView? = findInputView(view)
    private val infoView: TextView? = inputView?.info
    private val orderEditorDataHolder = orderEditorDataHolder
    private val hintBarViewHolder = hintBarViewHolder
    /**
     * A single space is written at construction, so the field is not empty before the first bind.
     */
    private val priceField = StringField3("price", inputView?.value, infoView).apply {
        editText.setText(" ")
    }
    /**
     * The watcher reads the order through the currentOrder getter, so it sees the model at the
     * time of each edit rather than at construction.
     */
    private val priceTextWatcher: TextWatcher = object : StringFieldAdapter(priceField) {
        override val order: PriceOrder?
            get() = currentOrder
    }

    /**
     * Set in onBind; until then updateError ignores every order.
     */
    private var bound: Boolean = false

    /**
     * Called while this class's fields are initialised, which is before any subclass field is
     * initialised, so an override must not rely on its own fields.
     */
    open fun findInputView(view: View): AuroraTextInputView? {
        return view.findViewById<AuroraTextInputView>(ViewIds.priceInput)
    }

    override fun bindOrder(order: PriceOrder?) {
        if (order != null && order == model) {
            // The info line is a format string filled with the name of the order's type and a
            // fixed suffix.
            infoView?.text = this.context.getString(StringIds.priceInfoFormat, this.context.getString(OrderTypeNames().nameRes(order.type)), context.getString(StringIds.priceInfoSuffix))
            setFieldText(priceField.editText, order.price, order.priceFormat, priceTextWatcher)
        }
    }

    override fun onBind(data: OrderEditorData?) {
        super.onBind(data)
        bound = true
        bindOrder(currentOrder)
        bindToggleRow(model as ToggleRow)
        this.inputView?.value?.apply {
            setOnFocusChangeListener { v, hasFocus ->
                onFocusChanged(v, hasFocus)
            }
        }
        // On a validation error the field takes focus and shows the error text right at bind time.
        if (currentOrder.validation.isError) {
            priceField.editText.requestFocus()
            this.inputView?.setErrorState(true)
            this.inputView?.setErrorText(this.currentOrder.validation.errorText)
        }
        val hintTag = currentOrder.validation.hint
        // Blank hints are skipped here, so the hint bar gets only non-blank hints from onBind.
        if (hintTag.isNotBlank()) {
            this.inputView?.value?.apply {
                this@OrderPriceInputHolder.hintBarViewHolder.putHint(this, this@OrderPriceInputHolder.currentOrder.validation.hint)
            }
        }
    }

    private fun onFocusChanged(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            // Losing focus logs a price-change analytics event with the instrument symbol;
            // orderEditorDataHolder.data must be non-null then, or !! throws.
            Analytics.getInstance().logEventObject(OrderEntryPriceChangeEvent(orderEditorDataHolder.data!!.editor.order.instrument.symbol))
        }
        // Gaining focus makes this field the hint bar's source, and losing focus clears the
        // source.
        hintBarViewHolder.setCurrentSource(if (!hasFocus) null else v)
    }

    override fun removeTextListener() {
        priceField.editText.removeTextChangedListener(priceTextWatcher)
    }

    override fun handleBackPressed(): Boolean {
        // A back press is consumed while the price is invalid: focus moves to the input and true
        // is returned.
        return if (currentOrder.validation.isError) {
            focusView(inputView)
            true
        } else super.handleBackPressed()
    }

    override fun updateError(order: PriceOrder?) {
        if (order != null && order == model && bound) {
            val validationResult = order.validation
            inputView?.apply {
                setErrorState(validationResult.isError)
                setErrorText(validationResult.errorText)
                // Unlike in onBind, the hint is passed on even when it is blank.
                hintBarViewHolder.putHint(value, currentOrder.validation.hint)
            }
        }
    }

    override fun onOrderChanged(viewData: OrderEditorData?) {
        super.onOrderChanged(viewData)
        if (viewData?.order is PriceOrder) {
            val order = viewData.order as PriceOrder
            // Rebinds only when the model price differs from the displayed text. For example, a
            // model price of "1.25" with the field showing "1.2" triggers a rebind, while equal
            // strings leave the field untouched.
            if (order.price != priceField.editText.text.toString()) {
                bindOrder(order)
            }
        }
    }
}
