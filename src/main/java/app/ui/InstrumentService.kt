/*
 * Implements InstrumentServiceApi by asking the repository for the symbol's flow, with no caching
 * or mapping in between.
 */
package app.ui

import com.fenvetro.aurora.mobile.model.instrument.Instrument
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/** Reads the instrument from the repository on the io dispatcher. */
class InstrumentService(
    private val instrumentRepo: InstrumentRepo,
    private val io: CoroutineDispatcher,
) : InstrumentServiceApi {

    /**
     * flowOn moves only the upstream repository work onto io; collectors still receive instruments
     * in their own context.
     */
    override fun get(symbol: String): Flow<Instrument> = instrumentRepo.getInstrument(symbol).flowOn(io)
}
