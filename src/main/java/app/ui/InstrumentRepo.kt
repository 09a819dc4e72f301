/*
 * Declares the source of instruments that InstrumentService reads and moves onto its io
 * dispatcher.
 */
package app.ui

import com.fenvetro.aurora.mobile.model.instrument.Instrument
import kotlinx.coroutines.flow.Flow

/** An instrument by its symbol, as the server describes it. */
interface InstrumentRepo {
    fun getInstrument(symbol: String): Flow<Instrument>
}
