/*
 * Gives the news list view model's class name, as a literal string, to serve as its key.
 */
package app.ui;

public abstract class NewsListViewModel_HiltModules_KeyModule_ProvideFactory {
    /**
     * The key of NewsListViewModel among the view models that the Hilt factory builds.
     */
    public static String provide() {
        return "com.fenvetro.aurora.mobile.android.presentation.news.NewsListViewModel";
    }
}
