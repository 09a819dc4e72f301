// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.instrument;

public final class InstrumentProvider {
    public static final InstrumentProvider INSTANCE = new InstrumentProvider();

    private InstrumentProvider() {
    }
}
