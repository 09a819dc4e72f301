/*
 * Static factory that passes a passcode interactor, a logout interactor and an analytics sink
 * straight into a new PasscodeChangeViewModel, returning a fresh instance on each call.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.PasscodeInteractor;
import com.fenvetro.aurora.mobile.android.interactors.authentication.LogoutInteractor;
import com.fenvetro.aurora.mobile.android.presentation.passcode_change.PasscodeChangeViewModel;

public abstract class PasscodeChangeViewModelFactory {
    public static PasscodeChangeViewModel create(PasscodeInteractor passcodeInteractor, LogoutInteractor logoutInteractor, AnalyticsSink analyticsSink) {
        return new PasscodeChangeViewModel(passcodeInteractor, logoutInteractor, analyticsSink);
    }
}
