/*
 * Static factory that builds a PortfolioViewModel from the portfolio repository, the
 * current-account interactor and the analytics sink, with no extra setup.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor;
import com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioViewModel;
import com.fenvetro.aurora.mobile.android.repos.PortfolioRepo;

public abstract class PortfolioViewModelFactory implements Supplier {
    public static PortfolioViewModel createPortfolioViewModel(PortfolioRepo portfolioRepo, CurrentAccountInteractor currentAccountInteractor, AnalyticsSink analyticsSink) {
        return new PortfolioViewModel(portfolioRepo, currentAccountInteractor, analyticsSink);
    }
}
