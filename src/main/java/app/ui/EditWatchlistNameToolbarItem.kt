/*
 * Puts an editable watchlist name into the toolbar. Typing pushes each change to the exchange, and
 * the edit button focuses the field. Focus swaps the edit button for a tinted indicator that
 * submits the rename when tapped. The indicator's tint and clickability follow the exchange's
 * validation status until the passed CompositeDisposable is disposed, so the owner must dispose it
 * when the toolbar goes away.
 */
package app.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.toolbar.EditWatchlistNameToolbarView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import android.view.inputmethod.InputMethodManager

/**
 * Only the custom view is shown: the title is empty, and the item always reports itself visible
 * and enabled.
 */
class EditWatchlistNameToolbarItem(
    private val context: Context,
    compositeDisposable: CompositeDisposable,
    private val hint: String,
    private val exchange: ExchangeHolder
) : ToolbarItem {

    /**
     * One view per item, built at construction and returned by every getCustomView call, whatever
     * context is passed.
     */
    private val toolbarView = EditWatchlistNameToolbarView(context)

    /**
     * Icons are resolved through the given context, so they follow that context's theme.
     */
    override fun getNavigationIcon(context: Context) = ContextCompat.getDrawable(context, IconRes.startIcon)

    override fun hasCustomView() = true

    override fun getCustomView(context: Context): View = toolbarView

    fun getEndIcon(context: Context): Drawable? = ContextCompat.getDrawable(context, IconRes.endIcon)

    override fun getTitle(): CharSequence = ""

    override fun isVisible(): Boolean = true

    fun isEnabled() = true

    init {
        toolbarView.binding.editText.apply {
            // The initial name is set before the watcher is added, so filling the field does not
            // call updateName.
            setText(exchange.state.name())
            hint = this@EditWatchlistNameToolbarItem.hint
            // The listener is an inner class so that it can reach toolbarView's binding to swap
            // the button and the indicator.
            onFocusChangeListener = FocusListener(context)
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // A null Editable is ignored; every other change goes to setName, even an
                    // empty name.
                    s?.let {
                        exchange.setName(it.toString())
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
        }

        toolbarView.binding.validationIndicator.apply {
            // Starts with the same tint as a Disabled status until the first status arrives.
            applyTint(ResourceIds4.resourceId2131099922)
            setOnClickListener {
                exchange.submitRename()
            }
            // Status changes retint the view, so they are observed on the main thread. The
            // subscription ends when compositeDisposable is disposed.
            exchange.state.validationStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { apply(it) }
                .addTo(compositeDisposable)
        }
        toolbarView.binding.editButton.apply {
            // The button only moves focus. The focus listener then opens the keyboard and swaps
            // the views.
            setOnClickListener {
                toolbarView.binding.editText.apply {
                    // Moving the cursor to the end before requesting focus leaves it after the
                    // existing name when the keyboard opens.
                    setSelection(length())
                    requestFocus()
                }
                Analytics.getInstance().track(WatchlistSelectorEvents.EDIT_NAME_CLICKED)
            }
        }
    }

    // Toggles the keyboard and swaps the edit button for the validation indicator while the name is edited.
    private inner class FocusListener(private val context: Context) : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            if (!hasFocus) {
                // The application context must be the app's own application class, or this cast
                // throws ClassCastException.
                v?.let { (context.applicationContext as DXMarketApplication).hideKeyboard(it) }
            } else {
                // Gaining focus asks InputMethodManager to show the keyboard for the field; the
                // flags value 0 requests nothing extra.
                toolbarView.binding.editText.let { v -> v.context.getSystemService(InputMethodManager::class.java)?.showSoftInput(v, 0) }
            }
            toolbarView.binding.apply {
                // The edit button and the validation indicator are never visible together.
                editButton.visibility = if (hasFocus) View.GONE else View.VISIBLE
                validationIndicator.visibility = if (hasFocus) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Called as apply(it) from the status subscription. Disabled statuses make the indicator
     * unclickable, so confirm() cannot run from a tap.
     */
    private fun ImageView.apply(status: ExchangeState.Status) {
        when (status) {
            is ExchangeState.Status.Enabled -> {
                applyTint(ResourceIds4.resourceId2131099919)
                // Restores taps after a Disabled status turned them off.
                isClickable = true
            }
            is ExchangeState.Status.Disabled -> {
                applyTint(ResourceIds4.resourceId2131099922)
                isClickable = false
            }
        }
    }
}
