/*
 * Tells a list differ how to match trading-hours rows: identity is decided by the day-of-week
 * range, content by full item equality.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<TradingHoursAdapter.Item> {

    @Override
    public boolean areItemsTheSame(TradingHoursAdapter.Item oldItem, TradingHoursAdapter.Item newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Two rows with the same range but different hours or orientation count as the same item
        // with changed content, so the row updates in place instead of being removed and re-added.
        return Intrinsics.areEqual(oldItem.getData().getDayOfWeekRange(), newItem.getData().getDayOfWeekRange());
    }

    @Override
    public boolean areContentsTheSame(TradingHoursAdapter.Item oldItem, TradingHoursAdapter.Item newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
