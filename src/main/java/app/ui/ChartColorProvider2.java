/*
 * Supplies chart colours, resolved from colour resources through the given Context, to the chart
 * metrics code. Quote directions map to one of three colours. Two further accessors return the
 * same colours as directions x and y. A flag fixed at construction tells the chart whether
 * highlighting is on.
 */
package app.ui;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fenvetro.dxmarket.client.model.chart.ChartMetrics;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteDirection;
import kotlin.jvm.internal.Intrinsics;

public final class ChartColorProvider2 implements ChartMetrics.c {
    public final Context context;
    /**
     * Returned unchanged by b(); it never changes after construction.
     */
    public final boolean highlightEnabled;

    public ChartColorProvider2(Context context, boolean highlightEnabled) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.highlightEnabled = highlightEnabled;
    }

    @Override
    public int a(QuoteDirection quoteDirection) {
        Intrinsics.checkNotNullParameter(quoteDirection, "direction");
        // Direction x resolves to the same resource as c(), direction y to the same as d(), and
        // any other direction falls to a third colour.
        return Intrinsics.areEqual(quoteDirection, QuoteDirection.x) ? ContextCompat.getColor(this.context, ResourceIds4.resourceId2131100239) : Intrinsics.areEqual(quoteDirection, QuoteDirection.y) ? ContextCompat.getColor(this.context, ResourceIds4.resourceId2131100231) : ContextCompat.getColor(this.context, ResourceIds4.resourceId2131100235);
    }

    @Override
    public boolean b() {
        return this.highlightEnabled;
    }

    @Override
    public int c() {
        // Same resource as direction x in a(), so the two always agree.
        return ContextCompat.getColor(this.context, ResourceIds4.resourceId2131100239);
    }

    @Override
    public int d() {
        // Same resource as direction y in a().
        return ContextCompat.getColor(this.context, ResourceIds4.resourceId2131100231);
    }
}
