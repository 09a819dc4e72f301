/*
 * Quote view holder that takes the quote out of single-quote response updates.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO;
import com.fenvetro.mobile.dxplatform.api.quote.SingleQuoteResponseTO;

public final class SingleQuoteTracker extends QuoteViewHolder {
    public SingleQuoteTracker(Context context, View view, Validator listener) {
        super(context, view, listener);
    }

    @Override
    public QuoteTO dataFromUpdate(Object obj) {
        // Updates of any other type, and null, yield null instead of a quote.
        if (obj instanceof SingleQuoteResponseTO) {
            return ((SingleQuoteResponseTO) obj).getQuote();
        }
        return null;
    }
}
