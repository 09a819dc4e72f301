/*
 * Maps two tip flags to one state: SHOW_PASS_TIP wins when both flags are true, and when neither
 * is true the result is NONE.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

internal object OnboardStateSelector {
    suspend operator fun invoke(showPassTip: Boolean, showBioTip: Boolean): OnboardViewModel.State {
        return when {
            showPassTip -> OnboardViewModel.State.SHOW_PASS_TIP
            showBioTip -> OnboardViewModel.State.SHOW_BIO_TIP
            else -> OnboardViewModel.State.NONE
        }
    }
}
