package app.ui;

import com.google.gson.reflect.TypeToken;

/**
 * Passed to Gson.fromJson in readSortingDescriptors, whose result is cast to
 * ListOfWatchlistSortingDescriptors.
 */
public final class WatchlistSortingTypeToken extends TypeToken {

}
