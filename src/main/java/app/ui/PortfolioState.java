/*
 * Read-only view of a portfolio: accounts, history, balance, plus status and data flows.
 */
package app.ui;


public interface PortfolioState {

    AccountsSource getAccountsSource();

    HistorySource getHistory();

    BalanceSource getBalanceSource();

    DataFlow getStatus();

    DataFlow getData();
}
