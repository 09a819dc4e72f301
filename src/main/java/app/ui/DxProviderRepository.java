/*
 * Exposes four instrument and quote lookups. Each one calls the shared QuoteStream's observe with
 * a provider singleton and a fresh RequestPolicy.Default, and returns what observe returns.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.instrument.GetInstrumentsBySymbolProvider;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentProvider;
import com.fenvetro.mobile.dxplatform.api.quote.SingleQuoteProvider;
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailProvider;

public final class DxProviderRepository implements InstrumentsApi {
    /**
     * Set once by the constructor and shared by every lookup.
     */
    public final QuoteStream client;

    public DxProviderRepository(QuoteStream quoteStream) {
        this.client = quoteStream;
    }

    @Override
    public DetailsResponse getInstrumentsBySymbol() {
        // A new Default policy is created on every call. The four methods differ only in the
        // provider singleton they pass.
        return this.client.observe(GetInstrumentsBySymbolProvider.INSTANCE, new RequestPolicy.Default());
    }

    @Override
    public DetailsResponse getInstruments() {
        return this.client.observe(InstrumentProvider.INSTANCE, new RequestPolicy.Default());
    }

    @Override
    public DetailsResponse getSingleQuote() {
        return this.client.observe(SingleQuoteProvider.INSTANCE, new RequestPolicy.Default());
    }

    @Override
    public DetailsResponse getSymbolDetail() {
        return this.client.observe(SymbolDetailProvider.INSTANCE, new RequestPolicy.Default());
    }
}
