/*
 * Converts an InstrumentTO into InstrumentData. It copies the symbol, name, precision, description
 * and the tradable and enabled flags, and maps the type enum through InstrumentTypeMapper.
 */
package app.ui;

import com.fenvetro.dxmarket.client.transport.base.InstrumentData;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTypeEnum;
import kotlin.jvm.internal.Intrinsics;

public abstract class InstrumentMapper {
    public static final InstrumentData toInstrumentData(InstrumentTO instrumentTO) {
        Intrinsics.checkNotNullParameter(instrumentTO, "<this>");
        Object companion = InstrumentData.Companion;
        String symbol = instrumentTO.getSymbol();
        // Each reference getter result is checked for null before use, so a null symbol, name,
        // description or type throws. Precision and the two flags are primitives and need no
        // check.
        Intrinsics.checkNotNullExpressionValue(symbol, "getSymbol(...)");
        String name = instrumentTO.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        int precision = instrumentTO.getPrecision();
        String description = instrumentTO.getDescription();
        Intrinsics.checkNotNullExpressionValue(description, "getDescription(...)");
        boolean tradable = instrumentTO.isTradable();
        boolean enabled = instrumentTO.isEnabled();
        InstrumentTypeEnum typeEnum = instrumentTO.getType();
        Intrinsics.checkNotNullExpressionValue(typeEnum, "getType(...)");
        return new InstrumentData(symbol, name, precision, description, tradable, enabled, InstrumentTypeMapper.toInstrumentType(typeEnum));
    }
}
