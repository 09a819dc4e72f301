package app.ui;

import kotlinx.coroutines.flow.Flow;

public interface FlowProvider {
    /**
     * Single-method supplier of a Flow.
     */
    Flow invoke();
}
