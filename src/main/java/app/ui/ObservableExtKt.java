/*
 * Combines logger factories. Adding a factory to a plain one builds a CompositeLoggerFactory of
 * the two. Adding a factory to a composite extends it through its plus.
 */
package app.ui;

import com.fenvetro.aurora.mobile.common.log.core.CompositeLoggerFactory;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public abstract class ObservableExtKt {
    public static final LoggerFactory withLogger(LoggerFactory loggerFactory, LoggerFactory loggerFactory2) {
        Intrinsics.checkNotNullParameter(loggerFactory, "<this>");
        Intrinsics.checkNotNullParameter(loggerFactory2, "factory");
        if (!(loggerFactory instanceof CompositeLoggerFactory)) {
            // The receiver comes first in the list and the added factory second.
            return new CompositeLoggerFactory(CollectionsKt.listOf(new LoggerFactory[]{loggerFactory, loggerFactory2}));
        }
        return ((CompositeLoggerFactory) loggerFactory).plus(loggerFactory2);
    }
}
