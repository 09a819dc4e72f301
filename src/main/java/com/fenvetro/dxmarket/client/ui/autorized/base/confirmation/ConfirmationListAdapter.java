/*
 * Concrete adapter for the confirmation sheet that inflates one watchlist-item layout per row and
 * wraps it in a ConfirmationItemViewHolder; the items and click handling come from
 * ConfirmationAdapter.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.confirmation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.ui.WatchlistItemBinding;

/**
 * Adapter of RecyclerView for bottom dialog
 */
public final class ConfirmationListAdapter extends ConfirmationAdapter {

    public ConfirmationListAdapter(@NonNull Function1<ConfirmationViewHolder.ConfirmationItem, Unit> onItemSelected) {
        super(onItemSelected);
    }

    @Override
    public ConfirmationItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself; the parent is
        // passed so the layout params are resolved.
        WatchlistItemBinding binding = WatchlistItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );

        return new ConfirmationItemViewHolder(binding);
    }
}
