/*
 * Each of the four callbacks receives the store that changed, and onError also receives the
 * server's ErrorTO, so one listener can serve several stores.
 */
package app.ui;

import com.fenvetro.pipestone.api.util.ErrorTO;

/**
 * Hears a {@link StateStore}'s state: loading, a new state, cleared, or an error.
 */
public interface StateListener {
    void onStateLoading(StateStore store);

    void onStateUpdated(StateStore store);

    void onStateCleared(StateStore store);

    void onError(StateStore store, ErrorTO error);
}
