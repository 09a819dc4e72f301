/*
 * Holds the chart's settings (instrument, period and range, bar limit, mode, display toggles and
 * the portfolio and protections view modes) and reports changes to the ChartData listener given at
 * construction. Most setters compare against the current value and call the listener only on a
 * real change. Changing the instrument or the period and range goes through resetData, which lifts
 * the bar limit, re-derives the mode for the new period/range key and asks the ChartRequester for
 * data. loadState and saveState move every setting through a StateBundle as strings, and the
 * ChartItemList in state handles its own part.
 */
package com.fenvetro.dxmarket.client.model.chart.data;

import com.fenvetro.dxmarket.client.model.chart.ChartMetrics;
import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.mobile.dxplatform.api.chart.ChartRangeEnum;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;

import java.util.ArrayList;
import java.util.List;

import app.ui.AvailabilityFilter;
import app.ui.Cancellable;
import app.ui.ChartItemList;
import app.ui.ChartRequester;
import app.ui.ChartResources;
import app.ui.ChartTitle;
import app.ui.ListFilters;
import app.ui.ListTOBuilder;
import app.ui.StateBundle;

public class ChartParams implements NotificationBase, Cancellable {

    /**
     * Both view-mode enums are saved with name() and restored with valueOf, so renaming a constant
     * stops earlier saved state from loading.
     */
    public enum ProtectionsViewMode {
        SHOW_PROTECTIONS, HIDE_PROTECTIONS
    }

    public enum PortfolioViewMode {
        ORDERS,
        POSITIONS,
        NONE,
        ORDER_AND_POSITIONS
    }

    public InstrumentTO instrument = InstrumentTO.M;
    public ChartRangeEnum range = ChartRangeEnum.E;
    public ChartAggregationPeriodEnum period = ChartAggregationPeriodEnum.z;
    public boolean flag = false;
    /**
     * ChartTitle keys added by setMode(3) for the period and range current at that call.
     * setMode(2) checks it to switch to mode 3. setInstrument replaces it with an empty list, but
     * setPeriodAndRange keeps it.
     */
    public ArrayList items = new ArrayList();
    /**
     * Only setMode and loadState write this field, and only setMode fires listener.onModeChanged.
     */
    public int chartMode = 2;
    public int zoomLevel = 1;
    public boolean unlimited;
    public int interval;
    public ChartMetrics.ChartType chartType = ChartMetrics.ChartType.TYPE_CANDLE;
    public boolean pendingRefresh = true;

    public PortfolioViewMode portfolioViewMode;
    public ProtectionsViewMode protectionsViewMode;
    public boolean portfolioExpanded;

    /**
     * resetData, loadState and setLimit set this to Integer.MAX_VALUE whenever unlimited is true.
     * setUnlimited on its own leaves it unchanged.
     */
    public int maxBars = Integer.MAX_VALUE;
    public boolean showMarkers = true;
    public boolean showLabels = true;
    public boolean indicatorsVisible = true;

    public ChartItemList state;

    /**
     * The constructor rejects null, so every setter calls the listener without a check.
     */
    public final ChartData listener;
    /**
     * May be null, in which case requestData notifies the listener but sends no request.
     */
    public ChartRequester dataListener;
    public ChartResources provider;

    public ChartParams(ChartData listener, ChartResources provider) {
        if(listener == null)
            throw new IllegalArgumentException("Listener can't be null");
        this.listener = listener;
        this.provider = provider;
        state = new ChartItemList(this, listener);
    }

    /**
     * Eight titles that share one range constant and differ only in period. loadState takes the
     * first entry's range and period as its defaults.
     */
    public static List buildTitles(ChartResources resources) {
         List list = new ArrayList();
         list.add(new ChartTitle(ChartAggregationPeriodEnum.z, ChartRangeEnum.z, resources));
         list.add(new ChartTitle(ChartAggregationPeriodEnum.A, ChartRangeEnum.z, resources));
         list.add(new ChartTitle(ChartAggregationPeriodEnum.C, ChartRangeEnum.z, resources));
         list.add(new ChartTitle(ChartAggregationPeriodEnum.D, ChartRangeEnum.z, resources));
         list.add(new ChartTitle(ChartAggregationPeriodEnum.E, ChartRangeEnum.z, resources));
         list.add(new ChartTitle(ChartAggregationPeriodEnum.J, ChartRangeEnum.z, resources));
         list.add(new ChartTitle(ChartAggregationPeriodEnum.K, ChartRangeEnum.z, resources));
         list.add(new ChartTitle(ChartAggregationPeriodEnum.L, ChartRangeEnum.z, resources));
         return list;
    }

    public void setInterval(int interval) {
        if(interval != this.interval) {
            this.interval = interval;
            notifyUpdate();
        }
    }

    /**
     * Requests data at once, so a chart is fetched as soon as a requester is attached and an
     * instrument is set.
     */
    public void setDataListener(ChartRequester dataListener) {
        this.dataListener = dataListener;
        requestData();
    }

