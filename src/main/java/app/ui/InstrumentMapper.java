package app.ui;

import com.fenvetro.dxmarket.client.transport.base.InstrumentData;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTypeEnum;

public abstract class InstrumentMapper {
    /**
     * Copies fields one to one from the transfer object. Only the type is converted, through
     * InstrumentTypeMapper.
     */
    public static final InstrumentData toInstrumentData(InstrumentTO instrumentTO) {
        Intrinsics.h(instrumentTO, "<this>");
        Object companion = InstrumentData.Companion;
        String symbol = instrumentTO.getSymbol();
        Intrinsics.g(symbol, "getSymbol(...)");
        String name = instrumentTO.getName();
        Intrinsics.g(name, "getName(...)");
        int precision = instrumentTO.getPrecision();
        String description = instrumentTO.getDescription();
        Intrinsics.g(description, "getDescription(...)");
        boolean tradable = instrumentTO.isTradable();
        boolean enabled = instrumentTO.isEnabled();
        InstrumentTypeEnum typeEnum = instrumentTO.getType();
        Intrinsics.g(typeEnum, "getType(...)");
        // Argument order must match InstrumentData's constructor: symbol, name, precision,
        // description, tradable, enabled, type.
        return new InstrumentData(symbol, name, precision, description, tradable, enabled, InstrumentTypeMapper.toInstrumentType(typeEnum));
    }
}
