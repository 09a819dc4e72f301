/*
 * Connects the chart period list to the generic confirmation sheet. The sheet's observeSelection
 * and onSelect forward to getItems and selectItem, so an implementation supplies only those two;
 * select is a plain alias of selectItem.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation;

import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationSource;
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationViewHolder;

import java.util.List;

import io.reactivex.Observable;

/**
 * The selector sheet's exchange: the rows with the chosen one marked, and the row picked.
 */
public interface ChartPeriodPresenter extends ConfirmationSource {
    Observable<List<ChartPeriodViewHolder.PeriodItem>> getItems();

    void selectItem(ChartPeriodViewHolder.PeriodItem item);

    default void select(ChartPeriodViewHolder.PeriodItem item) {
        selectItem(item);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    default Observable<List> observeSelection() {
        // This is only a raw cast: the list and its items pass through unchanged.
        return (Observable) getItems();
    }

    @Override
    default void onSelect(ConfirmationViewHolder.ConfirmationItem item) {
        // Throws ClassCastException when the sheet passes an item that is not a PeriodItem.
        selectItem((ChartPeriodViewHolder.PeriodItem) item);
    }
}
