/*
 * Singleton cancel event named portfolio_positions_close_all_finish, always carrying source set to
 * hard_button.
 */
package app.ui;

import kotlin.TuplesKt;

public final class PortfolioPositionsCloseAllFinishEvent extends CancelEvent {
    public static final PortfolioPositionsCloseAllFinishEvent instance = new PortfolioPositionsCloseAllFinishEvent();

    public PortfolioPositionsCloseAllFinishEvent() {
        super("portfolio_positions_close_all_finish", TuplesKt.to("source", "hard_button"));
    }
}
