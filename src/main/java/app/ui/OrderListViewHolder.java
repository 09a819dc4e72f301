/*
 * Adds only a null check on itemView to RecyclerView.ViewHolder, made after the super call has
 * already received it.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

/**
 * itemView is passed straight to RecyclerView.ViewHolder; subclasses supply the bound views.
 */
public abstract class OrderListViewHolder extends RecyclerView.ViewHolder {
    public OrderListViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }
}
