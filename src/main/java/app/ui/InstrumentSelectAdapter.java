/*
 * Shows SearchInstrumentItemState rows in a RecyclerView and reports row taps and checkbox changes
 * to the two callbacks given at construction. setItems replaces the whole backing list and redraws
 * every row. onCreateViewHolder inflates a row binding. onBindViewHolder fills the row and
 * attaches both listeners, which look the item up by the bound position when they fire.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class InstrumentSelectAdapter extends RecyclerView.Adapter<InstrumentViewHolder> {
    public final Function1 onItemClicked;
    public final Function2 onInstrumentChecked;
    /**
     * The adapter's own list: setItems copies the caller's elements into it, so later changes to
     * the caller's list are not shown until setItems runs again.
     */
    public final ArrayList<SearchInstrumentItemState> items = new ArrayList<>();

    public InstrumentSelectAdapter(Function1 onItemClicked, Function2 onInstrumentChecked) {
        super();
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        Intrinsics.checkNotNullParameter(onInstrumentChecked, "onInstrumentChecked");
        this.onItemClicked = onItemClicked;
        this.onInstrumentChecked = onInstrumentChecked;
    }

    public static final void onBindViewHolder$lambda$1(InstrumentSelectAdapter instrumentSelectAdapter, int position, View view) {
        // Reads the item at click time, not bind time, so the callback gets whatever item sits at
        // this index when the tap happens.
        instrumentSelectAdapter.onItemClicked.invoke(instrumentSelectAdapter.items.get(position));
    }

    public static final void onBindViewHolder$lambda$2(InstrumentSelectAdapter instrumentSelectAdapter, int position, CompoundButton compoundButton, boolean isChecked) {
        instrumentSelectAdapter.onInstrumentChecked.invoke(instrumentSelectAdapter.items.get(position), Boolean.valueOf(isChecked));
    }

    public void setItems(List<SearchInstrumentItemState> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Clearing first means the new data replaces the old rows instead of being appended after
        // them.
        this.items.clear();
        this.items.addAll(data);
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(InstrumentViewHolder instrumentViewHolder, int position) {
        Intrinsics.checkNotNullParameter(instrumentViewHolder, "holder");
        instrumentViewHolder.bind(this.items.get(position));
        View root = instrumentViewHolder.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The listener is set on every bind, replacing the one left by the row's previous item, so
        // a recycled row never reports its old position.
        root.setOnClickListener(view -> onBindViewHolder$lambda$1(this, position, view));
        // Attached after bind(), so the checked-state callback receives the position bound here
        // together with the new checked value.
        instrumentViewHolder.getBinding().checkboxInstrument.setOnCheckedChangeListener((compoundButton, isChecked) -> onBindViewHolder$lambda$2(this, position, compoundButton, isChecked));
    }

    @Override
    public InstrumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        SearchInstrumentItemBinding binding = SearchInstrumentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new InstrumentViewHolder(binding);
    }
}
