/*
 * Builds an AppComponentProviderImpl around a QuoteStream that is checked to be non-null.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PipeFactory {

    public final AppComponentProvider createPipe(QuoteStream pipes) {
        Intrinsics.checkNotNullParameter(pipes, "pipes");
        return new AppComponentProviderImpl(pipes);
    }
}
