/*
 * Supplies a ReportSink from the holder's default provider, failing when that provider returns
 * null.
 */
package app.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CallableResolver implements Factory {
    public static ReportSink resolveCallable(ProviderHolder delegate) {
        return (ReportSink) Preconditions.checkNotNullFromProvides(delegate.getDefaultProvider());
    }
}
