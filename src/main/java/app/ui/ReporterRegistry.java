/*
 * Holds one process-wide CompositeReporter. registerReporter adds a non-null sink to it, and
 * getReporter returns that same composite.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ReporterRegistry {
    public static final ReporterRegistry INSTANCE = new ReporterRegistry();
    public static final CompositeReporter reporter = new CompositeReporter();

    public static final ReportSink getReporter() {
        return reporter;
    }

    public static void registerReporter(ReportSink sink) {
        Intrinsics.checkNotNullParameter(sink, "reporter");
        reporter.addReporter(sink);
    }
}
