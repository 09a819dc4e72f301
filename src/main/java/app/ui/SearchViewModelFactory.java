/*
 * Builds a SearchViewModel from its five dependencies.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.RecentSearchesInteractor;
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchViewModel;
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier;
import com.fenvetro.aurora.mobile.android.repos.favourites.FavouritesRepo;
import com.fenvetro.aurora.mobile.android.repos.instrument.InstrumentRepo;

public abstract class SearchViewModelFactory implements InstanceFactory {
    /**
     * Each call constructs a new SearchViewModel, passing the instrument repo, recent searches,
     * favourites, analytics and notifier in that order. Nothing is cached or checked here.
     */
    public static SearchViewModel createSearchViewModel(InstrumentRepo instrumentRepo, RecentSearchesInteractor recentSearchesInteractor, FavouritesRepo favoritesRepo, AnalyticsSink analytics, Notifier notifier) {
        return new SearchViewModel(instrumentRepo, recentSearchesInteractor, favoritesRepo, analytics, notifier);

    }
}
