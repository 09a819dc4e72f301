/*
 * Fixed event named portfolio_orders_retry_click; INSTANCE holds one shared copy built through the
 * four-argument superclass constructor.
 */
package app.ui;

public final class PortfolioOrdersRetryClickEvent extends NamedParamsEvent {
    public static final PortfolioOrdersRetryClickEvent INSTANCE = new PortfolioOrdersRetryClickEvent();

    public PortfolioOrdersRetryClickEvent() {
        super("portfolio_orders_retry_click", null, 2, null);
    }
}
