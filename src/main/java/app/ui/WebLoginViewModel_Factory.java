/*
 * Builds WebLoginViewModel from its four dependencies. settingsRepo is passed on as a raw
 * javax.inject.Provider, so the view model receives the provider rather than a value.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor;
import com.fenvetro.aurora.mobile.android.presentation.loginweb.WebLoginViewModel;

public abstract class WebLoginViewModel_Factory {
    /**
     * A new view model on each call, with its constructor's arguments in their order.
     */
    public static WebLoginViewModel newInstance(SessionProvider2 auth, ConnectionStateProvider connectionStateAware, javax.inject.Provider settingsRepo, CurrentUserInteractor user) {
        return new WebLoginViewModel(auth, connectionStateAware, settingsRepo, user);
    }
}
