/*
 * Turns a stream of chart settings into the list of nine period choices with the current period
 * marked, and maps a tapped choice back to a ChartPeriod for the supplied callback. The
 * constructor stores the callback and wires periods as a map over the settings stream, so each
 * emitted settings value yields a fresh list through periodsFor and buildPeriods. selectItem goes
 * the other way, from item subclass to period, and hands the result to onPeriodSelected. The list
 * itself does not change until the settings stream emits again.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.ui.ChartPeriod;
import app.ui.ChartSettings;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public final class ChartPeriodPresenterImpl implements ChartPeriodPresenter {

    /**
     * Built once in the constructor; because Observable.map is lazy, no list is built until
     * something subscribes, and the mapping runs for each subscription.
     */
    public final Observable<List<ChartPeriodViewHolder.PeriodItem>> periods;

    public final Function1<ChartPeriod, Unit> onPeriodSelected;

    public ChartPeriodPresenterImpl(Observable<ChartSettings> chartParams, Function1<ChartPeriod, Unit> selectChartPeriod) {
        onPeriodSelected = selectChartPeriod;
        this.periods = chartParams.map(this::periodsFor);
    }

    @Override
    public Observable<List<ChartPeriodViewHolder.PeriodItem>> getItems() {
        return periods;
    }

    /**
     * Builds the list in fixed display order, Minute1 through Month1, setting selected only on the
     * item whose period equals current. For example, current Hour4 gives nine items with only the
     * sixth selected; a null current, or a period not listed here, leaves all nine unselected
     * because Intrinsics.areEqual is null-safe.
     */
    public final List<ChartPeriodViewHolder.PeriodItem> buildPeriods(ChartPeriod current) {
        List<ChartPeriodViewHolder.PeriodItem> result = new ArrayList<>();
        result.add(new ChartPeriodViewHolder.PeriodItem.Minute1Item(Intrinsics.areEqual(current, ChartPeriod.Minute1.INSTANCE)));
        result.add(new ChartPeriodViewHolder.PeriodItem.Minute5Item(Intrinsics.areEqual(current, ChartPeriod.Minute5.INSTANCE)));
        result.add(new ChartPeriodViewHolder.PeriodItem.Minute15Item(Intrinsics.areEqual(current, ChartPeriod.Minute15.INSTANCE)));
        result.add(new ChartPeriodViewHolder.PeriodItem.Minute30Item(Intrinsics.areEqual(current, ChartPeriod.Minute30.INSTANCE)));
        result.add(new ChartPeriodViewHolder.PeriodItem.Hour1Item(Intrinsics.areEqual(current, ChartPeriod.Hour1.INSTANCE)));
        result.add(new ChartPeriodViewHolder.PeriodItem.Hour4Item(Intrinsics.areEqual(current, ChartPeriod.Hour4.INSTANCE)));
        result.add(new ChartPeriodViewHolder.PeriodItem.Day1Item(Intrinsics.areEqual(current, ChartPeriod.Day1.INSTANCE)));
        result.add(new ChartPeriodViewHolder.PeriodItem.Week1Item(Intrinsics.areEqual(current, ChartPeriod.Week1.INSTANCE)));
        result.add(new ChartPeriodViewHolder.PeriodItem.Month1Item(Intrinsics.areEqual(current, ChartPeriod.Month1.INSTANCE)));
        return result;
    }

    public final List<ChartPeriodViewHolder.PeriodItem> periodsFor(ChartSettings settings) {
        return buildPeriods(settings.getPeriod());
    }

    /**
     * Maps the item's subclass back to its period by instanceof checks that mirror buildPeriods; a
     * PeriodItem subclass with no branch here throws NoWhenBranchMatchedException, so a new period
     * needs an entry in both methods.
     */
    @Override
    public void selectItem(@NotNull ChartPeriodViewHolder.PeriodItem item) {
        ChartPeriod period;
        if (item instanceof ChartPeriodViewHolder.PeriodItem.Minute1Item) {
            period = ChartPeriod.Minute1.INSTANCE;
        } else if (item instanceof ChartPeriodViewHolder.PeriodItem.Minute5Item) {
            period = ChartPeriod.Minute5.INSTANCE;
        } else if (item instanceof ChartPeriodViewHolder.PeriodItem.Minute15Item) {
            period = ChartPeriod.Minute15.INSTANCE;
        } else if (item instanceof ChartPeriodViewHolder.PeriodItem.Minute30Item) {
            period = ChartPeriod.Minute30.INSTANCE;
        } else if (item instanceof ChartPeriodViewHolder.PeriodItem.Hour1Item) {
            period = ChartPeriod.Hour1.INSTANCE;
        } else if (item instanceof ChartPeriodViewHolder.PeriodItem.Hour4Item) {
            period = ChartPeriod.Hour4.INSTANCE;
        } else if (item instanceof ChartPeriodViewHolder.PeriodItem.Day1Item) {
            period = ChartPeriod.Day1.INSTANCE;
        } else if (item instanceof ChartPeriodViewHolder.PeriodItem.Week1Item) {
            period = ChartPeriod.Week1.INSTANCE;
        } else {
            if (!(item instanceof ChartPeriodViewHolder.PeriodItem.Month1Item)) {
                throw new NoWhenBranchMatchedException();
            }
            period = ChartPeriod.Month1.INSTANCE;
        }
        onPeriodSelected.invoke(period);
    }
}
