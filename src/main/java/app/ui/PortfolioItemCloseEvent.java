/*
 * Portfolio event for a position item close click, with no parameters beyond mode, instrument and
 * code.
 */
package app.ui;

public final class PortfolioItemCloseEvent extends PortfolioEvent {
   public PortfolioItemCloseEvent(String instrument, String code) {
      super("portfolio_positions_item_close_click", instrument, code);
   }
}
