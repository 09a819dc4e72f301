/*
 * Decides which tip to show by reading one current value from each stored onboarding flag and from
 * the passcode and biometric state on every call, and it does not keep watching them.
 */
package app.ui

import com.fenvetro.aurora.mobile.android.interactors.BiometricInteractor
import com.fenvetro.aurora.mobile.android.interactors.PasscodeInteractor
import com.fenvetro.aurora.mobile.android.repos.OnboardRepo
import kotlinx.coroutines.flow.first

/**
 * Which onboarding tips a user who has just logged in gets: the passcode tip until a passcode is set or the tip is
 * skipped, then the biometric tip, on a device with enrolled biometrics, until it is answered. The biometric login
 * unlocks the saved login as the passcode does, so it is offered only once a passcode is set.
 */
class OnboardingHelper(
    private val passcodeInteractor: PasscodeInteractor,
    private val biometricInteractor: BiometricInteractor,
    private val onboardRepo: OnboardRepo,
    // Nothing in the tree names a flag that turns the tips off; kept as the component hands it in.
    @Suppress("unused") private val featureFlags: FeatureFlags,
) {
    /**
     * Each first() waits for a flow's first value, and && stops at the first false result, so the
     * passcode state is read only when the stored flag is not 1.
     */
    suspend fun showPassTip(): Boolean =
        onboardRepo.passcodeSetUp.get().first() != 1 && !passcodeInteractor.isPasscodeEnabled().first()

    /**
     * Unlike the passcode tip, this tip needs a passcode to be enabled; any biometric status other
     * than ENROLLED hides it.
     */
    suspend fun showBioTip(): Boolean =
        onboardRepo.biometricSetUp.get().first() != 1 &&
            passcodeInteractor.isPasscodeEnabled().first() &&
            biometricInteractor.status().first() == BiometricInteractor.Status.ENROLLED

    /** The passcode tip was declined: it is not shown again until the passcode is cleared. */
    suspend fun skipPasscode() = onboardRepo.passcodeSetUp.set(1)
}
