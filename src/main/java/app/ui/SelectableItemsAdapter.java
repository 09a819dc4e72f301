/*
 * A RecyclerView adapter that shows a list of WatchlistItemState rows and passes a tapped item to
 * a callback. Each row's layout is chosen not per item but by the adapter-wide ScreenState held in
 * stateSubject: Dismissed uses the dismissed layout and Initial the initial one. setItems and
 * setState each replace their data and call notifyDataSetChanged. As a result every row is
 * rebound, and after a state change every row is recreated with the other layout.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import shared.ValueSubject;

public final class SelectableItemsAdapter extends RecyclerView.Adapter {

    public static final Companion Companion = new Companion(null);

    public static final int stability;

    public final ArrayList<WatchlistItemState> items;

    public final Function1 onItemSelected;

    /**
     * Starts at Initial, so rows use the initial layout until setState is called.
     */
    public final ValueSubject stateSubject;

    static {
        stability = 8;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker baseHolder1) {
            this();
        }

        public Companion() {
        }
    }

    public SelectableItemsAdapter(Function1 onItemSelected) {
        Intrinsics.checkNotNullParameter(onItemSelected, "onItemSelected");
        this.onItemSelected = onItemSelected;
        // Runs before any observer can be registered; RecyclerView rejects changing stable ids
        // once the adapter has observers.
        setHasStableIds(true);
        this.items = new ArrayList<>();
        ValueSubject subject = ValueSubject.createDefault(ScreenState.Initial.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(subject, "createDefault(...)");
        this.stateSubject = subject;
    }

    /**
     * Reads the item at click time, so the captured position must still be in range when the tap
     * happens; setItems rebinds every row, which refreshes the captured positions.
     */
    public static final void onItemClick(SelectableItemsAdapter selectableItemsAdapter, int i, View view) {
        Function1 onItemSelected = selectableItemsAdapter.onItemSelected;
        WatchlistItemState item = selectableItemsAdapter.items.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        onItemSelected.invoke(item);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the instrument's hash code, so rows keep their ids across setItems as long
        // as the same instruments come back with the same hash.
        return Math.abs(this.items.get(position).getInstrument().hashCode());
    }

    @Override
    public int getItemViewType(int position) {
        // The view type ignores position: every row gets the same type, 1 for Dismissed and 2 for
        // Initial, and any other state throws NoWhenBranchMatchedException.
        Object current = this.stateSubject.getValue();
        Intrinsics.checkNotNull(current);
        ScreenState screenState = (ScreenState) current;
        if (Intrinsics.areEqual(screenState, ScreenState.Dismissed.INSTANCE)) {
            return 1;
        }
        if (Intrinsics.areEqual(screenState, ScreenState.Initial.INSTANCE)) {
            return 2;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((WatchlistItemViewHolder) holder, position);
    }

    @Override
    public WatchlistItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 1) {
            View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_watchlist_dismissed, parent, false);
            Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(...)");
            return new WatchlistItemViewHolder(viewInflate);
        }
        if (viewType != 2) {
            throw new IllegalStateException("Unknown view type");
        }
        View viewInflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_watchlist_initial, parent, false);
        Intrinsics.checkNotNullExpressionValue(viewInflate2, "inflate(...)");
        return new WatchlistItemViewHolder(viewInflate2);
    }

    public final void setItems(List<WatchlistItemState> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The data is copied into the adapter's own list, so later changes to the caller's list
        // are not seen.
        this.items.clear();
        this.items.addAll(data);
        notifyDataSetChanged();
    }

    public final void setState(ScreenState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.stateSubject.emit(state);
        notifyDataSetChanged();
    }

    public void bindItem(WatchlistItemViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        WatchlistItemState item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        holder.bind(item);
        SelectableItemsAdapter adapter = this;
        // The position is captured when the row is bound, not read from the holder when it is
        // clicked.
        holder.itemView.setOnClickListener(view -> onItemClick(adapter, position, view));
    }
}
