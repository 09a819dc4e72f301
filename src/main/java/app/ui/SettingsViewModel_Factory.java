/*
 * Static helper that builds a SettingsViewModel from its eight dependencies: the biometric,
 * passcode, one-click trading and logout interactors, the settings and user repos, analytics and
 * the notifier. It keeps no state and caches nothing.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.BiometricInteractor;
import com.fenvetro.aurora.mobile.android.interactors.OneClickTradingInteractor;
import com.fenvetro.aurora.mobile.android.interactors.PasscodeInteractor;
import com.fenvetro.aurora.mobile.android.interactors.authentication.LogoutInteractor;
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier;
import com.fenvetro.aurora.mobile.android.presentation.settings.SettingsViewModel;
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo;
import com.fenvetro.aurora.mobile.android.repos.user.UserRepo;

public abstract class SettingsViewModel_Factory {
    /**
     * A new view model on each call, with its constructor's arguments in their order.
     */
    public static SettingsViewModel newInstance(BiometricInteractor biometricInteractor, PasscodeInteractor passcodeInteractor, SettingsRepo settingsRepo, OneClickTradingInteractor oneClickTradingInteractor, LogoutInteractor logoutInteractor, UserRepo userRepo, AnalyticsSink analytics, Notifier notifier) {
        // Arguments go to the constructor unchanged and in this order. Adding or reordering a
        // SettingsViewModel parameter means changing this signature and every caller of
        // newInstance.
        return new SettingsViewModel(biometricInteractor, passcodeInteractor, settingsRepo, oneClickTradingInteractor, logoutInteractor, userRepo, analytics, notifier);
    }
}
