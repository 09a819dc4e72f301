// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.quote;

import java.util.Objects;

public class SingleQuoteResponseTO implements Cloneable {
    private QuoteTO quote;

    public SingleQuoteResponseTO() {
    }

    public SingleQuoteResponseTO(QuoteTO quote) {
        this.quote = quote;
    }

    public QuoteTO getQuote() {
        return quote;
    }

    public void setQuote(QuoteTO quote) {
        this.quote = quote;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SingleQuoteResponseTO that = (SingleQuoteResponseTO) o;
        return Objects.equals(quote, that.quote);
    }

    @Override
    public int hashCode() {
        return Objects.hash(quote);
    }

    @Override
    public SingleQuoteResponseTO clone() {
        try {
            return (SingleQuoteResponseTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "SingleQuoteResponseTO{quote=" + quote + "}";
    }
}
