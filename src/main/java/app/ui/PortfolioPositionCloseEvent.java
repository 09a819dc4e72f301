package app.ui;

/**
 * User closed position.
 */
public final class PortfolioPositionCloseEvent extends CancelEvent {
    /**
     * Parameters are source, instrument and code, followed by the extras. Source is fixed, and
     * instrument and code must be non-null.
     */
    public PortfolioPositionCloseEvent(String instrument, String code) {
        super(
                "portfolio_positions_item_close_finish",
                PairUtils.pairOf("source", "soft_button"),
                PairUtils.pairOf("instrument", checked(instrument, "instrument")),
                PairUtils.pairOf("code", checked(code, "code")),
                EventExtras.create()
        );
    }

    private static <T> T checked(T t, String paramName) {
        Preconditions2.checkNotNullParameter(t, paramName);
        return t;
    }
}
