/*
 * Shows a long snackbar on root whose look comes from an inflated custom layout holding the
 * message text and, when the message carries an action, a visible action button. The snackbar's
 * own layout is made transparent and padded, and the custom view is inserted into it. Tapping the
 * action container runs the action's callback, then dismisses the snackbar.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.snackbar

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.fenvetro.dxmarket.library.databinding.AllWatchlistSnackbarBinding
import app.ui.ViewUtils
import com.google.android.material.snackbar.Snackbar

class AllWatchlistSnackbarPresenter(
    private val root: View
) : AllWatchlistSnackbar {

    private val context: Context = root.context

    override fun show(message: AllWatchlistSnackbar.Message) {
        val snackbar = Snackbar.make(root, "", Snackbar.LENGTH_LONG)
        // Inflated without a parent; it is attached to the snackbar layout below.
        val snackbarBinding = AllWatchlistSnackbarBinding.inflate(LayoutInflater.from(context))
        snackbarBinding.messageText.text = message.text
        // With a null action the container keeps whatever visibility the layout defines.
        message.action?.let { action ->
            snackbarBinding.actionButtonContainer.visibility = View.VISIBLE
            snackbarBinding.actionButton.text = context.getString(action.textResId)
            snackbarBinding.actionButtonContainer.setOnClickListener { onActionClick(action, snackbar, it) }
        }
        with(snackbar.view as Snackbar.SnackbarLayout) {
            // 8dp becomes pixels for this display, e.g. 16px at density 2.
            val margin = ViewUtils.dpToPx(8f, this.context.resources)
            setBackgroundColor(Color.TRANSPARENT)
            setPadding(margin, 0, margin, margin)
            // Index 0 puts the custom view ahead of the snackbar's built-in children.
            addView(snackbarBinding.root, 0)
        }
        snackbar.show()
    }

    private companion object {

        fun onActionClick(
            action: AllWatchlistSnackbar.SnackbarAction,
            snackbar: Snackbar,
            view: View,
        ) {
            // The callback runs before dismissal.
            action.onClick()
            snackbar.dismiss()
        }

    }

}
