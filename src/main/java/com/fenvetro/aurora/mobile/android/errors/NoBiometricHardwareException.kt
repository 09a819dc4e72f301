package com.fenvetro.aurora.mobile.android.errors

/** The device has no biometric hardware to log in with. */
class NoBiometricHardwareException : Exception()
