/*
 * Reduces accounts messages into new immutable accounts State values. apply dispatches on the
 * message type: a metrics update rebuilds only the current account data, a button update sets the
 * first button and marks buttons loaded, and a toggle flips metric visibility. Account data is
 * assembled by choosing main, secondary and tertiary metrics according to the account's cash type.
 * Each path keeps the other State fields through copy$default masks.
 */
package com.fenvetro.aurora.mobile.common.feature.accounts;

import com.fenvetro.aurora.mobile.model.accounts.Account;
import com.fenvetro.aurora.mobile.model.accounts.AccountMetric;
import com.fenvetro.aurora.mobile.model.accounts.AccountMetricLookup;
import com.fenvetro.aurora.mobile.model.accounts.MainMetrics;

import com.arkivanov.mvikotlin.core.store.Reducer;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;
import app.ui.Currency;
import kotlin.jvm.internal.Intrinsics;
import app.ui.PrimaryButton;

public final class AccountsReducer implements Reducer<AccountsFeature.State, AccountsAction> {
    /**
     * Builds the account view from the account, its metrics and the currencies. All three metric
     * choices use the account's cash type.
     */
    public final AccountsFeature.State.AccountData toAccountData(Account account, List<AccountMetric> metrics, List<Currency> currencies, boolean netBasedOnly) {
        AccountMetric mainMetric = mainMetricFor(metrics, account.getCashType());
        List<AccountMetric> secondaryMetrics = secondaryMetricsFor(metrics, account.getCashType());
        List<AccountMetric> tertiaryMetrics = tertiaryMetricsFor(metrics, account.getCashType());
        boolean isDefaultCurrency = Intrinsics.areEqual(mainMetric.getCurrency(), account.getCurrency());
        // Shown only for a net-based account when netBasedOnly is false. For example, NetBased
        // with netBasedOnly true gives false.
        boolean isNetBasedLabelShown = (netBasedOnly || account.getPositionType() != Account.PositionType.NetBased) ? false : true;
        long accountId = account.getId();
        String name = account.getName();
        Account.PlatformType platformType = account.getPlatformType();
        Account.CashType cashType = account.getCashType();
        Account.CashType detailsCashType = account.getCashType();
        Account.CashType cash = Account.CashType.Cash;
        // The final argument is isDetailsShown, which is true only when the cash type is Cash.
        return new AccountsFeature.State.AccountData(accountId, name, platformType, cashType, isNetBasedLabelShown, mainMetric, secondaryMetrics, tertiaryMetrics, isDefaultCurrency, currencies, detailsCashType == cash);
    }

    public final AccountsFeature.State applyAccountUpdate(AccountsFeature.State state, AccountsAction.UpdateMetrics updateMetrics) {
        // Mask 14 keeps primaryButton, isMetricVisible and isPrimaryButtonLoaded, and replaces
        // only currentAccount. The null and false arguments are therefore ignored.
        return AccountsFeature.State.copy$default(state, toAccountData(updateMetrics.getAccount(), updateMetrics.getMetrics(), updateMetrics.getCurrencies(), updateMetrics.getNetBasedOnly()), null, false, false, 14, null);
    }

    public final AccountsFeature.State applyPrimaryButton(AccountsFeature.State state, AccountsAction.UpdatePrimaryButtons updatePrimaryButtons) {
        // Mask 5 keeps currentAccount and isMetricVisible. The button becomes the first in the
        // list, or null when the list is empty, and isPrimaryButtonLoaded becomes true either way.
        return AccountsFeature.State.copy$default(state, null, (PrimaryButton) CollectionsKt.firstOrNull(updatePrimaryButtons.getPrimaryButtons()), false, true, 5, null);
    }

    /**
     * Unknown uses the same main metric as Margin.
     */
    public final AccountMetric mainMetricFor(List<AccountMetric> metrics, Account.CashType cashType) {
        switch (cashType) {
            case Cash:
                return MainMetrics.cashMainMetric(metrics);
            case Margin:
                return MainMetrics.marginMainMetric(metrics);
            case Unknown:
                return MainMetrics.marginMainMetric(metrics);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Cash yields one metric (Balance), Margin yields two (OpenPL, then Balance), and Unknown
     * yields none. The order matters, because AccountData compares these lists element by element.
     */
    public final List<AccountMetric> secondaryMetricsFor(List<AccountMetric> metrics, Account.CashType cashType) {
        switch (cashType) {
            case Cash:
                return CollectionsKt.listOf(AccountMetricLookup.metricOfType(metrics, AccountMetric.Type.Balance));
            case Margin:
                return CollectionsKt.listOf(new AccountMetric[]{AccountMetricLookup.metricOfType(metrics, AccountMetric.Type.OpenPL), AccountMetricLookup.metricOfType(metrics, AccountMetric.Type.Balance)});
            case Unknown:
                return CollectionsKt.emptyList();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // While loading, the current visibility is kept instead of toggled
    public final AccountsFeature.State toggleMetricVisibility(AccountsFeature.State state) {
        // Mask 11 keeps currentAccount, primaryButton and isPrimaryButtonLoaded, so only
        // isMetricVisible changes. The false passed for the loaded flag is ignored.
        return AccountsFeature.State.copy$default(state, null, null, state.isLoading() ? state.isMetricVisible() : !state.isMetricVisible(), false, 11, null);
    }

    /**
     * Cash yields two metrics (available for withdrawal, then allocated funds), Margin yields
     * three (margin level, used margin, buying power), and Unknown yields none.
     */
    public final List<AccountMetric> tertiaryMetricsFor(List<AccountMetric> metrics, Account.CashType cashType) {
        switch (cashType) {
            case Cash:
                return CollectionsKt.listOf(new AccountMetric[]{AccountMetricLookup.metricOfType(metrics, AccountMetric.Type.AvailableBalanceForWithdrawal), AccountMetricLookup.metricOfType(metrics, AccountMetric.Type.AllocatedFunds)});
            case Margin:
                return CollectionsKt.listOf(new AccountMetric[]{AccountMetricLookup.metricOfType(metrics, AccountMetric.Type.MarginLevel), AccountMetricLookup.metricOfType(metrics, AccountMetric.Type.UsedMargin), AccountMetricLookup.metricOfType(metrics, AccountMetric.Type.BuyingPower)});
            case Unknown:
                return CollectionsKt.emptyList();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public AccountsFeature.State reduce(AccountsFeature.State obj, AccountsAction obj2) {
        // Store entry point. It only forwards to apply.
        return apply(obj, obj2);
    }

    /**
     * Checks message types in order: metrics update, button update, then toggle. Any other
     * AccountsAction type throws NoWhenBranchMatchedException instead of returning the state
     * unchanged.
     */
    public AccountsFeature.State apply(AccountsFeature.State state, AccountsAction action) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(action, "msg");
        if (action instanceof AccountsAction.UpdateMetrics) {
            return applyAccountUpdate(state, (AccountsAction.UpdateMetrics) action);
        }
        if (action instanceof AccountsAction.UpdatePrimaryButtons) {
            return applyPrimaryButton(state, (AccountsAction.UpdatePrimaryButtons) action);
        }
        if (action instanceof AccountsAction.ToggleMetricVisibility) {
            return toggleMetricVisibility(state);
        }
        throw new NoWhenBranchMatchedException();
    }
}
