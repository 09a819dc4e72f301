/*
 * Builds the watchlist toolbar as a ConstraintLayout that inflates toolbar_watchlist into itself,
 * fills its parent and exposes the inflated views through binding.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.base.toolbar

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.ToolbarWatchlistBinding

class WatchlistToolbarView(context: Context) : ConstraintLayout(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.toolbar_watchlist, this, true)
        // Set after inflating, so the view fills its parent in both directions wherever it is
        // added.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Resolved lazily, so it reads the views the init block has already inflated.
     */
    val binding by viewBinding(ToolbarWatchlistBinding::bind)

}
