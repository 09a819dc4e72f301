/*
 * Shows a biometric prompt driven by a view model's auth state and reports results back to that
 * view model as events. When the state is Authenticate, the composable builds a prompt on the
 * current activity, and its callback sends an Authenticated event carrying a success or failure
 * result. When the state is RequestEnrollment, an activity-result launcher starts enrollment, and
 * any returned status becomes a Finished event. The helpers below build the prompt, its text and
 * the activity lookup.
 */
package com.fenvetro.aurora.mobile.android.presentation.biometric_prompt

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.BiometricContract
import app.ui.StringIds
import com.fenvetro.aurora.mobile.android.errors.BiometricCanceledException
import com.fenvetro.aurora.mobile.android.errors.BiometricException
import com.fenvetro.aurora.mobile.android.interactors.BiometricInteractor

@Composable
fun BiometricPrompt(
    model: BiometricPromptViewModel = hiltViewModel()
) {
    // Starts as null, so the effect does nothing until the view model emits a state.
    val state = model.stateFlow()
        .collectAsState(initial = null)

    val activity = LocalContext.current
    // The contract is built from the current context, and every result goes to handleStatus.
    val launcher = rememberLauncherForActivityResult(BiometricContract(activity)) {
        model.handleStatus(it)
    }

    // Keyed on the state value, so the effect restarts only when a different state arrives.
    LaunchedEffect(state.value) {
        when (state.value) {
            is BiometricPromptViewModel.AuthState.Authenticate -> {
                val biometricPrompt = activity.createBiometricPrompt(
                    onFinish = { sendEvent(model, it) }
                )

                biometricPrompt.authenticate(
                    activity.createPromptInfo()
                )
            }

            is BiometricPromptViewModel.AuthState.RequestEnrollment ->
                launcher.launch(Unit)

            null -> Unit
        }
    }
}

/**
 * The status is ignored, so every enrollment result maps to the same Finished event.
 */
private fun BiometricPromptViewModel.handleStatus(status: BiometricInteractor.Status) {
    eventConsumer()(BiometricPromptViewModel.Event.Finished)
}

private fun sendEvent(model: BiometricPromptViewModel, e: Result<Unit>) {
    model.eventConsumer()(
        BiometricPromptViewModel.Event.Authenticated(e)
    )
}

fun Context.createBiometricPrompt(onFinish: (Result<Unit>) -> Unit): BiometricPrompt {
    // Throws NullPointerException when no AppCompatActivity is found in the context's wrapper
    // chain.
    val activity = findActivity()!!
    val executor = ContextCompat.getMainExecutor(this)

    val callback = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            runCatching {
                // Throwing inside runCatching turns the chosen exception into a failure result.
                // The three cancel codes become BiometricCanceledException, and every other code
                // keeps its number and message in BiometricException.
                throw when (errorCode) {
                    BiometricPrompt.ERROR_CANCELED,
                    BiometricPrompt.ERROR_USER_CANCELED,
                    BiometricPrompt.ERROR_NEGATIVE_BUTTON,
                    -> BiometricCanceledException()
                    else -> BiometricException(errorCode, errString.toString())
                }
            }.fold(
                onSuccess = {},
                onFailure = { exception ->
                    onFinish(Result.failure(exception))
                }
            )
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            onFinish(Result.success(Unit))
        }
    }

    // Callbacks run on the main thread through the main executor.
    return BiometricPrompt(activity, executor, callback)
}

fun Context.createPromptInfo(
    @StringRes title: Int = StringIds.biometric_prompt_title,
    @StringRes subtitle: Int = StringIds.biometric_prompt_subtitle,
    @StringRes negativeButton: Int? = StringIds.biometric_prompt_negative_button,
    confirmationRequired: Boolean = false,
) = buildPromptInfo(
    title = getString(title),
    subtitle = getString(subtitle),
    negativeButton = negativeButton?.let { getString(it) },
    confirmationRequired = confirmationRequired
)

fun buildPromptInfo(
    title: String,
    subtitle: String,
    negativeButton: String?,
    confirmationRequired: Boolean,
) = BiometricPrompt.PromptInfo.Builder()
    .setTitle(title)
    .setSubtitle(subtitle)
    .let { builder ->
        negativeButton?.let(builder::setNegativeButtonText)
            ?: builder
    }
    .setConfirmationRequired(confirmationRequired)
    .setAllowedAuthenticators(
        BIOMETRIC_WEAK
    )
    .build()

/**
 * Unwraps ContextWrapper base contexts recursively until an activity is found or the chain ends.
 */
fun Context.findActivity(): AppCompatActivity? = when (this) {
    is AppCompatActivity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
