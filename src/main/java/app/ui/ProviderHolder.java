package app.ui;

public final class ProviderHolder {

    /**
     * Returns whatever reporter ReporterRegistry supplies, looking it up on each call.
     */
    public final ReportSink getDefaultProvider() {
        return ReporterRegistry.getReporter();
    }
}
