/*
 * Draws one chart series by choosing a ChartDrawer routine from the series' chart type and passing
 * it colors taken from ChartMetrics. Area, bar and candle series use fixed colors. Line and
 * gradient-area series can instead take their colors from the direction of the calculator's
 * current quote. Any other chart type draws nothing.
 */
package app.ui;

import com.fenvetro.dxmarket.client.model.chart.ChartDrawer;
import com.fenvetro.dxmarket.client.model.chart.ChartMetrics;
import com.fenvetro.dxmarket.client.model.chart.data.ChartData;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteDirection;

public class ChartSeriesRenderer implements SeriesRenderer {
   @Override
   public void renderSeries(ChartData dataSeries, ChartCanvas buffer, IndicatorCalculator calculator, ChartMetrics metrics, int startX, int startY, int countX, int countY) {
      switch (dataSeries.getChartType()) {
         case TYPE_AREA:
            ChartDrawer.drawArea(calculator, buffer, metrics.getAreaColor(), startX, startY, countX, countY);
            break;
         case TYPE_BAR:
            // Bars and candles are drawn with the rise and fall colors and, unlike the area
            // routines, receive no countY.
            ChartDrawer.drawBars(calculator, buffer, metrics.getRiseColor(), metrics.getFallColor(), startX, startY, countX);
            break;
         case TYPE_CANDLE:
            ChartDrawer.drawCandles(calculator, buffer, metrics.getRiseColor(), metrics.getFallColor(), startX, startY, countX);
            break;
         case TYPE_LINE: {
            ChartMetrics.LineMetrics lineMetrics = metrics.getLineMetrics();
            int lineColor = lineMetrics.getColor();
            int secondaryColor = lineMetrics.getSecondaryColor();
            // When the line is directional, both the main and the secondary color are replaced by
            // the one color for the quote direction, so the two become equal.
            if (lineMetrics.isDirectional()) {
               QuoteDirection direction = calculator.getQuote().getDirection();
               lineColor = lineMetrics.getDirectionalColor(direction);
               secondaryColor = lineMetrics.getDirectionalColor(direction);
            }

            ChartDrawer.drawLine(calculator, buffer, lineColor, secondaryColor, startX, startY, countX, 1);
            break;
         }
         case TYPE_GRADIENT_AREA: {
            ChartMetrics.GradientMetrics fillMetrics = metrics.getGradientMetrics();
            int topColor = fillMetrics.getTopColor();
            int bottomColor = fillMetrics.getBottomColor();
            int lineColor = fillMetrics.getLineColor();
            // The direction is read even when neither flag is set. The gradient and the line
            // decide independently whether to use it, so a directional line can sit over a fixed
            // gradient.
            QuoteDirection direction = calculator.getQuote().getDirection();
            if (fillMetrics.isGradientDirectional()) {
               topColor = fillMetrics.getTopColor(direction);
               bottomColor = fillMetrics.getBottomColor(direction);
            }

            if (fillMetrics.isLineDirectional()) {
               lineColor = fillMetrics.getLineColor(direction);
            }

            ChartDrawer.drawGradientArea(calculator, buffer, topColor, bottomColor, lineColor, startX, startY, countX, countY);
            break;
         }
         default:
      }

   }
}
