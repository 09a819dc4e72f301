/*
 * Holds one static method that builds the news list view model around the news repository it is
 * given.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.presentation.news.NewsListViewModel;
import com.fenvetro.aurora.mobile.android.repos.news.NewsRepo;

public abstract class NewsListViewModel_Factory {
    /**
     * A new view model on each call, with its constructor's arguments in their order.
     */
    public static NewsListViewModel newInstance(NewsRepo newsRepo) {
        return new NewsListViewModel(newsRepo);
    }
}
