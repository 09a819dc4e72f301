/*
 * Binds mini-chart data to the MiniChartView found in the holder's view. The constructor draws an
 * empty quote and chart so the view shows something before data arrives. dataFromUpdate extracts
 * the first chart from a response, and applyData casts it and forwards it to bindChart.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.fenvetro.dxmarket.client.ui.quote.minichart.MiniChartView;
import com.fenvetro.mobile.dxplatform.api.chart.ChartTO;
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartResponseTO;
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartTO;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO;

import java.util.List;

public class MiniChartViewHolder
	extends BaseView
{
	public final MiniChartView chart;
	
	public MiniChartViewHolder(Context context, View view, Validator validator)
	{
		super(context, view, validator);
		this.chart = ((MiniChartView)view.findViewById(R.id.miniChart));
		this.chart.update(QuoteTO.EMPTY, ChartTO.EMPTY);
	}
	
	@Override
	public void applyData(Object data)
	{
		bindChart((MiniChartTO)data);
	}
	
	@Override
	public MiniChartTO dataFromUpdate(Object update)
	{
		// Any other update type, or a response with an empty chart list, yields null.
		if ((update instanceof MiniChartResponseTO))
		{
			List charts = ((MiniChartResponseTO)update).getCharts();
			if (charts.size() > 0) {
				return (MiniChartTO)charts.get(0);
			}
		}
		return null;
	}
	
	public void bindChart(MiniChartTO miniChart)
	{
		// Needs miniChart and its chart info to be non-null; a null at either level throws
		// NullPointerException here.
		this.chart.update(miniChart.getQuote(), miniChart.getChartInfo().getChart());
	}
}
