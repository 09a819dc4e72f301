package app.ui;

/** Where the portfolio's history comes from (PortfolioState). */
public interface HistorySource {
}
