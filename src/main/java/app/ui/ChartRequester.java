/*
 * Callback that asks for a chart for one instrument, given the time range, the aggregation period
 * and a list of graphs.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.mobile.dxplatform.api.chart.ChartRangeEnum;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.pipestone.api.util.ListTO;

@FunctionalInterface
public interface ChartRequester {
    void requestChart(InstrumentTO instrument, ChartRangeEnum range, ChartAggregationPeriodEnum aggregationPeriod, ListTO graphsList);
}
