package app.ui;

public final class InstrumentDetailsScreen extends Screen {

    public InstrumentDetailsScreen(String instrument) {
        // Always requests landscape orientation and carries the instrument as a route argument.
        super("instrument_details_screen",
                PairUtils.pairOf("orientation", "landscape"),
                PairUtils.pairOf("instrument", instrument)
        );
        NullChecks.checkParameter(instrument, "instrument");
    }
}
