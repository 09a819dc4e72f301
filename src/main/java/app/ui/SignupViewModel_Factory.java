/*
 * Static helper that calls SignupViewModel's constructor. The FeatureFlags it takes arrives as the
 * parameter named appConfig, and all four arguments pass through unchanged and in order.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.ExternalLinksInteractor;
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier;
import com.fenvetro.aurora.mobile.android.presentation.signup.SignupViewModel;
import app.ui.FeatureFlags;

public abstract class SignupViewModel_Factory {
    /**
     * A new view model on each call, with its constructor's arguments in their order.
     */
    public static SignupViewModel newInstance(ExternalLinksInteractor extLinks, FeatureFlags appConfig, Notifier notifier, AnalyticsSink analytics) {
        return new SignupViewModel(extLinks, appConfig, notifier, analytics);
    }
}
