/*
 * Interface extending DetailsSource with getters for instrument, metrics and quote.
 */
package app.ui;

import app.ui.k64;

public interface InstrumentDetails extends DetailsSource {

    InstrumentInfo getInstrument();

    KotlinSimpleType getMetrics();

    k64 getQuote();
}
