package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor;
import com.fenvetro.aurora.mobile.android.interactors.ExternalLinksInteractor;
import com.fenvetro.aurora.mobile.android.presentation.splash.SplashViewModel;

public abstract class SplashViewModelFactory implements Supplier {

    /**
     * Builds a new SplashViewModel on each call, passing arguments in constructor order. Two
     * ValueProvider parameters mean swapping thread and workerScope still compiles.
     */
    public static SplashViewModel create(CurrentUserInteractor currentUserInteractor, ValueProvider thread, ExternalLinksInteractor externalLinksInteractor, FeatureFlags4 featureFlags, AnalyticsSink analyticsSink, AuthFlowNotificationProvider authFlowNotificationProvider, ValueProvider workerScope) {
        return new SplashViewModel(currentUserInteractor, thread, externalLinksInteractor, featureFlags, analyticsSink, authFlowNotificationProvider, workerScope);
    }
}
