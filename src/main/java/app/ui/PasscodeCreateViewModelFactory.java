/*
 * Static factory that builds a new PasscodeCreateViewModel on each call, passing the given
 * interactor and analytics sink straight to its constructor.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.PasscodeInteractor;
import com.fenvetro.aurora.mobile.android.presentation.passcode_create.PasscodeCreateViewModel;

public abstract class PasscodeCreateViewModelFactory implements Supplier {
    public static PasscodeCreateViewModel createPasscodeCreateViewModel(PasscodeInteractor passcodeInteractor, AnalyticsSink analyticsSink) {
        return new PasscodeCreateViewModel(passcodeInteractor, analyticsSink);
    }
}
