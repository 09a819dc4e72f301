/*
 * Holds the list shown in a bottom selection sheet and passes a tapped item to a callback.
 * setItems and update replace the whole list and trigger a full redraw. onBindViewHolder gives
 * each item to its holder and sets a click listener that looks the item up by its bound position
 * and invokes onItemSelected with it.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.confirmation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Base adapter of Recycler view for bottom dialog
 */
public abstract class ConfirmationAdapter<VH extends ConfirmationViewHolder<I>, I extends ConfirmationViewHolder.ConfirmationItem> extends RecyclerView.Adapter<VH> {

    @NonNull
    public final ArrayList<I> items;
    @NonNull
    public final Function1<I, Unit> onItemSelected;

    public ConfirmationAdapter(@NonNull Function1<I, Unit> onItemSelected) {
        this.onItemSelected = onItemSelected;
        this.items = new ArrayList<>();
    }

    public static final <I extends ConfirmationViewHolder.ConfirmationItem> void onItemClicked(ConfirmationAdapter<?, I> self, int position, View view) {
        self.onItemSelected.invoke(self.items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        ConfirmationAdapter<VH, I> self = this;
        holder.bind(items.get(position));
        // The listener keeps the position it was bound with. setItems calls notifyDataSetChanged,
        // so rows are rebound after a replacement and the kept positions match the new list.
        holder.itemView.setOnClickListener(view -> onItemClicked(self, position, view));
    }

    public final void setItems(@NonNull List<? extends I> newData) {
        items.clear();
        items.addAll(newData);
        notifyDataSetChanged();
    }

    /**
     * The list a selection stream gives, of this adapter's items.
     */
    @SuppressWarnings("unchecked")
    public final void update(@NonNull List newData) {
        setItems(newData);
    }
}
