/*
 * Builds a debug EnvSummary from this env info's current env name and build env only when the flag
 * is true, else null.
 */
package com.fenvetro.aurora.mobile.android.presentation.debug

import com.fenvetro.aurora.mobile.android.interactors.EnvInteractor

private inline fun EnvInteractor.EnvInfo.summaryOf(flag: Boolean) =
    if (flag) {
        DebugViewModel.DebugState.EnvSummary(
            currentEnv = currentEnv.name,
            buildEnv = buildEnv
        )
    } else {
        null
    }
