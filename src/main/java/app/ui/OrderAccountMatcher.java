package app.ui;

import android.util.Pair;

import com.fenvetro.mobile.dxplatform.api.account.AccountTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderResponseTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.pipestone.api.util.ListTO;

import java.util.List;

public class OrderAccountMatcher extends MatcherBase {
    public final ObservableValue lastPair = new ObservableValue(new Pair("", ""));

    public OrderAccountMatcher(ParentNode parentNode) {
        super(parentNode);
    }

    /**
     * Returns the first pair, in account-list order, whose account ids match and whose order cid
     * equals cid. If none match, both sides are null. An order whose getCid() is null makes this
     * throw.
     */
    public static MatchResult findAccountOrderPair(String cid, OrderResponseTO ordersResponse, List accountsList) {
        for (AccountTO accountTO : (List<AccountTO>) accountsList) {
            for (OrderTO orderTO : (ListTO<OrderTO>) ordersResponse.getOrders()) {
                if (orderTO.getAccountKey().getId() == accountTO.getAccountKey().getId() && orderTO.getCid().equals(cid)) {
                    return new MatchResult(accountTO, orderTO);
                }
            }
        }
        return new MatchResult(null, null);
    }
}
