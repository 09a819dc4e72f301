/*
 * Translates the platform instrument type enum into the app's Instrument.Type, each constant to
 * the app constant of the same name. InstrumentFunction asks its resolver for exactly this source
 * and target pair, and the scope parameter is not used here.
 */
package com.fenvetro.aurora.mobile.common.data.instrument.mappings

import app.ui.TypeResolver
import com.fenvetro.aurora.mobile.model.instrument.Instrument
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTypeEnum

object InstrumentTypeFunction : Function2<TypeResolver, InstrumentTypeEnum, Instrument.Type> {
    override fun invoke(scope: TypeResolver, type: InstrumentTypeEnum): Instrument.Type = with(scope) {
        // Each branch keeps the name, so for example CFD_FOREX becomes Instrument.Type.CFD_FOREX
        // and ETF becomes Instrument.Type.ETF.
        return when (type) {
            InstrumentTypeEnum.CURRENCY -> Instrument.Type.CURRENCY
            InstrumentTypeEnum.STOCK -> Instrument.Type.STOCK
            InstrumentTypeEnum.FOREX -> Instrument.Type.FOREX
            InstrumentTypeEnum.FUTURES -> Instrument.Type.FUTURES
            InstrumentTypeEnum.PRODUCT -> Instrument.Type.PRODUCT
            InstrumentTypeEnum.INDEX -> Instrument.Type.INDEX
            InstrumentTypeEnum.CFD -> Instrument.Type.CFD
            InstrumentTypeEnum.OPTION -> Instrument.Type.OPTION
            InstrumentTypeEnum.SPREAD_BET -> Instrument.Type.SPREAD_BET
            InstrumentTypeEnum.CFD_FUTURES -> Instrument.Type.CFD_FUTURES
            InstrumentTypeEnum.SB_FUTURES -> Instrument.Type.SB_FUTURES
            InstrumentTypeEnum.FX_OPTION -> Instrument.Type.FX_OPTION
            InstrumentTypeEnum.FX_FORWARD -> Instrument.Type.FX_FORWARD
            InstrumentTypeEnum.CFD_OPTION -> Instrument.Type.CFD_OPTION
            InstrumentTypeEnum.SB_OPTION -> Instrument.Type.SB_OPTION
            InstrumentTypeEnum.CFD_STOCK -> Instrument.Type.CFD_STOCK
            InstrumentTypeEnum.SB_STOCK -> Instrument.Type.SB_STOCK
            InstrumentTypeEnum.CFD_FOREX -> Instrument.Type.CFD_FOREX
            InstrumentTypeEnum.SB_FOREX -> Instrument.Type.SB_FOREX
            InstrumentTypeEnum.SPREAD -> Instrument.Type.SPREAD
            InstrumentTypeEnum.WARRANT -> Instrument.Type.WARRANT
            InstrumentTypeEnum.ETF -> Instrument.Type.ETF
            // UNDEFINED maps directly, and the else after it also sends any platform constant not
            // listed above to UNDEFINED. An unlisted value therefore never throws here, but its
            // real type is lost, so a new platform constant needs its own branch to keep its
            // meaning.
            InstrumentTypeEnum.UNDEFINED -> Instrument.Type.UNDEFINED
            else -> Instrument.Type.UNDEFINED
        }
    }
}
