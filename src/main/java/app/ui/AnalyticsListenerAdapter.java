/*
 * Adapts an EventListener to BaseEventListener by passing each event, unchanged, to the wrapped
 * listener.
 */
package app.ui;

import android.os.Bundle;

public final class AnalyticsListenerAdapter extends BaseEventListener {
    public final EventListener listener;

    public AnalyticsListenerAdapter(EventListener eventListener) {
        this.listener = eventListener;
    }

    @Override
    public final int getListenerId() {
        // Identity hash of the wrapped listener, so two adapters around the same listener report
        // the same id.
        return System.identityHashCode(this.listener);
    }

    @Override
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        this.listener.onEvent(str, str2, bundle, j);
    }
}
