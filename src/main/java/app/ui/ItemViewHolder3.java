package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

/**
 * itemView is passed straight to RecyclerView.ViewHolder; subclasses supply the bound views.
 */
public abstract class ItemViewHolder3 extends RecyclerView.ViewHolder {
    public ItemViewHolder3(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }
}
