/*
 * A working order's type title comes from Resources. Entry types resolve either to a string
 * resource id from their TO or to text through a Context.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;

/** The titles of the order editor's entry types and of a working order's type. */
public interface OrderTypeTitles {
    int getEntryTypeTitleRes(OrderEntryTypeTO orderEntryTypeTO);

    String getEntryTypeTitle(Context context, OrderEntryTypeEnum orderEntryTypeEnum);

    String getOrderTypeTitle(Resources resources, OrderTO orderTO);
}
