/*
 * Finds the first order with a given cid that belongs to one of the given accounts. Also keeps a
 * behavior subject of pairs that starts out holding two empty strings.
 */
package app.ui;


import com.fenvetro.mobile.dxplatform.api.account.AccountTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderResponseTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;
import com.fenvetro.pipestone.api.util.ListTO;

import java.util.List;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import common.DataHolder;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.Pair;

public class OrderAccountMatcher extends DataHolder {
    public final BehaviorSubject<android.util.Pair> lastPair = BehaviorSubject.createDefault(new android.util.Pair("", ""));

    public OrderAccountMatcher(DXMarketApplication application) {
        super(application);
    }

    public static Pair<AccountTO, OrderTO> findAccountOrderPair(String cid, OrderResponseTO ordersResponse, List accountsList) {
        // Accounts are scanned in list order and each one's orders in response order, so the first
        // matching account wins; no match yields a pair of two nulls.
        for (AccountTO accountTO : (List<AccountTO>) accountsList) {
            for (OrderTO orderTO : (ListTO<OrderTO>) ordersResponse.getOrders()) {
                if (orderTO.getAccountKey().getId() == accountTO.getAccountKey().getId() && orderTO.getCid().equals(cid)) {
                    return new Pair<>(accountTO, orderTO);
                }
            }
        }
        return new Pair<>(null, null);
    }
}
