/*
 * Adapter for the chart type list: it hands the selection callback to its base class and creates
 * each row by inflating an icon-and-text layout wrapped in a ChartTypeViewHolder.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.ui.IconTextBinding;
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationAdapter;

public final class ChartTypeAdapter extends ConfirmationAdapter<ChartTypeViewHolder, ChartTypeViewHolder.ChartTypeItem> {

    public ChartTypeAdapter(@NotNull Function1<ChartTypeViewHolder.ChartTypeItem, Unit> onItemSelected) {
        super(onItemSelected);
    }

    @Override
    public @NotNull ChartTypeViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // The false flag leaves attaching the inflated row to its caller.
        IconTextBinding binding = IconTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChartTypeViewHolder(binding);
    }
}
