/*
 * Supplies Android color ints to the chart's ColorScheme, resolving color resources through the
 * held Context. The three direction-based getters choose among up, down and neutral resource
 * families, each at its own tier: _1 for primary, _0 for secondary and _2 for tertiary. Grid,
 * hours and days colors are fixed resources. The one enabled flag answers both isEnabled and
 * isHighlighted, so the two always agree.
 */
package app.ui;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenvetro.dxmarket.client.model.chart.ChartMetrics;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteDirection;

import kotlin.jvm.internal.Intrinsics;

public final class ChartColorProvider implements ChartMetrics.ColorScheme {
    /**
     * Kept for the object's lifetime because every getter resolves its color afresh through
     * ContextCompat.getColor; nothing is cached here.
     */
    public final Context context;
    public final boolean enabled;

    public ChartColorProvider(Context context, boolean enabled) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.enabled = enabled;
    }

    @Override // com.fenvetro.dxmarket.client.model.chart.ChartMetrics.ColorScheme
    public int getPrimaryColor(QuoteDirection direction) {
        Intrinsics.checkNotNullParameter(direction, "direction");
        // UP and DOWN each have their own resource; any other direction value falls through to the
        // neutral color. Example: DOWN yields price_down_1, and a non-UP, non-DOWN value yields
        // price_neutral_1.
        return Intrinsics.areEqual(direction, QuoteDirection.UP) ? ContextCompat.getColor(this.context, R.color.price_up_1) : Intrinsics.areEqual(direction, QuoteDirection.DOWN) ? ContextCompat.getColor(this.context, R.color.price_down_1) : ContextCompat.getColor(this.context, R.color.price_neutral_1);
    }

    @Override // com.fenvetro.dxmarket.client.model.chart.ChartMetrics.ColorScheme
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override // com.fenvetro.dxmarket.client.model.chart.ChartMetrics.ColorScheme
    public int getSecondaryColor(QuoteDirection direction) {
        Intrinsics.checkNotNullParameter(direction, "direction");
        return Intrinsics.areEqual(direction, QuoteDirection.UP) ? ContextCompat.getColor(this.context, R.color.price_up_0) : Intrinsics.areEqual(direction, QuoteDirection.DOWN) ? ContextCompat.getColor(this.context, R.color.price_down_0) : ContextCompat.getColor(this.context, R.color.price_neutral_0);
    }

    @Override // com.fenvetro.dxmarket.client.model.chart.ChartMetrics.ColorScheme
    public int getGridColor() {
        // The grid color depends on neither the quote direction nor the enabled flag.
        return ContextCompat.getColor(this.context, R.color.color_chart_grid);
    }

    @Override // com.fenvetro.dxmarket.client.model.chart.ChartMetrics.ColorScheme
    public boolean isHighlighted() {
        return this.enabled;
    }

    @Override // com.fenvetro.dxmarket.client.model.chart.ChartMetrics.ColorScheme
    public int getTertiaryColor(QuoteDirection direction) {
        Intrinsics.checkNotNullParameter(direction, "direction");
        return Intrinsics.areEqual(direction, QuoteDirection.UP) ? ContextCompat.getColor(this.context, R.color.price_up_2) : Intrinsics.areEqual(direction, QuoteDirection.DOWN) ? ContextCompat.getColor(this.context, R.color.price_down_2) : ContextCompat.getColor(this.context, R.color.price_neutral_2);
    }

    @Override // com.fenvetro.dxmarket.client.model.chart.ChartMetrics.ColorScheme
    public int getHoursColor() {
        return ContextCompat.getColor(this.context, R.color.color_chart_hours);
    }

    @Override // com.fenvetro.dxmarket.client.model.chart.ChartMetrics.ColorScheme
    public int getDaysColor() {
        return ContextCompat.getColor(this.context, R.color.color_chart_days);
    }
}
