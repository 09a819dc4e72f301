package app.ui;

/** Where the portfolio's balances come from (PortfolioState). */
public interface BalanceSource {
}
