/*
 * Turns order entry types and order types into title strings or string resource ids. Both
 * entry-type methods go through labelResId, which tests seven constants in turn. getOrderTypeTitle
 * tests an order's type against seven other checks and falls back to a default title.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTypeEnum;
import com.fenvetro.pipestone.common.api.BaseEnum;

public class OrderTypeTitleMapper implements OrderTypeTitles {
    @Override
    public int getEntryTypeTitleRes(OrderEntryTypeTO orderEntryTypeTO) {
        // Passes the value from R() to labelResId, so an unmatched entry type gives -1.
        return labelResId(orderEntryTypeTO.R());
    }

    @Override
    public String getEntryTypeTitle(Context context, OrderEntryTypeEnum orderEntryTypeEnum) {
        // The id is resolved through the given Context, so the text follows that context's
        // configuration.
        return context.getString(labelResId(orderEntryTypeEnum));
    }

    @Override
    public String getOrderTypeTitle(Resources resources, OrderTO orderTO) {
        BaseEnum orderType = orderTO.o0();
        // A null type and the constant w both get the default title.
        if (orderType == null || orderType.equals(OrderTypeEnum.w)) {
            return resources.getString(R.string.orderTypeDefaultTitle);
        }
        if (orderType.equals(OrderTypeEnum.B)) {
            return resources.getString(R.string.orderTypeTitleB);
        }
        if (orderType.equals(OrderTypeEnum.D)) {
            return resources.getString(R.string.orderTypeTitleD);
        }
        if (orderType.equals(OrderTypeEnum.C)) {
            return resources.getString(R.string.orderTypeTitleC);
        }
        if (orderType.equals(OrderTypeEnum.x)) {
            return resources.getString(R.string.orderTypeTitleX);
        }
        if (orderType.equals(OrderTypeEnum.y)) {
            return resources.getString(R.string.orderTypeTitleY);
        }
        if (orderType.equals(OrderTypeEnum.A)) {
            return resources.getString(R.string.orderTypeTitleA);
        }
        if (orderType.equals(OrderTypeEnum.z)) {
            return resources.getString(R.string.orderTypeTitleZ);
        }
        // Every type not matched above shares the same default title.
        return resources.getString(R.string.orderTypeDefaultTitle);
    }

    /**
     * Each test calls equals on the constant, so a null argument matches nothing and gives -1
     * without throwing.
     */
    public int labelResId(OrderEntryTypeEnum orderEntryTypeEnum) {
        if (OrderEntryTypeEnum.x.equals(orderEntryTypeEnum)) {
            return R.string.entryTypeTitleX;
        }
        if (OrderEntryTypeEnum.y.equals(orderEntryTypeEnum)) {
            return R.string.entryTypeTitleY;
        }
        if (OrderEntryTypeEnum.z.equals(orderEntryTypeEnum)) {
            return R.string.entryTypeTitleZ;
        }
        if (OrderEntryTypeEnum.D.equals(orderEntryTypeEnum)) {
            return R.string.entryTypeTitleD;
        }
        if (OrderEntryTypeEnum.E.equals(orderEntryTypeEnum)) {
            return R.string.entryTypeTitleE;
        }
        if (OrderEntryTypeEnum.B.equals(orderEntryTypeEnum)) {
            return R.string.entryTypeTitleB;
        }
        if (OrderEntryTypeEnum.F.equals(orderEntryTypeEnum)) {
            return R.string.entryTypeTitleF;
        }
        // -1 is the no-match result here.
        return -1;
    }
}
