/*
 * Shows card content items in a two-column grid inside a constraint layout inflated from a layout
 * resource. Construction wires the recycler view with a divider decoration, the grid layout
 * manager, the adapter and a span lookup that gives each item one column. Callers then pass states
 * to setCardContent, which hands them to the adapter.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.IconRes
import app.ui.LayoutIds2
import app.ui.ListDividerDecoration
import app.ui.R
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.CardAdapter
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.CardContentState

class CardContentView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defaultStyle) {
    private val recyclerView: RecyclerView
    private val adapter: CardAdapter = CardAdapter()
    private val layoutManager = GridLayoutManager(context, 2)
    /**
     * getDrawable returns null if the divider cannot be loaded, and the !! then throws while the
     * view is being constructed.
     */
    private val itemDecoration = ListDividerDecoration(ContextCompat.getDrawable(context, IconRes.cardDivider)!!)

    init {
        // Attaching to this view makes the inflated views its children, so the recycler view can
        // be found from the returned root.
        val rootView = LayoutInflater.from(context).inflate(LayoutIds2.cardContentView, this, true)

        recyclerView = rootView.findViewById(R.id.cardRecyclerView)

        recyclerView.addItemDecoration(itemDecoration)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        layoutManager.spanSizeLookup = CardSpanSizeLookup()
    }

    fun setCardContent(listOfCardContent: List<CardContentState>) {
        adapter.submitItems(listOfCardContent)
    }

}

/** Each card item takes one of the grid's two columns, so the items stand two to a row. */
class CardSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = 1
}
