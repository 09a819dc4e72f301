/*
 * A static-only helper: the private constructor blocks instances, and bindPrice formats the chosen
 * side of the quote with PriceFormatter and sets the result as the view's pips text.
 */
package app.ui;

import com.fenvetro.dxmarket.client.util.PriceType;
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO;

/** Shows a quote's bid or ask price in a pips view. */
public final class QuotePriceBinder {
    private QuotePriceBinder() {
    }

    public static void bindPrice(PipsTextView view, QuoteTO quote, PriceType type) {
        view.setPipsText(PriceFormatter.formatQuote(quote, type));
    }
}
