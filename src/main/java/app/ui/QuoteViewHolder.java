/*
 * Binds a quote to a row view holding bid and ask prices, an instrument description, a progress
 * bar and a mini chart. dataFromUpdate turns a mini-chart or symbol-details response into a
 * QuoteTO. applyData casts its argument to QuoteTO and hands it to showQuote. showQuote fills the
 * price views through QuotePriceBinder, hides the progress bar and shows the content. QuoteTO.U
 * switches the row into its not-available layout.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenvetro.dxmarket.client.util.PriceType;
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView;
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartResponseTO;
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartTO;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO;
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO;

public class QuoteViewHolder extends BaseView {

    public final PipsTextView bidTextView;
    public final PipsTextView askTextView;
    public final TextView notAvailableTextView;
    public final TextView instrumentDescriptionTextView;
    public final ProgressBar progressBar;
    public final View content;
    public final View bidData;
    public final View askData;
    public final View miniChart;

    public QuoteViewHolder(Context context, View view, Validator listener) {
        super(context, view, listener);
        this.bidTextView = (PipsTextView) view.findViewById(R.id.bid);
        this.askTextView = (PipsTextView) view.findViewById(R.id.ask);
        this.notAvailableTextView = (TextView) view.findViewById(R.id.not_available);
        this.instrumentDescriptionTextView = (TextView) view.findViewById(R.id.instrument_description);
        this.progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        this.content = view.findViewById(R.id.content);
        this.bidData = view.findViewById(R.id.bid_data);
        this.askData = view.findViewById(R.id.ask_data);
        this.miniChart = view.findViewById(R.id.mini_chart);
    }

    @Override
    public void applyData(Object data) {
        // Any argument that is not a QuoteTO or null throws ClassCastException here.
        showQuote((QuoteTO) data);
    }

    @Override
    public QuoteTO dataFromUpdate(Object update) {
        if (update instanceof MiniChartResponseTO) {
            MiniChartResponseTO dataTO = (MiniChartResponseTO) update;
            // An empty chart list gives QuoteTO.U, so the row shows as not available; otherwise
            // the quote comes from the first chart entry.
            return dataTO.Q().size() > 0 ?
                    ((MiniChartTO) dataTO.Q().get(0)).R() : QuoteTO.U;
        } else if (update instanceof SymbolDetailsResultTO) {
            SymbolDetailsResultTO dataTO = (SymbolDetailsResultTO) update;
            return dataTO.U();
        }
        // Other update types give null, which showQuote ignores.
        return null;
    }

    public void showQuote(QuoteTO quote) {
        // A null quote leaves every view as it was, including a visible progress bar.
        if (quote != null) {
            QuotePriceBinder.bindPrice(bidTextView, quote, PriceType.BID);
            QuotePriceBinder.bindPrice(askTextView, quote, PriceType.ASK);
            instrumentDescriptionTextView.setText(quote.q0().R());

            ViewExtensions.hide(progressBar);
            ViewExtensions.show(content);
            // The empty quote marks the instrument as not available
            ViewExtensions.setVisible(notAvailableTextView, QuoteTO.U.equals(quote));
            // The four views below use the opposite test, so exactly one of the not-available text
            // and the data views is visible.
            ViewExtensions.setVisible(askData, !QuoteTO.U.equals(quote));
            ViewExtensions.setVisible(bidData, !QuoteTO.U.equals(quote));
            ViewExtensions.setVisible(miniChart, !QuoteTO.U.equals(quote));
            ViewExtensions.setVisible(instrumentDescriptionTextView, !QuoteTO.U.equals(quote));
        }
    }
}
