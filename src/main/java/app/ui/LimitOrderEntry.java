/*
 * Order entry for the LIMIT type. It supplies a LimitOrderTemplateTO wherever ProtectedOrderEntry
 * asks for a priced template.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.LimitOrderTemplateTO;
import com.fenvetro.mobile.dxplatform.api.editor.template.PricedOrderTemplateTO;

public class LimitOrderEntry extends ProtectedOrderEntry {
    public LimitOrderEntry(OrderEntryModel orderEntryModel, OrderEntryTypeTO orderEntryTypeTO) {
        super(orderEntryModel, orderEntryTypeTO);
    }

    @Override
    public PricedOrderTemplateTO createPricedTemplate() {
        // A fresh template is returned on every call, so two calls never share one template
        // object.
        return new LimitOrderTemplateTO();
    }

    @Override
    public boolean supportsType(OrderEntryTypeTO orderEntryTypeTO) {
        // Accepts a type only when its enum equals LIMIT. Every other entry type is reported as
        // unsupported.
        return orderEntryTypeTO.getType().equals(OrderEntryTypeEnum.LIMIT);
    }
}
