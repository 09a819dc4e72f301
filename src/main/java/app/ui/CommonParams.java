/*
 * Builds the analytics pair of "mode" and the single display mode's value; a private constructor
 * keeps the class static-only.
 */
package app.ui;

import com.fenvetro.aurora.mobile.analytics.Events;
import kotlin.Pair;
import kotlin.TuplesKt;

/** The pair that the portfolio list's close events append: the list's display mode, single. */
public final class CommonParams {
    private CommonParams() {
    }

    public static Pair getParams() {
        return TuplesKt.to("mode", Events.Portfolio.DisplayMode.SINGLE.getValue());
    }
}
