package app.ui;

/** A stream of a portfolio's data or status (PortfolioState). */
public interface DataFlow {
}
