/*
 * Gives main-thread dispatchers a readable name and accepts parallelism limits without applying
 * them.
 */
package app.ui;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class MainDispatcherBase extends CoroutineDispatcher {
    public abstract MainDispatcherBase immediate();

    public final String describeDispatcher() {
        MainDispatcherBase main = AppDispatchers.getClock();
        if (this == main) {
            return "Dispatchers.Main";
        }
        MainDispatcherBase immediate = null;
        // Only UnsupportedOperationException is swallowed here; it leaves immediate null, so the
        // result is null.
        try {
            immediate = main.immediate();
        } catch (UnsupportedOperationException e) {
        }
        if (this == immediate) {
            return "Dispatchers.Main.immediate";
        }
        return null;
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        // Once the check passes, the same dispatcher is returned unchanged.
        ParallelismChecks.check(parallelism);
        return this;
    }
}
