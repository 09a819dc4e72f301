package com.fenvetro.aurora.mobile.android.errors

import androidx.biometric.BiometricPrompt

/** The user closed the biometric prompt, or chose the passcode instead. */
class BiometricCanceledException : BiometricException(BiometricPrompt.ERROR_CANCELED, "Biometric authentication cancelled")
