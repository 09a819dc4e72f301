/*
 * Declared as a fun interface, so a plain lambda from symbol to flow also implements it.
 */
package app.ui

import com.fenvetro.aurora.mobile.model.instrument.Instrument
import kotlinx.coroutines.flow.Flow

/** The instrument of a symbol, for the features that show or trade it. */
fun interface InstrumentServiceApi {
    fun get(symbol: String): Flow<Instrument>
}
