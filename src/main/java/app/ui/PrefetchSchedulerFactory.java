/*
 * Ignores the given lazy grid prefetch strategy and always returns null, so every caller has to
 * cope with having no scheduler.
 */
package app.ui;

import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;

public abstract class PrefetchSchedulerFactory {
    // No scheduler is provided for the strategy.
    public static PrefetchScheduler rememberPrefetchScheduler(LazyGridPrefetchStrategy lazyGridPrefetchStrategy) {
        return null;
    }
}
