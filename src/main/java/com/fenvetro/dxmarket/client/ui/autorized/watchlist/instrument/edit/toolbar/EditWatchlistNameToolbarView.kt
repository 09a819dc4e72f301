/*
 * Inflates the edit-watchlist-name toolbar layout into itself and exposes the generated binding
 * for callers to reach its child views. The view asks to fill its parent in both directions.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.toolbar

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.ToolbarEditWatchlistNameBinding

class EditWatchlistNameToolbarView(context: Context) : ConstraintLayout(context) {

    init {
        View.inflate(context, R.layout.toolbar_edit_watchlist_name, this)
        // Setting the params here means a parent that adds this view without its own params keeps
        // MATCH_PARENT in both directions.
        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
    }

    val binding: ToolbarEditWatchlistNameBinding by viewBinding(ToolbarEditWatchlistNameBinding::bind)
}
