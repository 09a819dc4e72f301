/*
 * Launches the system's biometric enrollment screen with weak biometrics allowed, then reads the
 * device's status afresh instead of trusting what the screen returns.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract
import androidx.biometric.BiometricManager
import com.fenvetro.aurora.mobile.android.interactors.BiometricInteractor

/** Opens the system's biometric enrollment, and gives the device's biometric status when the user comes back. */
class BiometricContract(private val context: Context) : ActivityResultContract<Unit, BiometricInteractor.Status>() {
    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(Settings.ACTION_BIOMETRIC_ENROLL).putExtra(
            Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED, BiometricManager.Authenticators.BIOMETRIC_WEAK,
        )

    /**
     * Neither resultCode nor the intent is read: the status comes from BiometricManager for the
     * constructor's context, so backing out of enrollment still reports the current state.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): BiometricInteractor.Status =
        BiometricInteractor.statusOf(BiometricManager.from(context))
}
