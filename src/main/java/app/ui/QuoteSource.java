/*
 * Reads quotes by long id, as a Flow or as a one-off load.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface QuoteSource {
    Flow observeQuote(long id);

    Object loadQuote(long id, Continuation continuation);
}
