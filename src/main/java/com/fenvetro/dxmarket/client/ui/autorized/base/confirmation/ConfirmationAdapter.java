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
public abstract class ConfirmationAdapter extends RecyclerView.Adapter<ConfirmationViewHolder> {

    @NonNull
    public final ArrayList<ConfirmationViewHolder.ConfirmationItem> items;
    @NonNull
    public final Function1<ConfirmationViewHolder.ConfirmationItem, Unit> onItemSelected;

    public ConfirmationAdapter(@NonNull Function1<ConfirmationViewHolder.ConfirmationItem, Unit> onItemSelected) {
        this.onItemSelected = onItemSelected;
        this.items = new ArrayList<>();
    }

    /**
     * Forwards the item at position to onItemSelected. The position must be within items, or get
     * throws IndexOutOfBoundsException.
     */
    public static final void onItemClicked(ConfirmationAdapter self, int position, View view) {
        self.onItemSelected.invoke(self.items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ConfirmationViewHolder holder, int position) {
        ConfirmationAdapter self = this;
        holder.bind(items.get(position));
        // The listener is replaced on every bind and uses the position given for that bind.
        holder.itemView.setOnClickListener(view -> onItemClicked(self, position, view));
    }

    /**
     * Copies newData into items, so later changes to the caller's list are not seen here. Every
     * row is then redrawn.
     */
    public final void setItems(@NonNull List<? extends ConfirmationViewHolder.ConfirmationItem> newData) {
        items.clear();
        items.addAll(newData);
        notifyDataSetChanged();
    }
}
