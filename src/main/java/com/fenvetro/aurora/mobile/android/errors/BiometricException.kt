/*
 * Exception that carries a biometric error code with its message.
 */
package com.fenvetro.aurora.mobile.android.errors

open class BiometricException(val errorCode: Int, message: String) : Exception(message)
