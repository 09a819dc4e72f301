/*
 * Adapter for the chart period list: it passes the selection callback to its base class and, for
 * each new row, inflates a period item layout and wraps it in a ChartPeriodViewHolder.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.ui.PeriodItemBinding;
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationAdapter;

public final class ChartPeriodAdapter extends ConfirmationAdapter<ChartPeriodViewHolder, ChartPeriodViewHolder.PeriodItem> {

    public ChartPeriodAdapter(@NotNull Function1<ChartPeriodViewHolder.PeriodItem, Unit> onItemSelected) {
        super(onItemSelected);
    }

    @Override
    public @NotNull ChartPeriodViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to the caller, while the parent still supplies
        // the layout parameters.
        PeriodItemBinding binding = PeriodItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChartPeriodViewHolder(binding);
    }
}
