/*
 * A custom view that keeps a series, a chart type and a list of price marks, and repaints whenever
 * one of them is set. onDraw computes one vertical scale from all bars and marks so every mark
 * falls inside the view. It divides the width into equal slots, one per bar. It draws the bars in
 * the chosen style before the marks, so the marks lie on top. With no series, or an empty one, it
 * shows only a centred no-data text.
 */
package com.fenvetro.dxmarket.client.ui.quote.details

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import app.ui.ChartSeries
import app.ui.PortfolioMark
import app.ui.R
import com.fenvetro.dxmarket.client.model.chart.ChartMetrics

/**
 * Draws a [ChartSeries] as candles, bars or a line (the area types fill under the line), scaled
 * to the lowest low and highest high of the bars; rising bars green, falling ones red. The portfolio's positions and
 * orders are drawn as price lines across it.
 */
class ChartView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) : View(context, attributeSet, defaultStyle) {

    var series: ChartSeries? = null
        private set
    var chartType: ChartMetrics.ChartType = ChartMetrics.ChartType.TYPE_CANDLE
        private set

    /**
     * One paint is shared by every draw call, so each branch sets colour and style before it
     * draws.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 2f; textSize = 32f }

    fun setSeries(series: ChartSeries) {
        this.series = series
        invalidate()
    }

    var portfolio: List<PortfolioMark> = emptyList()
        private set

    fun setPortfolio(marks: List<PortfolioMark>) {
        portfolio = marks
        invalidate()
    }

    /**
     * Repaints only when the type actually changes.
     */
    fun setChartType(type: ChartMetrics.ChartType) {
        if (chartType != type) {
            chartType = type
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bars = series
        if (bars == null || bars.size() == 0) {
            paint.color = Color.GRAY
            paint.style = Paint.Style.FILL
            val text = context.getString(R.string.chartNoData)
            // The text is centred horizontally by its measured width; the y given is its baseline,
            // so it sits just above the middle.
            canvas.drawText(text, (width - paint.measureText(text)) / 2, height / 2f, paint)
            return
        }
        val count = bars.size()
        // Both bounds start at the extremes so the first bar sets them; -MAX_VALUE is used because
        // MIN_VALUE is the smallest positive double.
        var low = Double.MAX_VALUE
        var high = -Double.MAX_VALUE
        for (i in 0 until count) {
            // The close counts too, in case it lies outside the bar's low and high.
            low = minOf(low, bars.getLow(i), bars.getValue(i))
            high = maxOf(high, bars.getHigh(i), bars.getValue(i))
        }
        // Marks widen the range, so a line far from the bars squeezes them but stays visible.
        portfolio.forEach { low = minOf(low, it.price); high = maxOf(high, it.price) }
        // A flat range, such as all values 10.0, would divide by zero; with a span of 1 those
        // values sit at the bottom edge.
        val span = if (high > low) high - low else 1.0
        // Maps low to the view's bottom and high to its top: with low 100, high 110 and a height
        // of 200, the value 105 maps to y 100.
        fun y(value: Double) = (height - (value - low) / span * height).toFloat()
        // Each bar gets an equal slot: with 50 bars on a 1000-pixel view, each slot is 20 px and
        // bar centres sit at 10, 30, 50 and so on.
        val step = width.toFloat() / count
        when (chartType) {
            ChartMetrics.ChartType.TYPE_CANDLE, ChartMetrics.ChartType.TYPE_BAR -> for (i in 0 until count) {
                val open = bars.getOpen(i)
                val close = bars.getValue(i)
                val x = step * i + step / 2
                // A close equal to the open counts as rising.
                paint.color = if (close >= open) Color.rgb(0x2E, 0x9E, 0x4F) else Color.rgb(0xD3, 0x3B, 0x3B)
                paint.style = Paint.Style.FILL
                // The wick runs from high to low at the slot centre in both candle and bar styles.
                canvas.drawLine(x, y(bars.getHigh(i)), x, y(bars.getLow(i)), paint)
                if (chartType == ChartMetrics.ChartType.TYPE_CANDLE) {
                    // The body spans two thirds of the slot; the +1 keeps a body whose open equals
                    // its close one pixel tall instead of vanishing.
                    canvas.drawRect(x - step / 3, y(maxOf(open, close)), x + step / 3, y(minOf(open, close)) + 1, paint)
                } else {
                    // In bar style the open tick goes left of the centre and the close tick goes
                    // right.
                    canvas.drawLine(x - step / 3, y(open), x, y(open), paint)
                    canvas.drawLine(x, y(close), x + step / 3, y(close), paint)
                }
            }
            else -> {
                // Every other type draws the closes as a line through the slot centres.
                val line = Path()
                for (i in 0 until count) {
                    val x = step * i + step / 2
                    if (i == 0) line.moveTo(x, y(bars.getValue(i))) else line.lineTo(x, y(bars.getValue(i)))
                }
                // Every type other than the plain line fills the area under the line.
                if (chartType != ChartMetrics.ChartType.TYPE_LINE) {
                    val area = Path(line)
                    // Runs down to the bottom edge under the last point and back under the first,
                    // closing the area.
                    area.lineTo(step * (count - 1) + step / 2, height.toFloat())
                    area.lineTo(step / 2, height.toFloat())
                    area.close()
                    // The fill is drawn first, in a translucent version of the line's colour, so
                    // the stroke lands on top of it.
                    paint.color = Color.argb(0x40, 0x1E, 0x88, 0xE5)
                    paint.style = Paint.Style.FILL
                    canvas.drawPath(area, paint)
                }
                paint.color = Color.rgb(0x1E, 0x88, 0xE5)
                paint.style = Paint.Style.STROKE
                canvas.drawPath(line, paint)
            }
        }
        // Marks are drawn last, with orders and positions in different colours.
        paint.style = Paint.Style.FILL
        for (mark in portfolio) {
            paint.color = if (mark.isOrder) Color.rgb(0x8E, 0x44, 0xAD) else Color.rgb(0xF5, 0x9E, 0x0B)
            canvas.drawLine(0f, y(mark.price), width.toFloat(), y(mark.price), paint)
        }
    }
}
