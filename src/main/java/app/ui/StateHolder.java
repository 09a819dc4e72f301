/*
 * Search state: setters for one item and its flag, an observable list of item states, the query
 * controller and an observable of search intents.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.SearchIntent;

import io.reactivex.Observable;

import java.util.List;

public interface StateHolder {

    public void setItem(SearchInstrumentItemState itemState);

    public void setItemFlag(SearchInstrumentItemState itemState, boolean flag);

    public Observable<List<SearchInstrumentItemState>> getStateFlow();

    public SearchQueryController getEventFlow();

    public Observable<SearchIntent> getState();
}
