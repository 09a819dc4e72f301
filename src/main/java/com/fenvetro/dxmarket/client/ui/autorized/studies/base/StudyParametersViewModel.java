package com.fenvetro.dxmarket.client.ui.autorized.studies.base;

import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterRangeTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterTO;

import java.util.ArrayList;
import java.util.List;

import app.ui.ChartDataHolder;

import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationViewHolder;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

/**
 * The view model responsible for managing ranges study parameters and updating the UI.
 *
 * @param chartDataHolder The data holder providing ranges study parameters
 */
public final class StudyParametersViewModel implements StudySelectionListener {

    public final ChartDataHolder chartDataHolder;
    public final Observable items;

    /**
     * Constructor for [StudyParametersViewModel].
     *
     * @param chartDataHolder The data holder providing ranges study parameters
     */
    public StudyParametersViewModel(@NotNull ChartDataHolder chartDataHolder) {
        Intrinsics.checkNotNullParameter(chartDataHolder, "chartDataHolder");
        this.chartDataHolder = chartDataHolder;
        // The lambda rebuilds the whole item list from the latest parameter range and the latest
        // list of ranges each time either one changes.
        Observable combineLatest = Observable.combineLatest(chartDataHolder.getStudyParameterRange(), chartDataHolder.getRanges(),
                (rangeTO, ranges) -> mapToItems((StudyParameterRangeTO) rangeTO, (List) ranges));
        Intrinsics.checkNotNullExpressionValue(combineLatest, "combineLatest(...)");
        this.items = combineLatest;
    }

    /**
     * Builds one item per entry in ranges, in the same order. An item is selected when its string
     * equals the parameter's current value. For example, with value "14" and ranges ["7", "14",
     * "21"], only the second item is selected. Duplicate matches are all selected, and no match
     * leaves none selected. Unlike selectItem, this assumes rangeTO has a parameter.
     */
    public static final List<StudyViewHolder.StudyItem> mapToItems(StudyParameterRangeTO rangeTO, List<String> ranges) {
        Intrinsics.checkNotNullParameter(rangeTO, "rangeTO");
        Intrinsics.checkNotNullParameter(ranges, "ranges");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(ranges, 10));
        for (String str : ranges) {
            boolean selected = Intrinsics.areEqual(rangeTO.getParameter().getValue(), str);
            Intrinsics.checkNotNull(str);
            arrayList.add(new StudyViewHolder.StudyItem(selected, str));
        }
        return arrayList;
    }

    /**
     * Handles the selection of a range study item and updates the chart data holder.
     *
     * @param item The selected range study item
     */
    @Override
    public void onItemSelected(@NotNull ConfirmationViewHolder.ConfirmationItem item) {
        selectItem((StudyViewHolder.StudyItem) item);
    }

    /**
     * Gets an observable stream of range study items.
     *
     * @return an observable stream of range study items
     */
    @NotNull
    @Override
    public Observable getItems() {
        return items;
    }

    /**
     * Sets the selected range study item in the chart data holder.
     *
     * @param item The selected range study item
     */
    public void selectItem(@NotNull StudyViewHolder.StudyItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Selection expects the range stream to already hold a value.
        Object value = this.chartDataHolder.getStudyParameterRange().getValue();
        Intrinsics.checkNotNull(value);
        StudyParameterRangeTO range = (StudyParameterRangeTO) value;
        StudyParameterTO parameter = range.getParameter();
        // The parameter is duplicated and the copy edited, so the previous StudyParameterTO object
        // is left untouched. A null parameter stays null, and the chosen range is then not stored.
        StudyParameterTO updatedParameter = parameter != null ? parameter.duplicate() : null;
        if (updatedParameter != null) {
            updatedParameter.setValue(item.getRange());
        }
        range.setParameter(updatedParameter);
        // The same range object is pushed back into its stream before the holder is notified.
        // Subscribers such as items therefore see the new value first.
        this.chartDataHolder.getStudyParameterRange().onNext(range);
        this.chartDataHolder.onStudyParameterChanged();
    }
}
