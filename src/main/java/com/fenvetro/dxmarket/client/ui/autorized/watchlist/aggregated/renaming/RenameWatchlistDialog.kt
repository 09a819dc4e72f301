/*
 * Shows a dialog for renaming a watchlist, with a RenameWatchlistExchange holding the name being
 * edited and its validation. Each text edit is written into exchange.name, and every
 * ValidationState that exchange.state emits restyles the confirm label, the message line and the
 * field background. onViewCreated registers the listeners, and onStart then subscribes and loads
 * the current name into the field. Confirm calls save and cancel calls cancel on the exchange, and
 * both then dismiss the dialog.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.renaming

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.ui.getColorCompat
import app.ui.disposeOnStop
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.aurora.mobile.android.presentation.utils.showKeyboard
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.RenameWatchlistDialogBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch

class RenameWatchlistDialog(
    private val exchange: RenameWatchlistExchange
) : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.rename_watchlist_dialog, container, false)
    }

    override fun onResume() {
        super.onResume()

        // Sizes the window to 80% of the screen width with height wrapping its content, so a 1080
        // px wide screen gives an 864 px dialog.
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)

        // The coroutine runs in the fragment's lifecycle scope, so it is cancelled if the fragment
        // is destroyed.
        lifecycleScope.launch {
            binding.editText.showKeyboard()
        }
    }

    override fun onStart() {
        super.onStart()
        // Disposed when the view stops, because handleStatus writes to the binding's views.
        exchange
            .state
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleStatus)
            .disposeOnStop(viewLifecycleOwner.lifecycle)

        // setText fires the TextWatcher registered in onViewCreated, so exchange.name is written
        // back with the same value it was read from.
        binding.editText.setText(exchange.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.thirdLabel.setOnClickListener(::onCancelClick)
        binding.firstLabel.setOnClickListener(::onConfirmClick)
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The whole current text is written on every change, not only the edited part; a
                // null sequence leaves the name untouched.
                s?.toString()?.let { exchange.name = it }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Bound to the fragment's view, so it can only be used between view creation and view
     * destruction.
     */
    private val binding by viewBinding(RenameWatchlistDialogBinding::bind)

    /**
     * Each Status maps to one message; a Status with no branch here would leave the previous
     * styling on screen.
     */
    private fun handleStatus(statusUpdate: RenameWatchlistExchange.ValidationState) {
        when (statusUpdate.status) {
            RenameWatchlistExchange.Status.VALID -> showValid(R.string.string_create_watchlist_hint)
            RenameWatchlistExchange.Status.INVALID_TOO_SHORT -> showError(R.string.string_validate_too_short)
            RenameWatchlistExchange.Status.INVALID_TOO_LONG -> showError(R.string.string_validate_too_long)
            RenameWatchlistExchange.Status.INVALID_EXISTED -> showError(R.string.string_validate_existed)
        }
    }

    /**
     * Disabling firstLabel stops onConfirmClick from running, so an invalid name cannot be saved;
     * showValid undoes all three changes.
     */
    private fun showError(message: Int) {
        with(binding) {
            firstLabel.apply {
                isEnabled = false
                setTextColor(getColorCompat(R.color.first_action_disable))
                alpha = 0.8f
            }

            secondLabel.apply {
                text = getString(message)
                setTextColor(getColorCompat(R.color.red_800))
            }

            container.setBackgroundResource(R.drawable.background_form_layout_error)
        }
    }

    private fun showValid(message: Int) {
        with(binding) {
            firstLabel.apply {
                isEnabled = true
                setTextColor(getColorCompat(R.color.blue_500))
                alpha = 1f
            }
            secondLabel.apply {
                text = getString(message)
                setTextColor(getColorCompat(R.color.form_hint))
            }

            container.setBackgroundResource(R.drawable.background_form_layout_default)
        }
    }

    /**
     * The exchange is told before dismiss so it sees the outcome while the dialog still exists.
     */
    private fun onCancelClick(v: View) {
        exchange.cancel()
        dismiss()
    }

    private fun onConfirmClick(v: View) {
        exchange.save()
        dismiss()
    }
}
