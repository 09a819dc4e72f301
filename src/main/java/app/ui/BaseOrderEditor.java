/*
 * Keeps an order editor's working parameters, a saved copy of them, and the account and expiration
 * choices offered by the latest validation details. onValidationDetails replaces both choice lists
 * and snaps the selected account and expiration onto them. The select methods then change single
 * values, checking expirations, and accounts when any are offered, against those lists.
 * saveParameters stores a clone and blanks the Y text, and commitChanges restores that clone once
 * and then marks lastParameters with the shared default object again. copyParameters hands out a
 * clone with defaults applied and leaves the working parameters as they were.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import com.fenvetro.mobile.dxplatform.api.account.AccountTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderEditorParametersTO;
import com.fenvetro.mobile.dxplatform.api.editor.OrderValidationDetailsTO;
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum;
import com.fenvetro.pipestone.api.util.ListTO;
import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.Iterator;

public class BaseOrderEditor implements OrderEditorParameters {
    /**
     * The working values that the select methods, copyParameters and saveParameters read and
     * change; commitChanges replaces this object with a new one rather than editing it.
     */
    public OrderEditorParametersTO parameters;
    /**
     * Holds either a clone made by saveParameters or the object from getDefaultParameters, which
     * marks that no saved copy is waiting to be committed.
     */
    public OrderEditorParametersTO lastParameters;
    public DefaultsProvider defaultsProvider;

    public final ListenerRegistry4 listener;

    /**
     * Both lists start from ListTO.b0() and are replaced whole by each validation details update,
     * never edited in place here.
     */
    public ListTO expirationOptions = ListTO.b0();
    public ListTO accountOptions = ListTO.b0();

    public BaseOrderEditor(String str, ListenerRegistry4 listenerRegistry4) {
        if (listenerRegistry4 == null) {
            throw new IllegalArgumentException("BaseOrderEditorParameters: listener can not be null");
        }
        // createParameters and getDefaultParameters can be overridden and run inside this
        // constructor, before a subclass's own fields are set, so an override must not depend on
        // those fields.
        this.parameters = createParameters();
        this.parameters.Y(str);
        this.defaultsProvider = new DefaultsProvider();
        // Starts with no saved copy, so a commitChanges before any saveParameters leaves the
        // parameters untouched.
        this.lastParameters = getDefaultParameters();
        this.listener = listenerRegistry4;
    }

    @Override
    public void onValidationDetails(OrderValidationDetailsTO orderValidationDetailsTO) {
        // Accounts are replaced before expirations, and neither step calls the listener.
        updateAccounts(orderValidationDetailsTO);
        updateExpirations(orderValidationDetailsTO);
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void commitChanges() {
        // The check uses equals against the default object, so a saved copy that equals the
        // default counts as nothing saved and is not restored.
        if (!this.lastParameters.equals(getDefaultParameters())) {
            // A clone is restored, so parameters and lastParameters never share one object;
            // resetting lastParameters next makes a second commit do nothing until the next save.
            this.parameters = (OrderEditorParametersTO)this.lastParameters.clone();
            this.lastParameters = getDefaultParameters();
        }
    }

    @Override
    public OrderEditorParametersTO copyParameters() {
        // Defaults and p() are applied to the clone only, so the working parameters keep their own
        // values.
        OrderEditorParametersTO orderEditorParametersTO = (OrderEditorParametersTO)this.parameters.clone();
        applyDefaults(orderEditorParametersTO);
        orderEditorParametersTO.p();
        return orderEditorParametersTO;
    }

    @Override
    public void saveParameters() {
        // The clone is taken before Y is blanked, so the saved copy keeps the Y value the working
        // parameters had.
        this.lastParameters = (OrderEditorParametersTO) this.parameters.clone();
        this.parameters.Y("");
    }

    public void applyDefaults(OrderEditorParametersTO orderEditorParametersTO) {
        // The provider's value is read on each call, from whichever DefaultsProvider the public
        // field holds at that moment.
        orderEditorParametersTO.V(this.defaultsProvider.get());
    }

    public AccountKeyTO getAccountKey() {
        return this.parameters.Q();
    }

    public ListTO getExpirationOptions() {
        return this.expirationOptions;
    }

    public OrderEditorParametersTO getDefaultParameters() {
        // Returns the shared static instance itself, not a copy; lastParameters points at it
        // whenever nothing is saved, so changing that object would also change what commitChanges
        // compares with.
        OrderEditorParametersTO orderEditorParametersTO = (OrderEditorParametersTO) OrderEditorParametersTO.x;
        return orderEditorParametersTO;
    }

    public OrderExpirationEnum getExpiration() {
        return this.parameters.R();
    }

    public long getQuantity() {
        return this.parameters.S();
    }

    public final AccountTO findAccount(ListTO accounts, AccountKeyTO accountKey) {
        // Linear scan in list order: the first account whose Z() key equals accountKey is
        // returned, and AccountTO.I comes back for an empty list or when no key matches.
        Iterator iterator = accounts.iterator();

        AccountTO account;
        AccountKeyTO key;
        do {
            if (!iterator.hasNext()) {
                return AccountTO.I;
            }

            account = (AccountTO)iterator.next();
            key = account.Z();
        } while(!key.equals(accountKey));

        return account;
    }

    public OrderEditorParametersTO createParameters() {
        return new OrderEditorParametersTO();
    }

    public ListTO extractExpirations(OrderValidationDetailsTO orderValidationDetailsTO) {
        return orderValidationDetailsTO.S();
    }

    public boolean selectAccount(AccountKeyTO accountKey) {
        // equals is called on accountKey, so it must not be null; an already selected key returns
        // true with no notification.
        boolean equals = accountKey.equals(this.parameters.Q());
        if (!equals) {
            AccountTO account = findAccount(this.accountOptions, accountKey);
            // A match stores the listed account's own key and tells the listener through
            // onAccountChanged.
            if (!account.equals(AccountTO.I)) {
                this.parameters.U(account.Z());
                this.listener.onAccountChanged(this);
                equals = true;
            } else if (this.accountOptions.size() == 0) {
                this.parameters.U(accountKey);
            }
        }

        return equals;
    }

    public boolean selectExpiration(OrderExpirationEnum orderExpirationEnum) {
        boolean equals = orderExpirationEnum.equals(this.parameters.R());
        // A different value is accepted only if the current expiration options contain it, so with
        // empty options every change is refused and false returned.
        if (!equals && this.expirationOptions.contains(orderExpirationEnum)) {
            this.parameters.W(orderExpirationEnum);
            this.listener.onParametersChanged(this);
            equals = true;
        }

        return equals;
    }

    // Returns true whether or not the quantity changed.
    public boolean selectQuantity(long quantity) {
        // onParametersChanged is called only when the quantity actually differs.
        boolean equals = quantity == this.parameters.S();
        if (!equals) {
            this.parameters.X(quantity);
            this.listener.onParametersChanged(this);
            equals = true;
        }

        return equals;
    }

    public void updateAccounts(OrderValidationDetailsTO orderValidationDetailsTO) {
        this.accountOptions = orderValidationDetailsTO.R();
        // A non-empty list overwrites any earlier account selection with its first account; an
        // empty list keeps the current key.
        if (!this.accountOptions.isEmpty()) {
            AccountTO firstAccount = (AccountTO)this.accountOptions.get(0);
            this.parameters.U(firstAccount.Z());
        }

    }

    public BaseEnum pickFirstAllowed(ListTO options, BaseEnum preferred, BaseEnum fallback) {
        // Example: options [B, C], preferred A, fallback F gives B; options [A] gives A; empty
        // options give F.
        if (options.contains(preferred)) {
            fallback = preferred;
        } else if (options.size() > 0) {
            fallback = (BaseEnum)options.get(0);
        }

        return fallback;
    }

    public void updateExpirations(OrderValidationDetailsTO orderValidationDetailsTO) {
        this.expirationOptions = extractExpirations(orderValidationDetailsTO);
        // The current expiration survives if it is still offered; otherwise the first offered one
        // is taken, and with none offered it becomes OrderExpirationEnum.w.
        OrderExpirationEnum orderExpirationEnum = this.parameters.R();
        ListTO options = this.expirationOptions;
        OrderExpirationEnum orderExpirationEnum2 = OrderExpirationEnum.w;
        this.parameters.W((OrderExpirationEnum) pickFirstAllowed(options, orderExpirationEnum, orderExpirationEnum2));
    }
}
