/*
 * Gives Gson the full ListOfWatchlistSortingDescriptors type for parsing stored sorting JSON.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.ListOfWatchlistSortingDescriptors;

public final class WatchlistSortingTypeToken extends TypeToken<ListOfWatchlistSortingDescriptors> {

}
