/*
 * Copies an order row's three title and value pairs one to one into the view state, with no
 * formatting or reordering.
 */
package com.fenvetro.dxmarket.client.ui.common.multiBlock

import app.ui.OrderRow

/** Turns an order's row into the state of the three blocks that show it. */
object DynamicContentMapper {
    fun map(row: OrderRow): DynamicContentBlocksView.State = DynamicContentBlocksView.State(
        firstValue = row.firstValue,
        firstTitle = row.firstTitle,
        secondValue = row.secondValue,
        secondTitle = row.secondTitle,
        thirdValue = row.thirdValue,
        thirdTitle = row.thirdTitle,
    )
}
