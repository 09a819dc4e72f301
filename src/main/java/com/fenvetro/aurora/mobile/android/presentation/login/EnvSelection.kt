/*
 * Returns the environment names and info unchanged, together with a platform derived from the
 * selected address. DEMO or LIVE is chosen only when the environment has exactly two addresses.
 * Every other case yields a null platform.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

import com.fenvetro.aurora.mobile.android.interactors.EnvInteractor

internal class EnvSelection : suspend (List<String>, EnvInteractor.EnvInfo) -> Triple<List<String>, LoginViewModel.Data.Platform?, EnvInteractor.EnvInfo> {

    override suspend fun invoke(
        envNames: List<String>, info: EnvInteractor.EnvInfo,
    ): Triple<List<String>, LoginViewModel.Data.Platform?, EnvInteractor.EnvInfo> {
        // With exactly two addresses, the first is the demo platform and the second the live one.
        return when (info.env.addresses.size) {
            // If the selected address is missing from the list, indexOf returns -1 and the else
            // branch gives null. For example, with three addresses the outer else applies and the
            // platform is always null.
            2 -> when (info.env.addresses.indexOf(info.selectedAddress)) {
                0 -> Triple(envNames, LoginViewModel.Data.Platform.DEMO, info)
                1 -> Triple(envNames, LoginViewModel.Data.Platform.LIVE, info)
                else -> Triple(envNames, null, info)
            }
            else -> Triple(envNames, null, info)
        }
    }

}
