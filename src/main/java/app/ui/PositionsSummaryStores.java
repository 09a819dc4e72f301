/*
 * Creates a positions summary store by rejecting a null factory and returning whatever
 * factory.create() produces, with no caching between calls.
 */
package app.ui;

import com.fenvetro.aurora.mobile.common.feature.positionssummary.PositionsSummaryContract;
import com.fenvetro.aurora.mobile.common.feature.positionssummary.PositionsSummaryStoreFactory;

import kotlin.jvm.internal.Intrinsics;

public abstract class PositionsSummaryStores {
    public static final PositionsSummaryContract createPositionsSummaryStore(PositionsSummaryStoreFactory factory) {
        // A null factory fails here, with "factory" named in the error, before create is reached.
        Intrinsics.checkNotNullParameter(factory, "factory");
        return factory.create();
    }
}
