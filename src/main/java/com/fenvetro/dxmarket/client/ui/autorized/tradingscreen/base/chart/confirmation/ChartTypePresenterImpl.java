/*
 * Turns a stream of chart settings into three chart type choices with the current candle type
 * selected, and maps a tapped choice back to a CandleType for the supplied callback. Construction
 * stores the callback and maps the settings stream through typesFor and buildTypes; selectItem
 * only reports the choice, and the list changes only when the stream emits new settings.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.ui.CandleType;
import app.ui.ChartSettings;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public final class ChartTypePresenterImpl implements ChartTypePresenter {

    public final Observable<List<ChartTypeViewHolder.ChartTypeItem>> types;

    public final Function1<CandleType, Unit> onTypeSelected;

    public ChartTypePresenterImpl(Observable<ChartSettings> chartParams, Function1<CandleType, Unit> selectCandleType) {
        onTypeSelected = selectCandleType;
        this.types = chartParams.map(this::typesFor);
    }

    @Override
    public Observable<List<ChartTypeViewHolder.ChartTypeItem>> getItems() {
        return types;
    }

    /**
     * Order is Bar, Candle, Line; for example, current Candle marks only the second item, and a
     * null current marks none.
     */
    public final List<ChartTypeViewHolder.ChartTypeItem> buildTypes(CandleType current) {
        List<ChartTypeViewHolder.ChartTypeItem> result = new ArrayList<>();
        result.add(new ChartTypeViewHolder.ChartTypeItem.BarItem(Intrinsics.areEqual(current, CandleType.Bar.INSTANCE)));
        result.add(new ChartTypeViewHolder.ChartTypeItem.CandleItem(Intrinsics.areEqual(current, CandleType.Candle.INSTANCE)));
        result.add(new ChartTypeViewHolder.ChartTypeItem.LineItem(Intrinsics.areEqual(current, CandleType.Line.INSTANCE)));
        return result;
    }

    public final List<ChartTypeViewHolder.ChartTypeItem> typesFor(ChartSettings settings) {
        return buildTypes(settings.getCandleType());
    }

    /**
     * Checks Bar, then Line, then Candle, an order different from the list's but with the same
     * outcome since the subclasses are distinct; any other ChartTypeItem subclass throws
     * NoWhenBranchMatchedException.
     */
    @Override
    public void selectItem(@NotNull ChartTypeViewHolder.ChartTypeItem item) {
        CandleType type;
        if (item instanceof ChartTypeViewHolder.ChartTypeItem.BarItem) {
            type = CandleType.Bar.INSTANCE;
        } else if (item instanceof ChartTypeViewHolder.ChartTypeItem.LineItem) {
            type = CandleType.Line.INSTANCE;
        } else {
            if (!(item instanceof ChartTypeViewHolder.ChartTypeItem.CandleItem)) {
                throw new NoWhenBranchMatchedException();
            }
            type = CandleType.Candle.INSTANCE;
        }
        onTypeSelected.invoke(type);
    }
}
