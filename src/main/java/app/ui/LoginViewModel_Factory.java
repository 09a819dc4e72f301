/*
 * Static factory that builds a LoginViewModel from resolved dependencies; the biometric interactor
 * arrives as a dagger.Lazy, so it is created only when the view model first calls get on it.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.EnvInteractor;
import com.fenvetro.aurora.mobile.android.interactors.ExternalLinksInteractor;
import com.fenvetro.aurora.mobile.android.presentation.login.LoginViewModel;
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier;
import dagger.Lazy;

public abstract class LoginViewModel_Factory {
    /**
     * A new view model on each call, with its constructor's arguments in their order.
     */
    public static LoginViewModel newInstance(FeatureFlags featureFlags, SessionProvider sessionProvider, ExternalLinksInteractor externalLinksInteractor, Lazy biometricInteractor, EnvInteractor envInteractor, Notifier notifier, AnalyticsSink analytics, ConnectionStateProvider connectionState) {
        // The order here mirrors the constructor's parameters, so any change to that constructor
        // needs the same change here.
        return new LoginViewModel(featureFlags, sessionProvider, externalLinksInteractor, biometricInteractor, envInteractor, notifier, analytics, connectionState);
    }
}
