/*
 * Log writer that requires non-null text, formats it with LogFormat, and prints the result to
 * standard error.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class StderrLogger implements LogWriter {

    @Override
    public void log(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        System.err.println(LogFormat.format(str));
    }
}
