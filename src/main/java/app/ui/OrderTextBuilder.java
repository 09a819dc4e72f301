/*
 * Appends localized labels for an order's side or type to a StringBuilder. Each enum constant is
 * mapped to a string resource, and constants without their own label share one fallback string.
 * appendSide and appendType only delegate to the matching text methods.
 */
package app.ui;

import android.content.res.Resources;

import com.fenvetro.aurora.mobile.android.repos.history.model.OrderHistoryData;
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData;

public abstract class OrderTextBuilder {

    public static final void appendSide(StringBuilder sb, OrderHistoryData.Side orderOperationSide, Resources resources) {
        appendSideText(sb, orderOperationSide, resources);
    }

    public static final void appendType(StringBuilder sb, OrderData.Type orderType, Resources resources) {
        appendTypeText(sb, orderType, resources);
    }

    public static final void appendSideText(StringBuilder sb, OrderHistoryData.Side orderOperationSide, Resources resources) {
        int resId;
        // Switching on a null side throws NullPointerException, so the default branch covers only
        // non-null constants other than BUY and SELL.
        switch (orderOperationSide) {
            case BUY:
                resId = R.string.order_side_buy;
                break;
            case SELL:
                resId = R.string.order_side_sell;
                break;
            default:
                resId = R.string.order_value_fallback;
                break;
        }
        // Only appends the label; the builder is not cleared, and no separator is added.
        sb.append(resources.getString(resId));
    }

    public static final void appendTypeText(StringBuilder sb, OrderData.Type orderType, Resources resources) {
        int resId;
        // Seven types have their own label; any other non-null constant gets the fallback text,
        // and a null type throws.
        switch (orderType) {
            case MARKET:
                resId = R.string.order_type_market;
                break;
            case LIMIT:
                resId = R.string.order_type_limit;
                break;
            case STOP:
                resId = R.string.order_type_stop;
                break;
            case CANCEL:
                resId = R.string.order_type_cancel;
                break;
            case STOP_LIMIT:
                resId = R.string.order_type_stop_limit;
                break;
            case TRAIL_STOP:
                resId = R.string.order_type_trail_stop;
                break;
            case TRAIL_STOP_LIMIT:
                resId = R.string.order_type_trail_stop_limit;
                break;
            default:
                resId = R.string.order_value_fallback;
                break;
        }
        // As with the side, only the label is appended, so any spacing is up to the caller.
        sb.append(resources.getString(resId));
    }
}
