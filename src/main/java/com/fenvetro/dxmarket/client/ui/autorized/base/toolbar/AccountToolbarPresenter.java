/*
 * Turns the latest selected account and account list into a stream of toolbar states for the
 * toolbar view. Observable.combineLatest pairs the newest value of each source, and each pair goes
 * through combineWith, createToolbarState and buildState. buildState picks a Margin state that
 * shows equity and a net badge flag, or a Cash state that shows balance. formatBalance and
 * formatEquity find the matching metric and format it, or fall back to a dash. The click handler
 * only forwards to the callback given at construction.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.toolbar;

import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData;
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountListData;
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetric;
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetricKey;
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType;
import com.fenvetro.aurora.mobile.android.repos.account.model.PositionType;
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;

import java.util.Iterator;

import app.ui.AccountToolbarModel;
import app.ui.AmountFormatting;
import kotlin.jvm.functions.Function2;
import app.ui.DecimalExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import io.reactivex.Observable;

public final class AccountToolbarPresenter implements AccountToolbarModel {

    /**
     * Built once in the constructor; because combineLatest is cold, each subscriber subscribes to
     * both source streams on its own.
     */
    public final Observable<ToolbarState> state;
    /**
     * Runs when the user asks for the current account details; the presenter keeps no state about
     * the click.
     */
    public final Function0 onShowCurrentAccountDetails;

    public AccountToolbarPresenter(
        Observable<AccountData> selectedAccount,
        Observable<AccountListData> accounts,
        Function0 onShowCurrentAccountDetails
    ) {
        Intrinsics.checkNotNullParameter(selectedAccount, "selectedAccount");
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        Intrinsics.checkNotNullParameter(onShowCurrentAccountDetails, "onShowCurrentAccountDetails");
        this.onShowCurrentAccountDetails = onShowCurrentAccountDetails;
        // Adapter from the untyped Function2 call to buildState; it casts the two arguments to
        // AccountData and AccountListData.
        Function2 binaryInvoker = (t1, t2) -> createToolbarState(this, (AccountData) t1, (AccountListData) t2);
        // Emits nothing until both selectedAccount and accounts have emitted at least once; after
        // that, a new value from either side is paired with the latest value of the other.
        Observable<ToolbarState> combined = Observable.combineLatest(selectedAccount, accounts, (first, second) -> combineWith(binaryInvoker, first, second));
        Intrinsics.checkNotNullExpressionValue(combined, "combineLatest(...)");
        this.state = combined;
    }

    /**
     * Static bridge used by the lambda; it rejects null inputs before delegating to buildState.
     */
    public static final ToolbarState createToolbarState(AccountToolbarPresenter presenter, AccountData selectedAccount, AccountListData accounts) {
        Intrinsics.checkNotNullParameter(selectedAccount, "selected");
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        return presenter.buildState(selectedAccount, accounts);
    }

    /**
     * Invokes the adapter and casts its result, so the adapter must return a ToolbarState.
     */
    public static final ToolbarState combineWith(Function2 binaryInvoker, Object o1, Object o2) {
        Intrinsics.checkNotNullParameter(o1, "p0");
        Intrinsics.checkNotNullParameter(o2, "p1");
        return (ToolbarState) binaryInvoker.invoke(o1, o2);
    }

    @Override
    public void onShowCurrentAccountDetailsClick() {
        onShowCurrentAccountDetails.invoke();
    }

    /**
     * Takes the first metric whose key is BALANCE and ignores any later duplicates; a missing
     * metric, a null value or a null formatting result all give "—" (for example, an account with
     * no BALANCE metric shows "—").
     */
    public final CharSequence formatBalance(AccountData selectedAccount) {
        AccountMetric balanceMetric = null;
        Iterator iterator = selectedAccount.getAccountMetrics().iterator();
        while (iterator.hasNext()) {
            AccountMetric metric = (AccountMetric) iterator.next();
            if (metric.getKey() == AccountMetricKey.BALANCE) {
                balanceMetric = metric;
                break;
            }
        }
        // Each later step is skipped once a value is null, so the dash fallback covers all three
        // failure points.
        ClientDecimal balance = balanceMetric != null ? balanceMetric.getValue() : null;
        String roundScrict = balance != null ? DecimalExtensionsKt.toDisplayString(balance) : null;
        String formatted = roundScrict != null ? AmountFormatting.format$default(roundScrict, null, 1, null) : null;
        return formatted != null ? formatted : "—";
    }

    /**
     * Same lookup and fallback as formatBalance, but for the first EQUITY metric.
     */
    public final CharSequence formatEquity(AccountData selectedAccount) {
        AccountMetric equityMetric = null;
        Iterator iterator = selectedAccount.getAccountMetrics().iterator();
        while (iterator.hasNext()) {
            AccountMetric metric = (AccountMetric) iterator.next();
            if (metric.getKey() == AccountMetricKey.EQUITY) {
                equityMetric = metric;
                break;
            }
        }
        ClientDecimal equity = equityMetric != null ? equityMetric.getValue() : null;
        String roundScrict = equity != null ? DecimalExtensionsKt.toDisplayString(equity) : null;
        String formatted = roundScrict != null ? AmountFormatting.format$default(roundScrict, null, 1, null) : null;
        return formatted != null ? formatted : "—";
    }

    /**
     * MARGIN accounts get a Margin state; every other cash type goes to the default branch and
     * gets a Cash state.
     */
    public final ToolbarState buildState(AccountData selectedAccount, AccountListData accounts) {
        ToolbarState toolbarState;
        switch (selectedAccount.getCashType()) {
            case MARGIN:
                // Despite its name, accountId holds the display currency code, which fills the
                // Margin state's currency slot.
                String accountId = selectedAccount.getDisplayCurrency().getCurrencyCode();
                CharSequence equity = this.formatEquity(selectedAccount);
                PlatformType platformType = selectedAccount.getPlatformType();
                PositionType positionType = selectedAccount.getPositionType();
                // The badge shows only for a NET_BASED account when the list is not net-based
                // only; a NET_BASED account with getNetBasedOnly() true gives false.
                boolean netBadgeVisible = positionType == PositionType.NET_BASED && !accounts.getNetBasedOnly();
                toolbarState = (ToolbarState) (new ToolbarState.Margin(accountId, equity, platformType, netBadgeVisible));
                break;
            default:
                // Cash shows the formatted balance, not equity, and has no badge flag.
                toolbarState = (ToolbarState) (new ToolbarState.Cash(selectedAccount.getDisplayCurrency().getCurrencyCode(), this.formatBalance(selectedAccount), selectedAccount.getPlatformType()));
        }

        return toolbarState;
    }

    @Override
    public Observable<ToolbarState> getState() {
        // Returns the one shared stream built in the constructor.
        return this.state;
    }
}
