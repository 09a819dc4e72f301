/*
 * Each instance is a NamedParamsEvent with the fixed name instrument_financing_refresh and a
 * single parameter pair holding the given symbol.
 */
package app.ui;

import kotlin.Pair;

/** Sent when the financing widget is expanded or collapsed, with the instrument under the "instrument" key. */
public final class SymbolRefreshRequest extends NamedParamsEvent {
    public SymbolRefreshRequest(String instrumentSymbol) {
        super("instrument_financing_refresh", new Pair<>("instrument", instrumentSymbol));
    }
}
