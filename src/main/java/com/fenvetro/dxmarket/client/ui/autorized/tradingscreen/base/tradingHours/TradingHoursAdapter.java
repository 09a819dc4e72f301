/*
 * Shows trading-hours rows in a RecyclerView and keeps the list in a lazily created
 * AsyncListDiffer. submitItems hands a new list to the differ, which compares it using
 * ItemDiffCallback and notifies this adapter. Every count, view-type and bind call reads the
 * differ's current list. Each row's orientation value doubles as its view type and chooses between
 * two layouts in onCreateViewHolder.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.AggregatedTradingHours;
import app.ui.BaseViewHolder;
import app.ui.HoursBinding;
import app.ui.HoursViewHolder;
import app.ui.IndexedType;
import app.ui.ItemBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class TradingHoursAdapter extends RecyclerView.Adapter {

    public final Lazy differLazy;

    public TradingHoursAdapter() {
        // The differ is built on first use, with this adapter as the target of its updates.
        differLazy = LazyKt.lazy(() -> createDiffer(this));
    }

    @Override
    public int getItemViewType(int position) {
        // Casts each entry to Item, so submitted lists must hold only Item values or this throws
        // ClassCastException.
        return ((Item) getDiffer().getCurrentList().get(position))
            .getOrientation()
            .getValue();
    }

    @Override
    public final int getItemCount() {
        return getDiffer().getCurrentList().size();
    }

    public static final AsyncListDiffer createDiffer(TradingHoursAdapter adapter) {
        return new AsyncListDiffer(adapter, new ItemDiffCallback());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder, position);
    }

    public void bindItem(BaseViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Only the row's data reaches the holder; its orientation was already used to pick the
        // holder type.
        holder.bind(((Item) getDiffer().getCurrentList().get(position)).getData());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BaseViewHolder viewHolder;
        // Type One inflates HoursBinding into a HoursViewHolder; any other value, including Zero,
        // falls through to ItemBinding and ItemViewHolder.
        if (viewType == IndexedType.One.INSTANCE.getValue()) {
            HoursBinding binding = HoursBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            viewHolder = new HoursViewHolder(binding);
        } else {
            ItemBinding binding = ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            viewHolder = new ItemViewHolder(binding);
        }

        return viewHolder;
    }

    public final void submitItems(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // AsyncListDiffer computes the diff on a background thread and applies the result later,
        // so right after this returns the current list may still be the old one.
        getDiffer().submitList(items);
    }

    public final AsyncListDiffer getDiffer() {
        return (AsyncListDiffer) this.differLazy.getValue();
    }

    /**
     * Immutable row pairing aggregated hours with an orientation; its equality compares both
     * fields, which areContentsTheSame relies on.
     */
    public static final class Item {
        public final AggregatedTradingHours data;
        public final IndexedType orientation;

        public Item(AggregatedTradingHours data, IndexedType orientation) {
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(orientation, "orientation");
            this.data = data;
            this.orientation = orientation;
        }

        public final AggregatedTradingHours getData() {
            return this.data;
        }

        public final IndexedType getOrientation() {
            return this.orientation;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Item)) {
                return false;
            } else {
                Item item = (Item) other;
                if (!Intrinsics.areEqual(this.data, item.data)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.orientation, item.orientation);
                }
            }
        }

        public int hashCode() {
            int result = this.data.hashCode();
            // Standard 31-multiplier combination, consistent with equals over the same two fields.
            result = result * 31 + this.orientation.hashCode();
            return result;
        }

        public String toString() {
            return "Item(data=" + this.data + ", orientation=" + this.orientation + ')';
        }
    }
}