    /**
     * Mode 3 records the current key, mode 1 removes one matching key, and mode 2 becomes 3 when
     * the key is already recorded. For example, after setMode(3) and then a call to cancel(),
     * setMode(2) finds the key and keeps mode 3, so no callback fires.
     */
    public void setMode(int mode) {
        ChartTitle key = currentKey();
        if(mode == 3)
            items.add(key);
        else if(mode == 2  && items.contains(key))
            mode = 3;
        else if(mode == 1)
            items.remove(key);
        if(chartMode != mode) {
            chartMode = mode;
            listener.onModeChanged();
        }
    }

    public void setUnlimited(boolean unlimited) {
        this.unlimited = unlimited;
    }

    /**
     * A null instrument passes the guard, so it always resets. requestData then stops after
     * onRequestData.
     */
    public void setInstrument(InstrumentTO newInstrument) {

        if(newInstrument != null && newInstrument.equals(instrument))
            return;

        instrument = newInstrument;
        items = new ArrayList();
        resetData();
    }

    /**
     * While unlimited is true, any requested limit becomes Integer.MAX_VALUE. For example,
     * setLimit(500) leaves maxBars at MAX_VALUE and notifies no one.
     */
    public void setLimit(int limit) {
        if (unlimited) {
            limit = Integer.MAX_VALUE;
        }
        if (maxBars != limit) {
            maxBars = limit;
            notifyUpdate();
        }
    }

    public void setPeriodAndRange(ChartAggregationPeriodEnum period, ChartRangeEnum range) {

        // Calls equals on the current fields, so this.range and this.period must not be null here.
        if(!this.range.equals(range) || !this.period.equals(period)) {
            this.range = range;
            this.period = period;
            resetData();
        }
    }

    public void setPortfolioViewMode(PortfolioViewMode newViewMode) {
        if (portfolioViewMode != newViewMode) {
            portfolioViewMode = newViewMode;
            // NONE also collapses the portfolio, and onPortfolioHidden fires before
            // onPortfolioViewModeChanged.
            if (newViewMode == PortfolioViewMode.NONE) {
                portfolioExpanded = false;
                listener.onPortfolioHidden();
            }
            listener.onPortfolioViewModeChanged(newViewMode);
        }
    }

    public void setProtectionsViewMode(ProtectionsViewMode newViewMode) {
        if (protectionsViewMode != newViewMode) {
            protectionsViewMode = newViewMode;
            listener.onProtectionsViewModeChanged(newViewMode);
        }
    }

    /**
     * Turning markers off first turns labels off through setShowLabels(false), which does not call
     * back here, so labels are never shown without markers. Starting with both on, the listener
     * sees onShowLabelsChanged and then onShowMarkersChanged.
     */
    public void setShowMarkers(boolean show) {
        if (showMarkers != show) {
            if (!show) {
                setShowLabels(false);
            }
            showMarkers = show;
            listener.onShowMarkersChanged();
        }
    }

    /**
     * Turning labels on first forces markers on. setShowMarkers(true) does not call back, so the
     * two setters cannot loop.
     */
    public void setShowLabels(boolean show) {
        if (showLabels != show) {
            if (show) {
                setShowMarkers(true);
            }
            showLabels = show;
            listener.onShowLabelsChanged();
        }
    }

    @Override
    public boolean isUnlimited() {
        return unlimited;
    }

    @Override
    public void cancel() {
        setMode(2);
        requestData();
    }

    @Override
    public boolean isShowLabels() {
        return showLabels;
    }

    @Override
    public boolean isShowMarkers() {
        return showMarkers;
    }

    @Override
    public int getLimit() {
        return maxBars;
    }

    @Override
    public int getInterval() {
        return interval;
    }

    @Override
    public boolean isPortfolioExpanded() {
        return portfolioExpanded;
    }

    @Override
    public ChartMetrics.ChartType getChartType() {
        return chartType;
    }

    @Override
    public ProtectionsViewMode getProtectionsViewMode() {
        return protectionsViewMode;
    }

    @Override
    public PortfolioViewMode getPortfolioViewMode() {
        return portfolioViewMode;
    }

    public final void notifyUpdate() {
        listener.onDataChanged();
    }

    /**
     * Each call builds a fresh ChartTitle, so items.contains and items.remove in setMode match
     * stored keys only through ChartTitle.equals.
     */
    public ChartTitle currentKey() {
        return new ChartTitle(getPeriod(), getRange(), provider);
    }

    public int getMode() {
        return chartMode;
    }

    public ChartItemList getState() {
        return state;
    }

    public InstrumentTO getInstrument() {
        return instrument;
    }

    public ChartAggregationPeriodEnum getPeriod() {
        return period;
    }

    public ChartRangeEnum getRange() {
        return range;
    }

    public int getZoomLevel() {
        return zoomLevel;
    }

    public boolean isPendingRefresh() {
        return pendingRefresh;
    }

