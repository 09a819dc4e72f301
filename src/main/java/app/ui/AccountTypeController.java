/*
 * Builds an order-entry screen's row handlers for the selected account. The constructor
 * null-checks every argument and passes the shared context, view, validator and data holder to the
 * CompositeComponent base. It then calls initChildren, which installs four fixed row handlers and
 * then adds extra handlers chosen by the account's cash type. The confirm row reports fast-order
 * toggles through applyToggle, which writes the flag into the base's order entry and notifies the
 * base only when the flag changes.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.fenvetro.aurora.mobile.android.repos.account.model.CashType;
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder;
import kotlin.jvm.internal.Intrinsics;

public final class AccountTypeController extends CompositeComponent {
    /**
     * The base constructor must run first, so each argument is null-checked inline inside the
     * super and initChildren calls. A null argument throws with the parameter's name before any
     * handler is built.
     */
    public AccountTypeController(Context context, View view, Validator listener, AccountDataHolder dataHolder,
                                 AccountModelDataHolder accountModelDataHolder, HintBarController hintBarViewHolder) {
        super(
                checked(context, "context"),
                checked(view, "view"),
                checked(listener, "listener"),
                checked(dataHolder, "dataHolder")
        );

        initChildren(
                context, view, listener, dataHolder,
                checked(accountModelDataHolder, "accountModelDataHolder"),
                checked(hintBarViewHolder, "hintBarViewHolder")
        );
    }

    public final void initChildren(Context context, View view, Validator listener, AccountDataHolder dataHolder,
                              AccountModelDataHolder accountModelDataHolder, HintBarController hintBarViewHolder) {
        // These four handlers are installed for every cash type. The confirm row gets an anonymous
        // callback instead of the data holder's own listener, so toggles go through applyToggle on
        // this controller.
        setRowHandlers(
                new BalanceRowHandler(context, view, listener, dataHolder, hintBarViewHolder),
                new OrderPriceInputHolder(context, view, listener, dataHolder, hintBarViewHolder),
                new OrderRowHandler(context, view, listener, dataHolder, hintBarViewHolder),
                new ConfirmRowHandler(context, view, listener, new ToggleCallback() {
                    @Override
                    public void onToggle(boolean fastOrderState) {
                        applyToggle(AccountTypeController.this, fastOrderState);
                    }
                }, dataHolder)
        );

        // The selected cash type picks the extra handlers. MARGIN adds one margin handler. CASH
        // adds a list holding a pips view and a currency holder. Any other value adds nothing. A
        // null cash type throws NullPointerException at the switch.
        CashType cashType = accountModelDataHolder.getSelectedAccountCashType();
        switch (cashType) {
            case MARGIN:
                setMarginHandler(
                        new MarginAccountHandler(
                                context, view, listener, dataHolder, accountModelDataHolder
                        )
                );
                break;
            case CASH:
                setCashHandlers(
                        ListFactory.listOf(
                                new AccountRowHandler[]{
                                        new PipsOrderView(
                                                context, view, listener, dataHolder, accountModelDataHolder
                                        ),
                                        new AccountCurrencyHolder(
                                                context, view, listener, dataHolder, accountModelDataHolder
                                        )
                                }
                        )
                );
                break;
            default:
                break;
        }
    }

    /**
     * Stores the toggle value in the order entry and reports the change when it differs.
     */
    public static final void applyToggle(AccountTypeController ta, boolean value) {
        // The base's order entry is cast to ProtectedOrderEntry, so an entry of another type
        // throws ClassCastException. checkNotNull throws if no entry is set.
        ProtectedOrderEntry row = (ProtectedOrderEntry) ta.getOrderEntry();
        Intrinsics.checkNotNull(row);

        // Equal values are skipped, so no notification fires for a non-change. For example, an
        // entry already true toggled to true is left untouched, while true toggled to false is
        // written and reported once.
        if (row.isFastOrder() != value) {
            row.setFastOrder(value);
            ta.notifyEntryChanged(row);
        }
    }

    /**
     * Returns its argument after Kotlin's not-null check, which throws with paramName in the
     * message. It returns the value so the check can sit inside a super(...) call.
     */
    private static <T> T checked(T t, String paramName) {
        Intrinsics.checkNotNullParameter(t, paramName);
        return t;
    }
}
