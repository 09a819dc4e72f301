/*
 * Tells the differ how to match financing items across updates: two items are the same row when
 * their data ids are equal, and unchanged only when the whole item, data and orientation together,
 * is equal. A new value or orientation under an existing id is therefore reported as a change to
 * that row, not as a removal plus an insertion.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.financing;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class FinancingWidgetDiffCallback extends DiffUtil.ItemCallback<FinancingWidgetAdapter.FinancingWidgetItem> {
    @Override
    public boolean areContentsTheSame(FinancingWidgetAdapter.FinancingWidgetItem oldItem, FinancingWidgetAdapter.FinancingWidgetItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(FinancingWidgetAdapter.FinancingWidgetItem oldItem, FinancingWidgetAdapter.FinancingWidgetItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getData().getId(), newItem.getData().getId());
    }
}