    /**
     * The listener is told to reset before setMode(2) recomputes the mode and before requestData
     * asks for data with the bar limit already lifted.
     */
    public final void resetData() {
        unlimited = true;
        pendingRefresh = true;
        maxBars = Integer.MAX_VALUE;
        listener.onResetData();
        setMode(2);
        requestData();
    }

    public void requestData() {
        // onRequestData fires even when no instrument or requester is set.
        listener.onRequestData();
        if (instrument == null) {
            return;
        }
        if (dataListener != null) {
            // Sends only the state items that pass ListFilters.filter with an AvailabilityFilter,
            // wrapped by ListTOBuilder.
            dataListener.requestChart(
                    instrument,
                    range,
                    period,
                    new ListTOBuilder(ListFilters.filter(state.getItems(), new AvailabilityFilter())).build());
        }
    }


    /**
     * Assigns fields directly, so no listener callback fires and no data is requested. valueOf and
     * parseInt throw on unknown names or non-numeric text, and parseBoolean treats anything other
     * than "true" as false.
     */
    public void loadState(StateBundle resourceState) {
        String instrumentId = resourceState.readInstrumentId(null);
        // With no stored instrument id, the current instrument is kept.
        if(instrumentId != null) {
            InstrumentTO newInst = new InstrumentTO();
            newInst.f0(instrumentId);
            instrument = newInst;
        }
        flag = Boolean.parseBoolean(resourceState.readFlag("false"));
        portfolioViewMode = PortfolioViewMode.valueOf(resourceState.readPortfolioViewMode(PortfolioViewMode.NONE.name()));
        protectionsViewMode = ProtectionsViewMode.valueOf(resourceState.readProtectionsViewMode(ProtectionsViewMode.HIDE_PROTECTIONS.name()));
        portfolioExpanded = Boolean.parseBoolean(resourceState.readPortfolioExpanded("false"));
        showMarkers = Boolean.parseBoolean(resourceState.readShowMarkers("true"));
        showLabels = Boolean.parseBoolean(resourceState.readShowLabels("true"));
        indicatorsVisible = Boolean.parseBoolean(resourceState.readIndicatorsVisible("true"));
        // Defaults for range and period come from the first title in buildTitles, not from the
        // field initialisers.
        ChartTitle first = (ChartTitle)buildTitles(provider).get(0);
        range = ChartRangeEnum.X(resourceState.readRange(first.getRange().R()));
        period = ChartAggregationPeriodEnum.X(resourceState.readPeriod(first.getPeriod().R()));
        state.restore(resourceState);
        chartType = ChartMetrics.ChartType.valueOf(resourceState.readChartType(String.valueOf(ChartMetrics.ChartType.TYPE_CANDLE)));
        interval = Integer.parseInt(resourceState.readInterval("1"));
        unlimited = Boolean.parseBoolean(resourceState.readUnlimited("true"));
        // A stored limit is read only when unlimited is false.
        if (unlimited) {
            maxBars = Integer.MAX_VALUE;
        } else {
            maxBars = Integer.parseInt(resourceState.readLimit(String.valueOf(Integer.MAX_VALUE)));
        }
        pendingRefresh = Boolean.parseBoolean(resourceState.readPendingRefresh("true"));
        chartMode = Integer.parseInt(resourceState.readMode(String.valueOf(2)));
    }

    /**
     * instrument, portfolioViewMode and protectionsViewMode must be non-null here. Both view modes
     * start null until loadState or their setters assign them.
     */
    public void saveState(StateBundle resourceState) {
        resourceState.writeInstrumentId(instrument.b0());
        resourceState.writeFlag(String.valueOf(flag));
        resourceState.writeRange(getRange().R());
        resourceState.writePeriod(getPeriod().R());
        resourceState.writeChartType(String.valueOf(chartType));
        resourceState.writeInterval(String.valueOf(interval));
        resourceState.writePortfolioViewMode(portfolioViewMode.name());
        resourceState.writeProtectionsViewMode(protectionsViewMode.name());
        resourceState.writePortfolioExpanded(String.valueOf(portfolioExpanded));
        resourceState.writeShowMarkers(String.valueOf(showMarkers));
        resourceState.writeShowLabels(String.valueOf(showLabels));
        resourceState.writeIndicatorsVisible(String.valueOf(indicatorsVisible));
        resourceState.writeLimit(String.valueOf(maxBars));
        resourceState.writeUnlimited(String.valueOf(unlimited));
        resourceState.writePendingRefresh(String.valueOf(pendingRefresh));
        resourceState.writeMode(String.valueOf(chartMode));
        state.save(resourceState);
    }

    /**
     * Unlike the other setters, this one notifies no listener.
     */
    public void setPendingRefresh(boolean pendingRefresh) {
        if (this.pendingRefresh != pendingRefresh) {
            this.pendingRefresh = pendingRefresh;
        }
    }

    public void setChartType(ChartMetrics.ChartType chartType) {
        if (this.chartType != chartType) {
            this.chartType = chartType;
            listener.onChartTypeChanged();
        }
    }

}
