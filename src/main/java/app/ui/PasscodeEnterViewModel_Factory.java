/*
 * Constructs PasscodeEnterViewModel from its four arguments unchecked. The biometric interactor
 * comes as a raw javax.inject.Provider, which this factory passes on without calling get.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.PasscodeInteractor;
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier;
import com.fenvetro.aurora.mobile.android.presentation.passcode_enter.PasscodeEnterViewModel;

public abstract class PasscodeEnterViewModel_Factory {
    /**
     * A new view model on each call, with its constructor's arguments in their order.
     */
    public static PasscodeEnterViewModel newInstance(PasscodeInteractor passcodeInteractor, javax.inject.Provider biometricInteractorProvider, Notifier notifier, AnalyticsSink analytics) {
        return new PasscodeEnterViewModel(passcodeInteractor, biometricInteractorProvider, notifier, analytics);
    }
}
