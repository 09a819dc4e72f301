package app.ui;

import io.reactivex.Observable;

/**
 * Exposes search item updates plus separate state and event streams.
 */
public interface StateHolder {

    public void setItem(SearchInstrumentItemState itemState);

    public void setItemFlag(SearchInstrumentItemState itemState, boolean flag);

    public Observable getStateFlow();

    public EventStream getEventFlow();

    public Observable getState();
}
