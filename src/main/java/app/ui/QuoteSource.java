package app.ui;

/**
 * observeQuote gives a stream of updates; loadQuote delivers a single result through the
 * continuation.
 */
public interface QuoteSource {
    Flow2 observeQuote(long id);

    Object loadQuote(long id, ContinuationCallback continuation);
}
