package app.ui;

import android.content.Context;
import android.content.res.Resources;

import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTypeEnum;
import com.fenvetro.pipestone.common.api.BaseEnum;

/**
 * Unlisted order types fall back to the default title, and unlisted entry types to -1.
 */
public class OrderTypeTitleMapper implements OrderTypeTitles {
    @Override
    public int getEntryTypeTitleRes(OrderEntryTypeTO orderEntryTypeTO) {
        // Returns -1 for entry types labelResId does not list, so callers must check the result
        // before using it as a resource id.
        return labelResId(orderEntryTypeTO.R());
    }

    @Override
    public String getEntryTypeTitle(Context context, OrderEntryTypeEnum orderEntryTypeEnum) {
        // An unlisted type passes -1 to getString, which throws Resources.NotFoundException.
        return context.getString(labelResId(orderEntryTypeEnum));
    }

    @Override
    public String getOrderTypeTitle(Resources resources, OrderTO orderTO) {
        BaseEnum orderType = orderTO.o0();
        // Null and OrderTypeEnum.w share the default title, the same one returned for unlisted
        // types below.
        if (orderType == null || orderType.equals(OrderTypeEnum.w)) {
            return resources.getString(StringIds.orderTypeDefaultTitle);
        }
        if (orderType.equals(OrderTypeEnum.B)) {
            return resources.getString(StringIds.orderTypeTitleB);
        }
        if (orderType.equals(OrderTypeEnum.D)) {
            return resources.getString(StringIds.orderTypeTitleD);
        }
        if (orderType.equals(OrderTypeEnum.C)) {
            return resources.getString(StringIds.orderTypeTitleC);
        }
        if (orderType.equals(OrderTypeEnum.x)) {
            return resources.getString(StringIds.orderTypeTitleX);
        }
        if (orderType.equals(OrderTypeEnum.y)) {
            return resources.getString(StringIds.orderTypeTitleY);
        }
        if (orderType.equals(OrderTypeEnum.A)) {
            return resources.getString(StringIds.orderTypeTitleA);
        }
        if (orderType.equals(OrderTypeEnum.z)) {
            return resources.getString(StringIds.orderTypeTitleZ);
        }
        return resources.getString(StringIds.orderTypeDefaultTitle);
    }

    /**
     * equals is called on the constant, so a null argument reaches the -1 fallback instead of
     * throwing.
     */
    public int labelResId(OrderEntryTypeEnum orderEntryTypeEnum) {
        if (OrderEntryTypeEnum.x.equals(orderEntryTypeEnum)) {
            return StringIds.entryTypeTitleX;
        }
        if (OrderEntryTypeEnum.y.equals(orderEntryTypeEnum)) {
            return StringIds.entryTypeTitleY;
        }
        if (OrderEntryTypeEnum.z.equals(orderEntryTypeEnum)) {
            return StringIds.entryTypeTitleZ;
        }
        if (OrderEntryTypeEnum.D.equals(orderEntryTypeEnum)) {
            return StringIds.entryTypeTitleD;
        }
        if (OrderEntryTypeEnum.E.equals(orderEntryTypeEnum)) {
            return StringIds.entryTypeTitleE;
        }
        if (OrderEntryTypeEnum.B.equals(orderEntryTypeEnum)) {
            return StringIds.entryTypeTitleB;
        }
        if (OrderEntryTypeEnum.F.equals(orderEntryTypeEnum)) {
            return StringIds.entryTypeTitleF;
        }
        // -1 is never a valid resource id; it signals that no label exists.
        return -1;
    }
}
