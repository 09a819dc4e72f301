/*
 * Shows financing rows in a RecyclerView, with the list held by an AsyncListDiffer that is built
 * on first use and shared by every read. submitItems hands a new list to the differ, which
 * compares it with FinancingWidgetDiffCallback. getItemCount, getItemViewType and bindItem then
 * all read the differ's current list. Each item's orientation value is its view type. The One
 * value gets a single-item holder; any other value gets a value-row holder, whose width is set
 * when the holder is created.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.financing;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.DecimalRowHolder;
import app.ui.FinancingRowData;
import app.ui.IndexedType;
import kotlin.jvm.internal.Intrinsics;
import app.ui.FinancingItemBinding;
import kotlin.Lazy;
import app.ui.SingleItemBinding;
import app.ui.SingleItemViewHolder;
import app.ui.ValueRowViewHolder;
import app.ui.ViewUtils;

public final class FinancingWidgetAdapter extends RecyclerView.Adapter {
    /**
     * Filled on the first differ() call and reused after that, so every method in the adapter sees
     * the same differ and the same current list.
     */
    public final Lazy lazyDiffer;

    public FinancingWidgetAdapter() {
        this.lazyDiffer = kotlin.LazyKt.lazy(() -> createDiffer(FinancingWidgetAdapter.this));
    }

    public static final AsyncListDiffer createDiffer(FinancingWidgetAdapter financingWidgetAdapter) {
        // Built with this adapter, the differ sends its own change notifications once a diff
        // finishes, so submitItems needs no notify calls.
        return new AsyncListDiffer(financingWidgetAdapter, new FinancingWidgetDiffCallback());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public DecimalRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType comes from getItemViewType, so this test and getOrientation().getValue() must
        // keep using the same numbering.
        return viewType == IndexedType.One.INSTANCE.getValue() ? createSingleHolder(parent) : createValueHolder(parent);
    }

    // Splits the parent's width evenly among the items, leaving 8dp between neighbours
    public final void adjustWidth(ViewGroup parent, FinancingItemBinding binding) {
        // This is reached from createValueHolder, which runs only while the list holds at least
        // one item, so the division below has a non-zero divisor.
        int itemsCount = differ().getCurrentList().size();
        // There is one 8dp gap fewer than there are items. For example, 3 items at a density of 2
        // give 2 × 16 = 32px of gaps.
        int margin = (itemsCount - 1) * ViewUtils.dpToPx(8.0f, parent.getResources());
        int parentWidth = parent.getMeasuredWidth() - margin;
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
        // Integer division drops the remainder. For example, a measured width of 1000px with 3
        // items gives (1000 − 32) / 3 = 322px, and 2px stay unused.
        params.width = parentWidth / itemsCount;
        // Writing the params back is what applies the new width to the inflated root.
        binding.getRoot().setLayoutParams(params);
    }

    public final void submitItems(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // The diff runs off the main thread, so getCurrentList, and with it getItemCount, keeps
        // returning the old list until the differ swaps in the new one.
        differ().submitList(items);
    }

    public final AsyncListDiffer differ() {
        return (AsyncListDiffer) this.lazyDiffer.getValue();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return differ().getCurrentList().size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        List<FinancingWidgetItem> currentList = differ().getCurrentList();
        // The item's orientation alone decides which holder type onCreateViewHolder makes for this
        // position.
        return ((FinancingWidgetItem) currentList.get(position)).getOrientation().getValue();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both holder kinds made in onCreateViewHolder are DecimalRowHolder, so this cast holds
        // for every holder the adapter creates.
        bindItem((DecimalRowHolder) holder, position);
    }

    public final ValueRowViewHolder createValueHolder(ViewGroup parent) {
        FinancingItemBinding inflate = FinancingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        // The width is computed only here, from the item count at creation time. A recycled holder
        // keeps that width even after the list grows or shrinks.
        adjustWidth(parent, inflate);
        return new ValueRowViewHolder(inflate);
    }

    public final SingleItemViewHolder createSingleHolder(ViewGroup parent) {
        SingleItemBinding binding = SingleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // Unlike value rows, the single-item root keeps the width given by its inflated layout.
        return new SingleItemViewHolder(binding);
    }

    public void bindItem(DecimalRowHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        List<FinancingWidgetItem> currentList = differ().getCurrentList();
        FinancingWidgetItem item = (FinancingWidgetItem) currentList.get(position);
        // Only the row data reaches the holder; the orientation has already been used to pick the
        // holder type.
        holder.bind(item.getData());
    }

    /**
     * Pairs one row's data with the layout it should use. equals compares both fields, so the diff
     * callback sees a change when either one differs.
     */
    public static final class FinancingWidgetItem {
        public final FinancingRowData data;
        public final IndexedType orientation;

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof FinancingWidgetItem)) {
                    return false;
                }
                FinancingWidgetItem finfrancingWidgetItem = (FinancingWidgetItem) other;
                if (!Intrinsics.areEqual(this.data, finfrancingWidgetItem.data) || !Intrinsics.areEqual(this.orientation, finfrancingWidgetItem.orientation)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Built from the same two fields as equals, so items that are equal hash alike.
            return (this.data.hashCode() * 31) + this.orientation.hashCode();
        }

        @Override
        public String toString() {
            return "Item(data=" + this.data + ", orientation=" + this.orientation + ")";
        }

        public FinancingWidgetItem(FinancingRowData data, IndexedType orientation) {
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(orientation, "orientation");
            this.data = data;
            this.orientation = orientation;
        }

        public final FinancingRowData getData() {
            return this.data;
        }

        public final IndexedType getOrientation() {
            return this.orientation;
        }
    }
}
