package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor;
import com.fenvetro.aurora.mobile.android.interactors.ExternalLinksInteractor;
import com.fenvetro.aurora.mobile.android.presentation.splash.SplashViewModel;
import dagger.Lazy;

public abstract class SplashViewModelFactory implements Supplier {

    /**
     * Builds a new SplashViewModel on each call, passing arguments in constructor order. The passcode and login
     * interactors come as Lazy, so they are built only when the splash logic first uses them.
     */
    public static SplashViewModel create(CurrentUserInteractor currentUserInteractor, Lazy passcodeInteractor, ExternalLinksInteractor externalLinksInteractor, FeatureFlags featureFlags, AnalyticsSink analyticsSink, ConnectionStateProvider connectionState, Lazy loginInteractor) {
        return new SplashViewModel(currentUserInteractor, passcodeInteractor, externalLinksInteractor, featureFlags, analyticsSink, connectionState, loginInteractor);
    }
}
