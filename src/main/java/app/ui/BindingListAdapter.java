/*
 * Base RecyclerView adapter whose rows are view bindings made by a supplied inflate function and
 * whose data lives in an AsyncListDiffer. Subclasses decide identity with isItemSame, may narrow
 * content equality with isContentSame, and fill each row in bindItem. New data enters only through
 * submitItems. Item count and binding both read the differ's current list, so they agree on the
 * list they see.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BindingListAdapter<T, B extends ViewBinding> extends RecyclerView.Adapter<BindingListAdapter.BindingViewHolder> {

    /**
     * Holds the differ, built on the first getDiffer call. The differ keeps a reference back to
     * this adapter so it can notify it of list changes.
     */
    public final Lazy differLazy;

    /**
     * Called as inflate(inflater, parent, false) in onCreateViewHolder. It must return a
     * ViewBinding of type B, because onBindViewHolder casts to B without a check.
     */
    public final Function3 inflate;
    public static final int $stable = 8;

    public static final Companion Companion = new Companion(null);

    public static final class BindingViewHolder extends RecyclerView.ViewHolder {

        public final ViewBinding binding;

        public BindingViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ViewBinding getBinding() {
            return this.binding;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public BindingListAdapter(Function3 inflate) {
        Intrinsics.checkNotNullParameter(inflate, "inflate");
        this.inflate = inflate;
        BindingListAdapter<T, B> adapter = this;
        // Deferred: nothing is built until getDiffer is first called.
        this.differLazy = kotlin.LazyKt.lazy(() -> createDiffer$lambda$0(adapter));
    }

    /**
     * Bridges DiffUtil to the adapter's own checks. areItemsTheSame asks isItemSame whether two
     * entries are the same item, and areContentsTheSame asks isContentSame whether its shown data
     * changed. For example, two entries with equal ids but one different field are the same item
     * with different content, so DiffUtil reports a change instead of a remove plus an insert.
     */
    public static final <T> AsyncListDiffer<T> createDiffer$lambda$0(final BindingListAdapter<T, ?> adapter) {
        return new AsyncListDiffer<>(adapter, new DiffUtil.ItemCallback<T>() {
            @Override
            public boolean areContentsTheSame(T oldItem, T newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return adapter.isContentSame(oldItem, newItem);
            }

            @Override
            public boolean areItemsTheSame(T oldItem, T newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return adapter.isItemSame(oldItem, newItem);
            }
        });
    }

    public final AsyncListDiffer<T> getDiffer() {
        return (AsyncListDiffer<T>) this.differLazy.getValue();
    }

    /**
     * Called from onBindViewHolder with the item at the bound position. It must set every view it
     * uses, since holders are reused for other items.
     */
    public abstract void bindItem(T item, B binding);

    @Override
    public final int getItemCount() {
        return getDiffer().getCurrentList().size();
    }

    /**
     * Default uses Intrinsics.areEqual; subclasses may override it with a narrower check.
     */
    public boolean isContentSame(T oldItem, T newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    public abstract boolean isItemSame(T oldItem, T newItem);

    @Override
    public final void onBindViewHolder(BindingViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Reads the same list whose size getItemCount reports.
        T item = getDiffer().getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        bindItem(item, (B) holder.getBinding());
    }

    @Override
    public final BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Function3 inflateFunction = this.inflate;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        // Passing false keeps the inflated root unattached. RecyclerView attaches holder views
        // itself and rejects views that already have a parent.
        return new BindingViewHolder((ViewBinding) inflateFunction.invoke(inflater, parent, Boolean.FALSE));
    }

    public final void submitItems(List<? extends T> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // The differ compares against the previous list off the main thread, then swaps in the new
        // list and notifies the adapter. The cast only widens the element type.
        getDiffer().submitList((List<T>) items);
    }
}
