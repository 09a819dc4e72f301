/*
 * Turns a stream of spinner item lists into confirmation rows and maps a picked row back to its
 * spinner item. Each emission first replaces the contents of the shared items list, then every
 * entry becomes a ConfirmationTextItem with its title and a selected flag. selectItem later
 * searches that same list by title, so a selection resolves against the most recent emission, and
 * the callback receives the original SpinnerItem.
 */
package app.ui;

import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationItemViewHolder;
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationViewHolder;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SpinnerPresenter implements ItemsPresenter {

    public final DataHolder dataProvider;

    public final Function1 onItemSelected;

    /**
     * Reused across emissions: replaceItems clears and refills this list rather than creating a
     * new one.
     */
    public final ArrayList items;

    public final Observable mappedItems;

    public SpinnerPresenter(DataHolder dataProvider, Function1 onItemSelected) {
        Intrinsics.checkNotNullParameter(dataProvider, "dataProvider");
        Intrinsics.checkNotNullParameter(onItemSelected, "onItemSelected");
        this.dataProvider = dataProvider;
        this.onItemSelected = onItemSelected;
        this.items = new ArrayList<>();

        Observable dataArray = dataProvider.getData();
        Function1 mapFunc = value -> replaceItems(this, (List) value);
        // For each emitted list the two map steps run in order: first refill items, then build
        // rows from the refilled list.
        Observable replaced = dataArray.map(value -> mapItems(mapFunc, value));
        Function1 toConfirmation = value -> toConfirmationItems(this, (ArrayList) value);
        Observable mapped = replaced.map(value -> mapToList(toConfirmation, value));

        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        this.mappedItems = mapped;
    }

    public static final ArrayList replaceItems(SpinnerPresenter presenter, List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Clearing before addAll means no entries from an earlier emission remain. The presenter's
        // own list is returned, so later steps see the shared instance.
        presenter.items.clear();
        presenter.items.addAll(it);
        return presenter.items;
    }

    public static final ArrayList mapItems(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ArrayList) mapper.invoke(p0);
    }

    public static final List toConfirmationItems(SpinnerPresenter presenter, ArrayList spinnerItems) {
        Intrinsics.checkNotNullParameter(spinnerItems, "spinnerItems");
        return SequencesKt.toList(SequencesKt.map(CollectionsKt.asSequence(spinnerItems), it -> toConfirmationItem(presenter, (SpinnerItem) it)));
    }

    public static final ConfirmationItemViewHolder.ConfirmationTextItem toConfirmationItem(SpinnerPresenter presenter, SpinnerItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return presenter.createItem(it);
    }

    public static final List mapToList(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) mapper.invoke(p0);
    }

    @Override
    public void select(ConfirmationViewHolder.ConfirmationItem item) {
        // Only ConfirmationTextItem rows are expected here; any other ConfirmationItem type fails
        // the cast.
        selectItem((ConfirmationItemViewHolder.ConfirmationTextItem) item);
    }

    @Override
    public Observable getItems() {
        return mappedItems;
    }

    public final ConfirmationItemViewHolder.ConfirmationTextItem createItem(SpinnerItem spinnerItem) {
        String title = spinnerItem.getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
        // A row is selected when its item equals the holder's store value at the moment the row is
        // built; for example, items A and B with the store equal to B give rows (A, false) and (B,
        // true).
        boolean selected = Intrinsics.areEqual(spinnerItem, dataProvider.getStore());
        return new ConfirmationItemViewHolder.ConfirmationTextItem(title, selected);
    }

    public void selectItem(ConfirmationItemViewHolder.ConfirmationTextItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Function1 onItemSelected = this.onItemSelected;
        Iterator it = items.iterator();
        Object invoke;
        // Linear search for the first item whose title equals the row's text, so with duplicate
        // titles the earliest item wins. If nothing matches, invoke stays null and checkNotNull
        // throws before the callback runs.
        do {
            if (!it.hasNext()) {
                invoke = null;
                break;
            } else {
                invoke = it.next();
            }
        } while (!Intrinsics.areEqual(((SpinnerItem) invoke).getTitle(), item.getText()));
        Intrinsics.checkNotNull(invoke);
        onItemSelected.invoke(invoke);
    }
}
