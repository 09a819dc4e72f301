/*
 * Converts an API-side InstrumentTypeEnum value into the transport-side InstrumentType by
 * comparing it against known constants one after another.
 */
package app.ui;

import com.fenvetro.dxmarket.client.transport.base.InstrumentType;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTypeEnum;
import kotlin.jvm.internal.Intrinsics;

public abstract class InstrumentTypeMapper {
    public final static InstrumentType toInstrumentType(InstrumentTypeEnum type) {
        // A null argument throws here, before any comparison is made.
        Intrinsics.checkNotNullParameter(type, "<this>");
        // Each of the 22 listed InstrumentTypeEnum constants maps to the InstrumentType constant
        // of the same name; for example, FX_FORWARD becomes InstrumentType.FX_FORWARD. Comparisons
        // use equality and run in the order written, and any value not listed falls through to
        // UNDEFINED. A constant added to InstrumentTypeEnum therefore maps to UNDEFINED until it
        // gets its own branch here.
        return Intrinsics.areEqual(type, InstrumentTypeEnum.CURRENCY) ? InstrumentType.CURRENCY : (Intrinsics.areEqual(type, InstrumentTypeEnum.STOCK) ? InstrumentType.STOCK : (Intrinsics.areEqual(type, InstrumentTypeEnum.FOREX) ? InstrumentType.FOREX : (Intrinsics.areEqual(type, InstrumentTypeEnum.FUTURES) ? InstrumentType.FUTURES : (Intrinsics.areEqual(type, InstrumentTypeEnum.PRODUCT) ? InstrumentType.PRODUCT : (Intrinsics.areEqual(type, InstrumentTypeEnum.INDEX) ? InstrumentType.INDEX : (Intrinsics.areEqual(type, InstrumentTypeEnum.CFD) ? InstrumentType.CFD : (Intrinsics.areEqual(type, InstrumentTypeEnum.OPTION) ? InstrumentType.OPTION : (Intrinsics.areEqual(type, InstrumentTypeEnum.SPREAD_BET) ? InstrumentType.SPREAD_BET : (Intrinsics.areEqual(type, InstrumentTypeEnum.CFD_FUTURES) ? InstrumentType.CFD_FUTURES : (Intrinsics.areEqual(type, InstrumentTypeEnum.SB_FUTURES) ? InstrumentType.SB_FUTURES : (Intrinsics.areEqual(type, InstrumentTypeEnum.FX_OPTION) ? InstrumentType.FX_OPTION : (Intrinsics.areEqual(type, InstrumentTypeEnum.FX_FORWARD) ? InstrumentType.FX_FORWARD : (Intrinsics.areEqual(type, InstrumentTypeEnum.CFD_OPTION) ? InstrumentType.CFD_OPTION : (Intrinsics.areEqual(type, InstrumentTypeEnum.SB_OPTION) ? InstrumentType.SB_OPTION : (Intrinsics.areEqual(type, InstrumentTypeEnum.CFD_STOCK) ? InstrumentType.CFD_STOCK : (Intrinsics.areEqual(type, InstrumentTypeEnum.SB_STOCK) ? InstrumentType.SB_STOCK : (Intrinsics.areEqual(type, InstrumentTypeEnum.CFD_FOREX) ? InstrumentType.CFD_FOREX : (Intrinsics.areEqual(type, InstrumentTypeEnum.SB_FOREX) ? InstrumentType.SB_FOREX : (Intrinsics.areEqual(type, InstrumentTypeEnum.SPREAD) ? InstrumentType.SPREAD : (Intrinsics.areEqual(type, InstrumentTypeEnum.WARRANT) ? InstrumentType.WARRANT : (Intrinsics.areEqual(type, InstrumentTypeEnum.ETF) ? InstrumentType.ETF : InstrumentType.UNDEFINED)))))))))))))))))))));
    }
}
