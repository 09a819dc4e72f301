/*
 * Applies an environment selection triple to the model's data. The names become the environment
 * list, the platform comes from the second element, and env comes from the selected environment's
 * name.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

import com.fenvetro.aurora.mobile.android.interactors.EnvInteractor

internal class TripleToData(private val model: LoginViewModel) : suspend (Triple<List<String>, LoginViewModel.Data.Platform?, EnvInteractor.EnvInfo>) -> Unit {

    override suspend fun invoke(selection: Triple<List<String>, LoginViewModel.Data.Platform?, EnvInteractor.EnvInfo>) {
        model.updateData {
            // Besides the selection, the copy clears both error fields, closes the environment
            // picker and sets failed attempts back to 0.
            it.copy(
                loginError = null,
                passwordError = null,
                isEnvPickerOpen = false,
                platform = selection.second,
                environments = selection.first,
                env = selection.third.env.name,
                failedAttempts = 0,
            )
        }
    }
}
